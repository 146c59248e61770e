/*
 * Binds an order summary: it formats the item's email and formatted order id into resource
 * strings, shows or hides a card from item.showCreateAccountLink, and wires two buttons to the
 * cart item model. The OrderInfo item is registered as an observable in local slot 0, so its
 * change events mark the binding dirty through onFieldChange and onChangeItem. The item and
 * cartItem setters each mark their own bit. executeBindings takes the flags, recomputes the
 * item-driven text and visibility when needed, and attaches the click listeners only on a full
 * rebind. The contact button calls navigateToHome, and the other button calls showOrderPlaced with
 * the current item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickHandler;
import app.order.model.OrderInfo;
import app.ui.actions.CartItemModel;


import in.sahit.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderInfoBinding extends ButtonTextBinding implements ClickHandler.Listener  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the view with id msg is found by id; it is placed at index 6 and passed to the base
        // constructor.
        sViewsWithIds.put(R.id.msg, 6);
    }
    /**
     * Bit meanings: 0x1 item, 0x2 cartItem, 0x4 full rebind. Bits 0x10 and 0x8 record the true and
     * false branches of showCreateAccountLink, on the local copy only.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat orderInfoLayout;
    public final AppCompatButton contactButton;
    public final CardView orderCard;
    public final View.OnClickListener contactClickListener;
    public final View.OnClickListener orderClickListener;

    public OrderInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 5, 4, 6 and 1 go to the ButtonTextBinding base. A slot count of 1 reserves one
        // observer, for item.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1]);
        this.button.setTag(null);
        this.titleLabel.setTag(null);
        this.orderInfoLayout = (LinearLayoutCompat) bindings[0];
        this.orderInfoLayout.setTag(null);
        this.contactButton = (AppCompatButton) bindings[2];
        this.contactButton.setTag(null);
        this.orderCard = (CardView) bindings[3];
        this.orderCard.setTag(null);
        this.stockLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids for onClick: 1 is the contact button, 2 is the base-class button.
        this.contactClickListener = new ClickHandler(this, 1);
        this.orderClickListener = new ClickHandler(this, 2);
        invalidateAll();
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setCartItem(CartItemModel cartItem) {
        this.cartItem = cartItem;
        synchronized(this) {
            // cartItem is read only by the click handlers. Bit 0x2 falls outside the 0x5 and 0x4
            // masks, so no view changes on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(OrderInfo item) {
        // updateRegistration moves the slot-0 observer from the old item to the new one, so later
        // change events from this item reach onFieldChange; passing null only unregisters.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered. Any other slot returns false, which means no rebind.
                return onChangeItem(fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        // Only field id 0, the id for a whole-object change, marks the item dirty; changes to
        // single properties return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    // applies the pending bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderInfo item = this.item;

        boolean showCreateAccountLink = false;
        java.lang.String itemEmail = null;
        java.lang.String itemFormattedOrderId = null;
        java.lang.String stringValueJavaLangStringEmail = null;
        int visibleGoneShowCreateAccountLink0 = 0;
        java.lang.String stringValueJavaLangStringYourOrderIdIsX = null;

        // Mask 0x5 is item (0x1) or full rebind (0x4). With a null item the flag stays false and
        // both format arguments are null, so the card is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.showCreateAccountLink
                    showCreateAccountLink = item.getShowCreateAccountLink();
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.formattedOrderId
                    itemFormattedOrderId = item.getFormattedOrderId();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // Branch bits: 0x10 when the card is to be shown, 0x8 when hidden.
                if (showCreateAccountLink) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // True shows orderCard; false uses GONE, so the card takes no layout space.
                visibleGoneShowCreateAccountLink0 = ((showCreateAccountLink) ? (View.VISIBLE) : (View.GONE));
                // Each string is formatted from a resource with one argument, the email or the
                // formatted order id. The labels' own resources are used, so their configuration
                // applies.
                stringValueJavaLangStringEmail = titleLabel.getResources().getString(R.string.email_address_x, itemEmail);
                stringValueJavaLangStringYourOrderIdIsX = stockLabel.getResources().getString(R.string.your_order_id_is_x, itemFormattedOrderId);
        }
        // Listeners are attached only on a full rebind, because the fields holding them are final.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(orderClickListener);
            this.contactButton.setOnClickListener(contactClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, stringValueJavaLangStringEmail);
            this.orderCard.setVisibility(visibleGoneShowCreateAccountLink0);
            TextViewBindingAdapter.setText(this.stockLabel, stringValueJavaLangStringYourOrderIdIsX);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
            switch(sourceId) {
                case 1: {
                        CartItemModel that = cartItem;
                        // cartItem != null
                        boolean cartItemJavaLangObjectNull2 = false;

                        // The clicked view is passed on to navigateToHome; without a cart item
                        // model the click does nothing.
                        cartItemJavaLangObjectNull2 = (that) != (null);
                        if (cartItemJavaLangObjectNull2) {
                            that.navigateToHome(callbackArg_0);
                        }
                        break;
                    }
                case 2: {
                        CartItemModel that = cartItem;
                        // item
                        OrderInfo item1 = item;
                        // cartItem != null
                        boolean cartItemJavaLangObjectNull2 = false;

                        // The item is read at click time, so whichever item was set last is passed
                        // to showOrderPlaced, even when it is null.
                        cartItemJavaLangObjectNull2 = (that) != (null);
                        if (cartItemJavaLangObjectNull2) {
                            that.showOrderPlaced(callbackArg_0, item1);
                        }
                        break;
                    }
            }
    }
}
