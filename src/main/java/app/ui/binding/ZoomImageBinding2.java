/*
 * Binds a card holding a zoomable image: the superclass holds the image view and this class adds
 * the card. A full rebind sizes the card from the screen width and attaches one click handler to
 * the image and another to the card. Setting the banner data loads its URL with its dominant
 * color. Both clicks end in onClick, which passes the banner's type, name, id and dominant color
 * to the navigator's navigate method when both are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.actions.DeepLinkNavigator;
import app.home.data.BannerImage;
import app.util.AppUtils;
import app.util.ImageBinder;

public class ZoomImageBinding2 extends ZoomImageBinding implements app.ui.callback.ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits are 0x1 for the navigator, 0x2 for the banner data and 0x4 for a full rebind.
     */
    public long mDirtyFlags = -1;
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Image clicks reach onClick as source 2 and card clicks as source 1; both cases make the same
     * navigate call.
     */
    public final View.OnClickListener imageClickListener;
    public final android.view.View.OnClickListener cardClickListener;

    public ZoomImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ZoomImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lorvilia.mobikul.customviews.ZoomImageView) bindings[1]
        );
        this.zoomImage.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        imageClickListener = new app.ui.callback.ClickHandler(this, 2);
        cardClickListener = new app.ui.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setZoomImageData(app.home.data.BannerImage ZoomImageData) {
        this.mZoomImageData = ZoomImageData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setZoomViewModel(DeepLinkNavigator ZoomViewModel) {
        this.mZoomViewModel = ZoomViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardViewAndroidDimenZoomViewWidth = 0;
        java.lang.String zoomImageDataImageUrl = null;
        java.lang.String zoomImageDataBackgroundColor = null;
        app.home.data.BannerImage zoomImageData = this.mZoomImageData;

        if ((dirtyFlags & 0x4L) != 0) {

                // card width is two thirds of the screen width minus 120
                cardViewAndroidDimenZoomViewWidth = AppUtils.screenWidth - 120;
                // Integer math with the multiply done first. For example, a screen width of 1080
                // gives 960, then 1920 / 3 = 640. The width is computed only on a full rebind, so
                // a later change to AppUtils.screenWidth is not applied until invalidateAll runs
                // again.
                cardViewAndroidDimenZoomViewWidth = cardViewAndroidDimenZoomViewWidth * 2 / 3;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With no banner data, loadImage receives a null URL and a null color.
                if (zoomImageData != null) {
                    zoomImageDataImageUrl = zoomImageData.getUrl();
                    zoomImageDataBackgroundColor = zoomImageData.getDominantColor();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.zoomImage.setOnClickListener(imageClickListener);
            this.cardView.setOnClickListener(cardClickListener);
            ImageBinder.BindingAdapters.setLayoutWidth(this.cardView, cardViewAndroidDimenZoomViewWidth);


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for either a data change or a full rebind; a navigator change alone (0x1) does
            // not reload the image.
            ImageBinder.BindingAdapters.loadImage(this.zoomImage, zoomImageDataImageUrl, zoomImageDataBackgroundColor);
        }
    }


    @Override
    public final void onClick(int sourceId, View view) {
        BannerImage zoomImageData1 = null;
        DeepLinkNavigator zoomViewModel1 = null;
        BannerImage zoomImageData2 = null;
        DeepLinkNavigator zoomViewModel2 = null;
        switch (sourceId) {
            case 1: {

                zoomViewModel1 = this.mZoomViewModel;
                zoomImageData1 = mZoomImageData;
                boolean zoomViewModelJavaLangObjectNull = false;

                zoomViewModelJavaLangObjectNull = (zoomViewModel1) != (null);
                boolean zoomImageDataJavaLangObjectNull = false;

                zoomImageDataJavaLangObjectNull = (zoomImageData1) != (null);
                // A click is ignored until both the navigator and the banner data are set.
                if (zoomViewModelJavaLangObjectNull && zoomImageDataJavaLangObjectNull) {

                    zoomViewModel1.navigate(zoomImageData1.getBannerType(), zoomImageData1.getName(), zoomImageData1.getId(), zoomImageData1.getDominantColor());
                }
                break;
            }
            case 2: {

                zoomViewModel2 = this.mZoomViewModel;
                zoomImageData2 = mZoomImageData;
                boolean zoomViewModel2JavaLangObjectNull = false;

                zoomViewModel2JavaLangObjectNull = (zoomViewModel2) != (null);
                boolean zoomImageData2JavaLangObjectNull = false;

                zoomImageData2JavaLangObjectNull = (zoomImageData2) != (null);
                if (zoomViewModel2JavaLangObjectNull && zoomImageData2JavaLangObjectNull) {

                    zoomViewModel2.navigate(zoomImageData2.getBannerType(), zoomImageData2.getName(), zoomImageData2.getId(), zoomImageData2.getDominantColor());
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
