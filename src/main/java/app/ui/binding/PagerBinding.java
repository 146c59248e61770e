/*
 * Abstract binding for a section with an icon, a ViewPager, a label and a container; subclasses
 * implement setPageData to fill them from a nullable HomeSection.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.home.data.HomeSection;

public abstract class PagerBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ViewPager pager;
    public final TextView label;
    public final ConstraintLayout container;
    public @Nullable
    HomeSection pageData;

    /**
     * Each view is stored once as a final field; the page data stays null until setPageData runs
     * or the field is assigned directly.
     */
    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ViewPager pager, TextView label, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.pager = pager;
        this.label = label;
        this.container = container;
    }

    public abstract void setPageData(@Nullable HomeSection pageData);
}
