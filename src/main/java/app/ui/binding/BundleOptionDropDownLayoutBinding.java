/*
 * Holds the views of a bundle option shown as a drop-down, with a quantity text and decrement and
 * increment controls, and binds no data to them. The base class receives the four views found by
 * id, and this class keeps its own references to the same objects. mDirtyFlags only records
 * whether the single, empty binding pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

/**
 * Binding of bundle_option_drop_down_layout: a bundle option offered as a drop-down, with the
 * quantity and its decrement and increment controls (the drop-down twin of bundle_option_radio_layout).
 */
public class BundleOptionDropDownLayoutBinding extends FilterSpinnerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 1 to 4; slot 0 is the root container.
        sViewsWithIds.put(R.id.decrement_qty_iv, 1);
        sViewsWithIds.put(R.id.drop_down_spinner, 2);
        sViewsWithIds.put(R.id.increment_qty_iv, 3);
        sViewsWithIds.put(R.id.qty_et, 4);
    }

    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView decrementQtyIv;
    @NonNull
    public final AppCompatSpinner dropDownSpinner;
    @NonNull
    public final AppCompatTextView incrementQtyIv;
    @NonNull
    public final AppCompatTextView qtyEt;

    public long mDirtyFlags = -1L;

    public BundleOptionDropDownLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BundleOptionDropDownLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatSpinner) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        // These four fields point at the same views passed to the base; only the root container
        // has its tag cleared.
        this.decrementQtyIv = (AppCompatTextView) bindings[1];
        this.dropDownSpinner = (AppCompatSpinner) bindings[2];
        this.incrementQtyIv = (AppCompatTextView) bindings[3];
        this.qtyEt = (AppCompatTextView) bindings[4];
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
            // 0x1 makes hasPendingBindings report true until executeBindings has run once.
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
            // Only clears the flags, so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
        // no expressions: the options sheet fills the drop-down and the quantity itself
    }
}
