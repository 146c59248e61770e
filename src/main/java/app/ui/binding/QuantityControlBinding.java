/*
 * Binds a four-view quantity control whose visibility follows the inherited enabled Boolean. The
 * constructor passes the decrement, increment and icon views to the base class from slots 3, 2 and
 * 1, keeps the frame container from slot 0 and requests a full pass. executeBindings reads enabled
 * only when a bit in mask 0x3 is set; invalidateAll sets 0x2, so the first pass always applies the
 * visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuantityControlBinding extends QuantityBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout container;

    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets the value to 0x2.
     */
    public long dirtyFlags = -1L;

    public QuantityControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuantityControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: decrement is slot 3, increment slot 2 and icon slot 1.
        super(bindingComponent, root, 0
                 , (ImageButton) bindings[3]
                 , (ImageButton) bindings[2]
                 , (ImageView) bindings[1]
        );
        this.decrement.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.increment.setTag(null);
        this.icon.setTag(null);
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
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        {
            int decrementVISIBLEDecrementGONE = 0;
            int incrementVISIBLEIncrementGONE = 0;
            // Bit 0x2 from invalidateAll is the only bit the shown code sets, and it passes this
            // mask.
            long enabledjavalangBoolean0x3L = (dirtyFlags & 0x3L);
            if (enabledjavalangBoolean0x3L != 0) {
                // A null enabled becomes false: decrement GONE, increment and icon VISIBLE.
                boolean enabledBoolean0 = ViewDataBinding.safeUnbox(enabled);
                if (enabledjavalangBoolean0x3L != 0) {
                    dirtyFlags |= enabledBoolean0 ? 0x8L : 0x4L;
                }
                if (enabledjavalangBoolean0x3L != 0) {
                    dirtyFlags |= enabledBoolean0 ? 0x20L : 0x10L;
                }
                // enabled shows the decrement button and hides the increment button and icon
                decrementVISIBLEDecrementGONE = (enabledBoolean0 ? View.VISIBLE : View.GONE);
                incrementVISIBLEIncrementGONE = (enabledBoolean0 ? View.GONE : View.VISIBLE);
            }

            if (enabledjavalangBoolean0x3L != 0) {
                this.decrement.setVisibility(decrementVISIBLEDecrementGONE);
                this.increment.setVisibility(incrementVISIBLEIncrementGONE);
                // The icon reuses the increment's visibility value, so the two always show and
                // hide together.
                this.icon.setVisibility(incrementVISIBLEIncrementGONE);
            }
        }
    }
}
