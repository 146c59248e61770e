/*
 * Binds a card with no data expressions. It holds a text input layout, its input field and two
 * text views. The card root is tagged, and the other four views are found by id and handed to the
 * TextInputBinding base. A one-bit pending flag keeps the usual rebind bookkeeping, and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class QuantityEditBinding extends TextInputBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * None of these four views carries a binding tag, so this map gives their indexes. The
     * constructor reads 1 as the input layout, 2 as the field, 3 as the cancel view and 4 as the
     * save view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qty_til, 1);
        sViewsWithIds.put(R.id.qty, 2);
        sViewsWithIds.put(R.id.cancel_btn, 3);
        sViewsWithIds.put(R.id.save_btn, 4);
    }
    public long dirtyFlags = -1L;
    public final MaterialCardView quantityCard;

    public QuantityEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuantityEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes them in the order 3, 2, 1, 4, not in index order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (AppCompatTextView) bindings[4]);
        this.quantityCard = (MaterialCardView) bindings[0];
        this.quantityCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    // nothing is bound in this layout; only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    // whether any binding is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // marks all bindings as pending
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
