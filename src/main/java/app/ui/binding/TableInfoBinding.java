/*
 * Binds a TotalItem to a table row, putting its label in nameView and its formatted value in
 * valueView. setItem stores the item, sets dirty bit 1 under the binding's lock and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears both bits, and redraws
 * when either is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.order.model2.TotalItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TableInfoBinding extends ItemSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView nameView;
    public final TableLayout table;
    public final AppCompatTextView valueView;

    public long dirtyFlags;

    static {
        sIncludes = null;
        // All three views carry binding tags, so mapBindings fills its three slots without an id
        // table: slot 0 is the table root, 1 the name and 2 the value.
        sViewsWithIds = null;
    }

    public TableInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TableInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);

        // -1 marks everything dirty, until invalidateAll narrows it to bit 2.
        dirtyFlags = -1L;

        TableLayout tableLayout = (TableLayout) objArr[0];
        table = tableLayout;
        tableLayout.setTag(null);

        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[1];
        nameView = appCompatTextView;
        appCompatTextView.setTag(null);

        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[2];
        valueView = appCompatTextView2;
        appCompatTextView2.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(TotalItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String label = null;
        String value = null;

        TotalItem item = this.item;

        // With a null item both strings stay null, and because the write below uses the same mask,
        // both views are cleared rather than left showing the previous item.
        if ((dirtyFlags2 & 3L) != 0L && item != null) {
            label = item.getLabel();
            value = item.getFormattedValue();
        }

        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(nameView, label);
            TextViewBindingAdapter.setText(valueView, value);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked; changes inside a TotalItem appear only after setItem
        // is called again.
        return false;
    }
}
