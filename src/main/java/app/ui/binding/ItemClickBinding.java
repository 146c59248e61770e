/*
 * Shows a Category's name in one text view and forwards taps on it to a SubCategoryNavigator.
 * setCoupon registers the category as observed local field 0, so change notifications from it
 * reach onFieldChange and markFieldDirty, which set bit 1. setCouponState stores the navigator
 * under bit 2, and invalidateAll sets bit 4. executeBindings writes the name when bit 1 or 4 is
 * set and attaches the one shared click listener only on a full rebind, while onClick reads the
 * current fields at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.home.data.Category;
import app.ui.actions.SubCategoryNavigator;
import app.ui.callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemClickBinding extends CouponBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;


    // views
    @NonNull
    public final AppCompatTextView textView;


    // click listener interfaces
    @NonNull
    public final View.OnClickListener clickListener;

    /**
     * Starts at -1 so work is pending before invalidateAll; bit 1 is the category or its
     * properties, bit 2 the navigator, bit 4 a full rebind.
     */
    public long dirtyFlags = -1;


    public ItemClickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved; setCoupon uses it as id 0.
        super(bindingComponent, root, 1
        );

        textView = (AppCompatTextView) bindings[0];
        textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Built once and reused; taps come back to onClick with callback id 1.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }



    @Override
    public void setCouponState(@Nullable SubCategoryNavigator clickHandler) {
        this.couponState = clickHandler;
        synchronized(this) {
            // Bit 2 lies outside the 0x5 masks in executeBindings, so a new navigator rewrites no
            // view; onClick reads the field directly when tapped.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only property id 0 sets bit 1 and returns true; any other id returns false and leaves the
     * flags unchanged.
     */
    public final boolean markFieldDirty(int fieldId) {
        switch(fieldId) {

            case 0 :
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                return true;

        }
        return false;
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void setCoupon(@Nullable Category coupon) {
        // Registration comes first so the new category replaces the previous one at local field 0
        // and its notifications are tracked.
        updateRegistration(0, coupon);
        this.coupon = coupon;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0 :
                Category coupon = (Category) obj;
                result = markFieldDirty(fieldId);
                break;

        }
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleName = null;
        Category coupon = this.coupon;

        // Mask 0x5 means either the category changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            if (coupon != null) {
                titleName = coupon.getName();
            }
        }
        // The listener is set only on bit 4, which the constructor sets, so it is attached on the
        // first pass and not set again by later updates.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, titleName);
        }
    }

    @Override
    public final void onClick( int callbackId, View sourceView) {
        // localize variables for thread safety
        SubCategoryNavigator couponState = this.couponState;
        Category coupon = this.coupon;
        // couponState != null
        boolean couponStateJavaLangObjectNull = false;

        couponStateJavaLangObjectNull = (couponState) != (null);
        // Both the navigator and the category must be non-null, otherwise the tap is ignored; the
        // name, id and child flag come from the category bound at tap time.
        if ((couponStateJavaLangObjectNull) && (coupon != null)) {
                couponState.openCategory(coupon.getName(), coupon.getId(), coupon.getHasChildren());
        }
    }
}
