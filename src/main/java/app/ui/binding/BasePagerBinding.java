/*
 * Abstract binding base for a paged screen. It keeps two buttons, a tab container and a ViewPager,
 * plus a PageModel that subclasses set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.actions.PageModel;

public abstract class BasePagerBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    
    public PageModel pageModel;
    public final LinearLayoutCompat tabLayout;
    public final ViewPager viewPager;

    /**
     * Views are stored in argument order: the first button, the second button, the tab container,
     * then the pager.
     */
    public BasePagerBinding(Object t, View view, int i, AppCompatButton button4, AppCompatButton button5, LinearLayoutCompat linearLayout2, ViewPager viewPager) {
        super(t, view, i);
        this.firstButton = button4;
        this.secondButton = button5;
        this.tabLayout = linearLayout2;
        this.viewPager = viewPager;
    }

    public abstract void setPageModel(PageModel pageModel);
}
