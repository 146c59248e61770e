/*
 * Holds the views of an order-items layout: a root LinearLayoutCompat and a RecyclerView found by
 * its order_items_rv id. No variables are bound. The dirty bit set by invalidateAll only marks a
 * pass as pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;


public class OrderItemsBindingImpl extends GridBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayoutCompat itemsContainer;

    static {
        includes = null;
        viewsWithIds.put(R.id.order_items_rv, 1);
    }

    public OrderItemsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root layout, and 1 is the RecyclerView that viewsWithIds maps by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private OrderItemsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.itemsContainer = (LinearLayoutCompat) bindings[0];
        this.itemsContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to views; clearing the bit makes hasPendingBindings return
        // false after the pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
