/*
 * Binds one nullable label string into a TextView inside a LinearLayout row, and hands an image
 * view to the parent binding. setLabel and invalidateAll record pending work as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, and writes the text when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterLabelBinding extends ImageTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the clear-filter image id to slot 2 of the three-slot bindings array, which the private
     * constructor passes to the parent.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_filter_iv, 2);
    }

    @Nullable
    public final TextView filterLabel;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with bit 2.
     */
    public long mDirtyFlags = -1L;

    public FilterLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ImageView) bindings[2]);

        filterLabel = (TextView) bindings[1];
        rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag(null);
        filterLabel.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setLabel(@androidx.annotation.Nullable String Label) {
        label = Label;

        synchronized (this) {
            // Bit 1 marks the label as changed; executeBindings tests it together with the
            // invalidateAll bit 2 through mask 0x3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object Object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and zeroes the flags in one locked step, so a setLabel that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String label = this.label;

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(filterLabel, label);

        }
    }
}
