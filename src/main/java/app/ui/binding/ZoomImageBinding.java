/*
 * Abstract binding for a layout holding one ZoomImageView, with a DeepLinkNavigator variable and a
 * BannerImage variable whose setters a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ZoomImageView;

import app.home.data.BannerImage;
import app.ui.actions.DeepLinkNavigator;

public abstract class ZoomImageBinding extends ViewDataBinding {
    public DeepLinkNavigator mZoomViewModel;
    public BannerImage mZoomImageData;
    public final ZoomImageView zoomImage;

    /**
     * The zoom view is kept in a final field; the other arguments go to ViewDataBinding.
     */
    public ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ZoomImageView zoomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zoomImage = zoomImage;
    }

    public abstract void setZoomViewModel(DeepLinkNavigator ZoomViewModel);

    public abstract void setZoomImageData(BannerImage zoomImageData);
}
