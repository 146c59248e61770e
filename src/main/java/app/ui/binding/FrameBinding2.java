/*
 * Binds a layout whose only view is a FrameLayout container and which has no bound variables. The
 * dirty flag exists only to carry the usual invalidate, pending-check and execute cycle, and
 * executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FrameBinding2 extends FrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public FrameBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings is asked for one view; index 0, the root FrameLayout, becomes the
        // superclass's frameContainer.
        super(bindingComponent, view, 0, (FrameLayout) mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        mDirtyFlags = -1L;
        frameContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x1 is the only flag; executeBindings clears it without touching any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
