/*
 * Binds a quantity picker: a radio group, a decrement view, a quantity view and an increment view
 * are found once by mapBindings and handed to RadioGroupBinding, while this class keeps only the
 * root layout. No variables are bound, so the single dirty flag only tracks the first pass:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class BundleQuantityBinding extends RadioGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the array that mapBindings returns, and the constructor casts
     * those same slot numbers, so a number changed here must change in the matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(in.sahit.R.id.bundle_option_rg, 1);
        sViewsWithIds.put(in.sahit.R.id.decrement_qty_iv, 2);
        sViewsWithIds.put(in.sahit.R.id.qty_et, 3);
        sViewsWithIds.put(in.sahit.R.id.increment_qty_iv, 4);
    }

    public final LinearLayoutCompat mRoot;
    public long mDirtyFlags = -1L;

    public BundleQuantityBinding(DataBindingComponent bindingComponent, View view) {
        // The array holds 5 slots: slot 0 for the root and slots 1 to 4 for the views with ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BundleQuantityBinding(DataBindingComponent bindingComponent, View view, Object[] values) {
        // Slots are passed in the order 1, 2, 4, 3, so the superclass's fourth view argument gets
        // the increment view and its fifth gets the quantity view.
        super(bindingComponent, view, 0, (RadioGroup) values[1], (AppCompatTextView) values[2], (AppCompatTextView) values[4], (AppCompatTextView) values[3]);
        this.mRoot = (LinearLayoutCompat) values[0];
        this.mRoot.setTag(null);
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flag is all a pass does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever needs a rebind.
        return false;
    }
}
