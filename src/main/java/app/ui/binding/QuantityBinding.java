/*
 * Binds a layout with a root LinearLayout and two TextViews found by the ids add and remove. It
 * has no variables here, so its binding pass has nothing to write.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;


public class QuantityBinding extends EmptyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 hold the add and remove views that are handed to EmptyBinding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.add, 1);
        viewsWithIds.put(R.id.remove, 2);
    }
    
    public QuantityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    // The bound views are mapped once and handed over here.
    private QuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. hasPendingBindings then stays false until invalidateAll sets it to
        // 1 again.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int id) {
        return false;
    }

    /**
     * Any nonzero value marks pending work, and the rebind request clears it through
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
