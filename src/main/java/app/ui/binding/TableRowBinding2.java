/*
 * Binds a layout made of a single TableRow with no bound values: the constructor stores that row,
 * and rebinding only clears the one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;


public class TableRowBinding2 extends SimpleBinding {

    public long mDirtyFlags;

    public final TableRow tableRow;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public TableRowBinding2(DataBindingComponent bindingComponent, View view) {
        // One slot: the root view, which is cast to TableRow below, so the layout's root must be a
        // TableRow or the cast throws ClassCastException.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is the only change this binding can record.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private TableRowBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass gets no views, unlike the other bindings here, so this class keeps its
        // own reference to the row.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        this.tableRow = (TableRow) objArr[0];
        this.tableRow.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
