/*
 * Binds a layout whose root view is itself a RecyclerView and which has no variables. mapBindings
 * is asked for one slot, and slot 0, the root, goes straight to RecyclerBinding. The flag only
 * tracks whether invalidateAll has run without a following executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class RecyclerListBinding2 extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public RecyclerListBinding2(DataBindingComponent bindings, View root) {
        super(bindings, root, 0
                , (RecyclerView) ViewDataBinding.mapBindings(bindings, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with 1 and schedules a rebind; hasPendingBindings stays
        // true until executeBindings clears the flag.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }
}
