/*
 * Base binding for a layout holding an ExtendedViewPager, a HorizontalScrollView and a
 * LinearLayoutCompat of tabs. The constructor stores all three as final fields after passing the
 * component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ExtendedViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final ExtendedViewPager pager;
    public final HorizontalScrollView scroller;
    public final LinearLayoutCompat tabs;

    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ExtendedViewPager pager, HorizontalScrollView scroller, LinearLayoutCompat tabs) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.scroller = scroller;
        this.tabs = tabs;
    }
}
