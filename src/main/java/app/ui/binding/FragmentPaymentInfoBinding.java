/*
 * Binds the order review screen. filterModel, observed as local field 0, fills the shipping
 * address, shipping method and cart total texts. showAll drives both the switch and the visibility
 * of the ordered-items list. The switch is two-way: toggling it calls setShowAll through an
 * inverse listener, which marks a bit and rebinds the list. priceModel and sortModel are stored
 * and marked but read by no expression here. executeBindings writes only the views whose bits are
 * set and installs the switch listener on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;

import app.order.model.CheckoutData;
import app.order.model.FilterModel;
import app.ui.actions.Placeholder;

/**
 * Binding of fragment_payment_info: the order's review before payment. It shows where and how the
 * order ships and its total ({@code filterModel}, the review-and-payment response), the payment methods
 * (a radio group the fragment fills), the ordered items, shown when the switch asks for them all
 * ({@code showAll}), and the price details.
 *
 * The base's fields hold these views: titleView shipping_address, countView shipping_method,
 * scrollView main_scroll_view, radioGroup payment_method_rg, card price_details_card, firstList
 * order_items_rv, secondList totals_rv, toggle show_all_switch.
 */
public class FragmentPaymentInfoBinding extends FilterPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 5 to 9; slots 0 to 4 and 10 are views the layout tags for
        // binding.
        sViewsWithIds.put(R.id.main_scroll_view, 5);
        sViewsWithIds.put(R.id.payment_method_rg, 6);
        sViewsWithIds.put(R.id.price_details_card, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
        sViewsWithIds.put(R.id.totals_rv, 9);
    }

    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final AppCompatTextView cartTotalText;
    @NonNull
    public final LinearLayoutCompat footerLayout;

    /**
     * Bit 0x1 marks filterModel, 0x2 showAll, 0x4 priceModel, 0x8 sortModel and 0x10 a full
     * refresh.
     */
    public long mDirtyFlags = -1L;

    public FragmentPaymentInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setFilterModel uses.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (NestedScrollView) bindings[5],
                (RadioGroup) bindings[6],
                (MaterialCardView) bindings[7],
                (LinearLayoutCompat) bindings[8],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[9],
                (SwitchCompat) bindings[10]);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        // Tags are cleared on the views that executeBindings writes; footerLayout is only
        // referenced.
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.firstList.setTag(null);
        this.cartTotalText = (AppCompatTextView) bindings[4];
        this.cartTotalText.setTag(null);
        this.footerLayout = (LinearLayoutCompat) bindings[8];
        this.toggle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The switch writes its state back into showAll.
    private final InverseBindingListener toggleCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener is a field initializer, so it exists right after the base constructor
            // returns, before invalidateAll runs. It feeds the switch's new state through
            // setShowAll, which marks 0x2 and rebinds. The next pass calls setChecked with the
            // same value, which the adapter skips when the state already matches, so no loop
            // forms.
            setShowAll(toggle.isChecked());
        }
    };

    @Override
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setFilterModel(@Nullable FilterModel filterModel) {
        // Moves observation to the new model, so its later changes with field id 0 mark 0x1
        // through onChangeFilterModel.
        updateRegistration(0, filterModel);
        this.filterModel = filterModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPriceModel(@Nullable CheckoutData priceModel) {
        this.priceModel = priceModel;
        synchronized (this) {
            // 0x4 meets no mask in executeBindings, so this setter writes no view; the same holds
            // for sortModel's 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSortModel(@Nullable Placeholder sortModel) {
        this.sortModel = sortModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterModel((FilterModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterModel(FilterModel filterModel, int fieldId) {
        // Other field ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterModel filterModel = this.filterModel;
        boolean showAll = this.showAll;
        String shippingAddress = null;
        String shippingMethod = null;
        String cartTotal = null;
        int itemsVisibility = 0;
        // 0x11 means filterModel or a full refresh. When only the switch flipped, the flags are
        // 0x2: 0x2 & 0x11 is 0, so the three texts are left alone, while 0x2 & 0x12 is 2.
        if ((dirtyFlags & 0x11L) != 0) {
            // With no filterModel the three strings stay null, and the texts are cleared.
            if (filterModel != null) {
                // read filterModel.shippingAddress, filterModel.shippingMethod, filterModel.cartTotal
                shippingAddress = filterModel.getShippingAddress();
                shippingMethod = filterModel.getShippingMethod();
                cartTotal = filterModel.getCartTotal();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // For example, showAll false hides the ordered-items list and unchecks the switch.
            itemsVisibility = showAll ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, shippingAddress);
            TextViewBindingAdapter.setText(this.countView, shippingMethod);
            TextViewBindingAdapter.setText(this.cartTotalText, cartTotal);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, showAll);
            this.firstList.setVisibility(itemsVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full refresh; the null argument means no plain checked-change
            // listener.
            CompoundButtonBindingAdapter.setListeners(this.toggle, null, toggleCheckedAttrChanged);
        }
    }
}
