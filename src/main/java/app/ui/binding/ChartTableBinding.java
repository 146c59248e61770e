/*
 * Binds a layout whose root is a HorizontalScrollView and which holds a TableLayout found by id.
 * No variables are declared, so the binding only maps and tags views, and each rebind just clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

public class ChartTableBinding extends TableBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Putting R.id.chart_table in slot 1 makes mapBindings return the TableLayout at bindings[1]
     * for the superclass, while slot 0 holds the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chart_table, 1);
    }

    // views
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;

    public long dirtyFlags = -1;

    public ChartTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Chaining through the private constructor lets mapBindings run before super, which has to
        // be the first call and needs the TableLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChartTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TableLayout)bindings[1]);
        this.scrollView = (android.widget.HorizontalScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, so hasPendingBindings stays true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }



}
