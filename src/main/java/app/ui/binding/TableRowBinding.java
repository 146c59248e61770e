/*
 * Fills a table row's label and value text views from a LabelValue set through setValueModel. The
 * setter marks bit 0x1 and invalidateAll marks 0x2. executeBindings snapshots and clears the bits
 * under the object lock and, when either bit is set, reads both strings and writes them together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.catalog.model2.LabelValue;

/**
 * Component to display a label-value pair inside a table.
 */
public class TableRowBinding extends ValueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TableRow mRow;
    @NonNull
    public final AppCompatTextView mLabelText;
    @NonNull
    public final AppCompatTextView mValueText;
    public long mDirtyFlags;

    public TableRowBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TableRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No views are handed to the superclass; the row and its two text views are kept in this
        // class's own fields from indices 0 to 2.
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        mRow = (TableRow) bindings[0];
        mRow.setTag(null);
        mLabelText = (AppCompatTextView) bindings[1];
        mLabelText.setTag(null);
        mValueText = (AppCompatTextView) bindings[2];
        mValueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setValueModel(@Nullable LabelValue ValueModel) {

        valueModel = ValueModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This replaces the initial -1 with 0x2, which the 0x3 mask in executeBindings
            // accepts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setValueModel that runs during binding leaves its
            // bit for the next pass.
            mDirtyFlags = 0L;
        }
        String value = null;
        LabelValue ValueModel = valueModel;
        boolean ValueModelNotNull = false;
        String label = null;

        // With a null model both label and value stay null, and both views are still written with
        // null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            ValueModelNotNull = ValueModel != null;
            if (ValueModelNotNull) {
                label = ValueModel.getLabel();
                value = ValueModel.getValue();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mLabelText, label);
            TextViewBindingAdapter.setText(mValueText, value);
        }
    }
}
