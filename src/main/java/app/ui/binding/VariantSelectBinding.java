/*
 * Binds a variant row's radio button text to a VariantModel. setVariant stores the model, sets bit
 * 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits; when either is set it reads the model's label and price, joins
 * them around " - " with TextHelpers.concatStrings and writes the result into the radio button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.model.VariantModel;
import app.util2.TextHelpers;

public class VariantSelectBinding extends VariantItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is the variant and 0x2 a full rebind; -1 lasts only until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public VariantSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VariantSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container and slot 1 the radio button; both are tagged views, so both tags
        // are cleared below.
        super(bindingComponent, root, 0
                 , (LinearLayoutCompat) bindings[0]
                 , (AppCompatRadioButton) bindings[1]
        );
        this.container.setTag(null);
        this.radio.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVariant(@Nullable VariantModel Variant) {
        this.variant = Variant;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VariantModel variant = this.variant;
        {
            String variantText = null;
            // Mask 0x3 matches either bit, so both a new variant and a full rebind recompute the
            // text.
            long variantjavalangObjectnullx00x1L = (dirtyFlags & 0x3L);
            if (variantjavalangObjectnullx00x1L != 0) {
                String variantTitle = null;
                String variantQuantity = null;
                boolean itemNotNull = (variant) != (null);
                // A null variant leaves both parts null, and they are still passed to
                // concatStrings.
                if (itemNotNull) {
                    // The first part comes from getLabel and the second from getPrice, whatever
                    // the local names say.
                    variantTitle = variant.getLabel();
                    variantQuantity = variant.getPrice();
                }
                // label reads "title - quantity"
                variantText = TextHelpers.concatStrings(TextHelpers.concatStrings(variantTitle, " - "), variantQuantity);
            }

            if (variantjavalangObjectnullx00x1L != 0) {
                // The radio button itself carries the text; there is no separate label view.
                TextViewBindingAdapter.setText(this.radio, variantText);
            }
        }
    }
}
