/*
 * Binds one image view to an ImageStyle. setRelativeModel stores the model and sets bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads the drawable resource id
 * and passes it to ImageBinder. No fields are observed, so onFieldChange always declines.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.data.ImageStyle;
import app.util.ImageBinder;

public class ImageItemBinding extends RelativeBinding {

    /**
     * There are no includes and no id-only views, so mapBindings relies only on the layout's
     * binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final AppCompatImageView imageView;

    public long mDirtyFlags = -1L;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root RelativeLayout and the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0]);
        relativeLayout.setTag(null);
        imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        imageView.setTag(null);
        this.getRoot().setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRelativeModel(ImageStyle relativeModel) {
        this.relativeModel = relativeModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call replaces the initial all-ones value with exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageStyle relativeModel = this.relativeModel;
        int relativeModelDrawableImage = 0;

        // 0x3 covers a new model and a full invalidate. A null model leaves the resource id at 0,
        // which is still passed to setImageResource.
        if ((dirtyFlags & 0x3L) != 0) {
                if (relativeModel != null) {
                    // read relativeModel.drawableImage
                    relativeModelDrawableImage = relativeModel.getDrawableImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.BindingAdapters.setImageResource(this.imageView, relativeModelDrawableImage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
