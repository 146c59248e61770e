/*
 * Binds a LinearLayoutCompat root holding a TableLayout and hands the table to TableBaseBinding.
 * No variables are bound. The dirty flag only records a pending first pass: invalidateAll sets it
 * in the constructor, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;


public class OptionTableBinding extends TableBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.option_table_layout, 1);
    }

    /**
     * The outer LinearLayoutCompat at index 0 of the mapped array. The table at index 1 is found
     * by option_table_layout.
     */
    public final LinearLayoutCompat root;

    // Dirty flags of pending bindings
    public long dirtyFlags = -1;

    public OptionTableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private OptionTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TableLayout) bindings[1]);
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);

        // This uses the View parameter, not the field of the same name, so the binding is attached
        // to the inflated root view, where data binding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
