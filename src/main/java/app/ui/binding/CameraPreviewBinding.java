/*
 * Binds a camera preview layout that has no variables. It maps three views, a RelativeLayout root,
 * a FrameLayout and an ImageView, hands the last two to FrameImageBinding and registers itself on
 * the root. executeBindings has nothing to write, so the dirty flag only records whether a rebind
 * is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class CameraPreviewBinding extends FrameImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no binding expression to their slot in the array that mapBindings
     * returns; slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout root;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }

    public CameraPreviewBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private CameraPreviewBinding(DataBindingComponent bindings, View root, Object[] views) {

        super(bindings, root, 0
                , (FrameLayout) views[1]
                , (ImageView) views[2]
        );

        this.root = (RelativeLayout) views[0];
        this.root.setTag(null);
        // Registers this binding on the root view so the data binding library can find it again
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the initial -1 flags with 1 and schedules a rebind, which writes nothing but
        // clears the flag.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
    public boolean onFieldChange(int Index, Object o, int fieldId) {
        switch (Index) {
            default:
                return false;
        }
    }
}
