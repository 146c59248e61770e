/*
 * Abstract binding for a layout with an AppCompatImageView icon inside a RelativeLayout container
 * and one BannerImage variable, which a subclass stores in item through setItem. Both views are
 * final and fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.data.BannerImage;

public abstract class IconBinding extends ViewDataBinding {

    public BannerImage item;

    public final AppCompatImageView icon;

    public final RelativeLayout container;

    public IconBinding(Object o, View root, int localFieldCount,
                       AppCompatImageView icon, RelativeLayout container) {
        super(o, root, localFieldCount);
        this.icon = icon;
        this.container = container;
    }

    public abstract void setItem(BannerImage item);
}
