/*
 * Binds a layout whose only view is a recycler list and which has no bound values. Its bind pass
 * just clears the pending flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;


public class RecyclerItemBinding extends PlainRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1L;

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings finds one tagged view, and index 0 is the RecyclerView passed to the parent
        // as list.
        super(bindingComponent, view, 0, (RecyclerView) ViewDataBinding.mapBindings(
                bindingComponent, view, 1, includes, viewsWithIds)[0]);
        list.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and hasPendingBindings reports true until the next bind
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // nothing to bind; only the pending flags are cleared
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
