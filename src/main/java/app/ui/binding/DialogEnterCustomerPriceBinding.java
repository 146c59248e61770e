/*
 * Holds the views of a price-entry dialog, a text input inside its layout with save and cancel
 * controls, and binds no data. The four id-only views go to the base class and the root container
 * stays here. mDirtyFlags only records whether the single, empty binding pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.sahit.R;

/**
 * Binding of dialog_enter_customer_price: the reseller's price field with its save and cancel
 * actions (the cart item's dialog finds them by id).
 */
public class DialogEnterCustomerPriceBinding extends InputFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the views found by id; slot 0 is the root container.
        sViewsWithIds.put(R.id.cancel_btn, 1);
        sViewsWithIds.put(R.id.customer_price, 2);
        sViewsWithIds.put(R.id.customer_price_til, 3);
        sViewsWithIds.put(R.id.reseller_price_save_btn, 4);
    }

    @NonNull
    public final LinearLayoutCompat container;

    public long mDirtyFlags = -1L;

    public DialogEnterCustomerPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogEnterCustomerPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the cancel control, the input, its layout and the save control in slot order 1 to
        // 4. The 0 means no observed objects.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[3],
                (AppCompatTextView) bindings[4]);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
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
            // hasPendingBindings stays true until the next executeBindings clears this bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered, so there are no field changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // no expressions: the dialog sets the price and the actions itself
    }
}
