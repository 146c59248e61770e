/*
 * Binds an image overlay layout with no variables whose only work is sizing the image. On a full
 * invalidation, executeBindings sets the ImageView's layout height to the current
 * AppUtils.screenWidth. Two views are mapped: the RelativeLayout root in slot 0, and the image in
 * slot 1, which goes to ImageBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.util.AppUtils;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;

public class ImageOverlayBinding extends ImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout overlayRoot;

    public long mDirtyFlags = -1L;

    public ImageOverlayBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private ImageOverlayBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
                , (ImageView) views[1]
        );

        this.image.setTag(null);

        this.overlayRoot = (RelativeLayout) views[0];
        this.overlayRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag set during this pass triggers another
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int screenWidth = 0;

        if ((dirtyFlags & 0x1L) != 0) {

            // read AppUtils.screenWidth
            screenWidth = AppUtils.screenWidth;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The height follows the width read above; a width of 1080, for example, makes the
            // image 1080 tall. Nothing but invalidateAll sets bit 0x1, so later changes to
            // AppUtils.screenWidth apply only after another full invalidation.
            ImageBinder.BindingAdapters.setLayoutHeight((View) this.image, screenWidth);
        }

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {

        switch (i) {

            default:
                return false;
        }

    }
}
