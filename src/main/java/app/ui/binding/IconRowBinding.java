/*
 * Abstract data-binding base for a row with an icon and a RelativeLayout container, bound to a
 * banner image and a navigator model through two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.data.BannerImage;
import app.ui.actions.DeepLinkNavigator;

public abstract class IconRowBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final RelativeLayout container;
    public BannerImage category;
    public DeepLinkNavigator rowModel;

    public IconRowBinding(Object view, View root, int localFieldCount, AppCompatImageView icon, RelativeLayout relativeLayout4) {
        super(view, root, localFieldCount);
        this.icon = icon;
        // The relativeLayout4 argument becomes the container field.
        this.container = relativeLayout4;
    }
    public abstract void setRowModel(DeepLinkNavigator model);
    public abstract void setCategory(BannerImage category);
}
