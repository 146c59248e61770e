/*
 * Holds the sort sheet's two views, the root container and the radio group handed to the base, and
 * tracks a single dirty bit. invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings only clears it, because the layout binds no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

/**
 * Binding of fragment_sort_bottom_sheet: the sheet whose radio group the catalog fills with its sort
 * options.
 */
public class FragmentSortBottomSheetBinding extends RadioGroupBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_radio_group, 1);
    }

    @NonNull
    public final LinearLayoutCompat container;

    public long mDirtyFlags = -1L;

    public FragmentSortBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots: slot 0 is the root container and slot 1 is the radio
        // group, found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSortBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (RadioGroup) bindings[1]);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        // Tags the root with this binding so data binding can return this object for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, so any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // no expressions: the fragment fills the radio group itself
    }
}
