/*
 * Base binding for a layout with one image view and a MediaItem banner variable that subclasses
 * set through setBanner.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.catalog.model2.MediaItem;

public abstract class BannerBinding extends ViewDataBinding {

    //Views
    @NonNull
    public final ImageView image;

    //Variables
    public MediaItem banner;

    /**
     * Abstract, so each concrete binding decides how a new banner reaches its views.
     */
    public abstract void setBanner(MediaItem banner);

    public BannerBinding(Object bindingComponent, View rootView, int localFieldCount,
                         ImageView image) {
        super(bindingComponent, rootView, localFieldCount);
        this.image = image;
    }

}
