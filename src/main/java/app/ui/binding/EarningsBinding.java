/*
 * Binds a scrolling earnings layout that has no variables. The constructor maps three views,
 * passes the list and heading text to the base class and keeps the scroll container. The dirty
 * flag only records that a pass is pending; executeBindings clears it and touches no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

public class EarningsBinding extends BaseRecyclerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView6, 1);
        sViewsWithIds.put(R.id.earnings_orders_list, 2);
    }

    @NonNull
    public final NestedScrollView content;

    /**
     * Bit 0x1 is the only bit used; it means a pass is pending.
     */
    public long dirtyFlags = -1L;

    public EarningsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EarningsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match by position: slot 2 is the list and slot 1 the text view.
        super(bindingComponent, root, 0
                 , (RecyclerView) bindings[2]
                 , (TextView) bindings[1]
        );
        this.content = (NestedScrollView) bindings[0];
        this.content.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // hasPendingBindings returns true until the next executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flag under the lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
