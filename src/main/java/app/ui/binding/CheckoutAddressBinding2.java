/*
 * Binds a layout of a RelativeLayout root holding one RecyclerView, and hands the list to
 * RecyclerBaseBinding. There are no variables to bind, so the dirty flag only tracks whether the
 * first pass is still pending. The constructor sets it through invalidateAll, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;


public class CheckoutAddressBinding2 extends RecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The list found by this id goes to index 1 of the array that mapBindings fills. The root
        // takes index 0.
        viewsWithIds.put(R.id.checkout_address_rv, 1);
    }

    public final RelativeLayout container;

    // Dirty flags of pending bindings
    public long dirtyFlags = -1;

    public CheckoutAddressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private CheckoutAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass. After it,
            // hasPendingBindings reports false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
