/*
 * Binds an order details card to an OrderDetails3 model, a loading flag and an OrderHandler, on
 * top of CardBaseBinding2. The constructor fills a thirty-slot view array, keeps the views the
 * base class doesn't hold, and creates five ClickHandler listeners whose ids select a case in
 * onClick. Each setter stores its value, ORs a bit into dirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears the flags, derives texts and visibilities, and applies
 * only the groups whose bits are set. Clicks read the current handler and model when they happen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;

import app.order.model2.OrderDetails3;
import app.order.model2.OrderItem;
import app.order.model2.OrderSummary2;
import app.ui.actions.OrderHandler;
import app.ui.callback.ClickHandler;
import app.util.DeviceUtils;
import app.util.ImageBinder;


import java.util.ArrayList;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailsBinding2 extends CardBaseBinding2 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These ids fill indices 27 to 29. Every other index of the 30-element array comes from
        // the layout's binding tags.
        viewsWithIds.put(R.id.order_items_rv, 27);
        viewsWithIds.put(R.id.order_totals_rv, 28);
        viewsWithIds.put(R.id.order_details_reorder_btn, 29);
    }

    // Dirty flags: 1 = model, 2 = flag, 4 = handler, 8 = initial binding
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView orderNumber;
    public final LinearLayout totalsLayout;
    public final Button reorderButton;
    public final Button cancelButton;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView deliveryAddress;
    public final AppCompatTextView billingLabel;
    public final AppCompatTextView dateText;
    public final AppCompatTextView billingAddress;
    public final AppCompatTextView paymentLabel;
    public final AppCompatTextView paymentText;
    public final AppCompatTextView shippingLabel;
    public final AppCompatTextView shippingText;
    public final RelativeLayout trackingLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView itemCountText;
    public final LinearLayoutCompat totalsContainer;
    public final AppCompatTextView footerText;
    public final RelativeLayout footerLayout;
    /**
     * Created once in the constructor and kept for the binding's lifetime. Attaching them is the
     * only work of the 0x8 group.
     */
    public final View.OnClickListener reorderListener;
    public final View.OnClickListener supportListener;
    public final View.OnClickListener contactListener;
    public final View.OnClickListener trackListener;
    public final View.OnClickListener backListener;

    public OrderDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewsWithIds));
    }

    private OrderDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setModel uses through updateRegistration(0,
        // ...). The base class keeps the nine views passed here, and their tags are cleared below.
        super(bindingComponent, root, 1,
                (TextView) bindings[11], (TextView) bindings[12],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[29],
                (RecyclerView) bindings[27], (RecyclerView) bindings[28],
                (TextView) bindings[13], (AppCompatImageView) bindings[9],
                (MaterialCardView) bindings[8]);
        actionText.setTag(null);
        subtitle.setTag(null);

        title.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNumber = (AppCompatTextView) bindings[1];
        this.orderNumber.setTag(null);
        this.totalsLayout = (LinearLayout) bindings[14];
        this.totalsLayout.setTag(null);
        this.reorderButton = (Button) bindings[15];
        this.reorderButton.setTag(null);
        this.cancelButton = (Button) bindings[16];
        this.cancelButton.setTag(null);
        this.statusLabel = (AppCompatTextView) bindings[17];
        this.statusLabel.setTag(null);
        this.deliveryAddress = (AppCompatTextView) bindings[18];
        this.deliveryAddress.setTag(null);
        this.billingLabel = (AppCompatTextView) bindings[19];
        this.billingLabel.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.billingAddress = (AppCompatTextView) bindings[20];
        this.billingAddress.setTag(null);
        this.paymentLabel = (AppCompatTextView) bindings[21];
        this.paymentLabel.setTag(null);
        this.paymentText = (AppCompatTextView) bindings[22];
        this.paymentText.setTag(null);
        this.shippingLabel = (AppCompatTextView) bindings[23];
        this.shippingLabel.setTag(null);
        this.shippingText = (AppCompatTextView) bindings[24];
        this.shippingText.setTag(null);
        this.trackingLayout = (RelativeLayout) bindings[25];
        this.trackingLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[26];
        this.progressBar.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.itemCountText = (AppCompatTextView) bindings[4];
        this.itemCountText.setTag(null);
        this.totalsContainer = (LinearLayoutCompat) bindings[5];
        this.totalsContainer.setTag(null);
        this.footerText = (AppCompatTextView) bindings[6];
        this.footerText.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[7];
        this.footerLayout.setTag(null);
        value.setTag(null);
        arrowIcon.setTag(null);
        card.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Each ClickHandler carries the source id that onClick switches on: 3 reorder, 4 support,
        // 1 avatar, 2 call, 5 track. Which view gets which listener is decided in executeBindings
        // under bit 0x8.
        reorderListener = new ClickHandler(this, 3);
        supportListener = new ClickHandler(this, 4);
        contactListener = new ClickHandler(this, 1);
        trackListener = new ClickHandler(this, 5);
        backListener = new ClickHandler(this, 2);
        // Sets bit 0x8, which every apply group in executeBindings tests. The first pass therefore
        // attaches the listeners and binds the still-null model and flag.
        invalidateAll();
    }

    /**
     * The loading flag.
     */
    @Override
    public void setIsLoading(Boolean Flag) {
        // Bit 0x2 selects only the progress bar group in executeBindings. A null flag later
        // unboxes to false and hides the bar.
        this.mIsLoading = Flag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setModel(OrderDetails3 Model) {
        // Registers the model in observable slot 0, replacing any earlier registration. The
        // model's own change notifications then reach onFieldChange and mark bit 0x1 without this
        // setter being called again.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHandler(OrderHandler Handler) {
        // Bit 0x4 keeps hasPendingBindings true until the next pass, but no group in
        // executeBindings tests it. onClick reads mHandler only when a click happens.
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8 alone. Because every apply group tests 0x8, this
            // still rebinds everything.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onOrderChangedBit(int fieldId) {
        // Only field id 0 marks the model dirty. Notifications for any other field return false
        // and leave the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the only registered observable, the model from setModel. A true result lets
        // data binding schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        OrderDetails3 model = (OrderDetails3) observable;
        return onOrderChangedBit(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits that setters add during this pass stay
        // pending for the next one. The local copy is then freely ORed with branch bits.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flag = this.mIsLoading;
        OrderDetails3 model = mModel;
        // Progress group, selected by bit 0x2 from setIsLoading or 0x8 from invalidateAll. A true
        // flag gives VISIBLE (0), and false or null gives GONE (8). When the group is clean, the
        // default of 0 is never applied, because the bar is only set under the same mask.
        long flagDirty = dirtyFlags & 0xaL;
        int progressVisibility;
        if (flagDirty != 0L) {
            boolean flagValue = ViewDataBinding.safeUnbox(flag);
            if (flagDirty != 0L) {
                // Bits from 0x10 upward in the local copy only record which branch each condition
                // took. Of these, only 0x20000 and 0x4000000 are read again below.
                dirtyFlags |= flagValue ? 33554432L : 16777216L;
            }
            if (!flagValue) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // Model group, selected by bit 0x1 from setModel or a model notification, or by 0x8. A
        // null model leaves every field null and both booleans false, so the pass still runs and
        // binds empty values.
        long modelDirty = dirtyFlags & 9L;
        String address;
        String billing;
        String name;
        boolean eligibleForDeliveryBoy;
        boolean nameIsNull;
        int paymentVisibility;
        boolean complete;
        int billingVisibility;
        String itemsOrderedString;
        String state;
        int trackingVisibility;
        String shippingMethod;
        String avatar;
        String orderDate;
        String vehicleNumber;
        String otpString;
        String statusName;
        String mobile;
        int totalsVisibility;
        int addressVisibility;
        String orderNumberString;
        String payment;
        int shippingMethodVisibility;
        if (modelDirty != 0L) {
            OrderSummary2 summary;
            String otp;
            boolean trackable;
            String incrementId;
            if (model != null) {
                eligibleForDeliveryBoy = model.isEligibleForDeliveryBoy();
                orderDate = model.getOrderDate();
                payment = model.getPaymentMethod();
                summary = model.getOrderData();
                mobile = model.getMobile();
                otp = model.getOtp();
                address = model.getShippingAddress();
                shippingMethod = model.getShippingMethod();
                billing = model.getBillingAddress();
                avatar = model.getAvatar();
                statusName = model.getStatusLabel();
                vehicleNumber = model.getVehicleNumber();
                trackable = model.getPicked();
                state = model.getState();
                incrementId = model.getIncrementId();
                name = model.getName();
            } else {
                incrementId = null;
                billing = null;
                name = null;
                payment = null;
                state = null;
                mobile = null;
                otp = null;
                summary = null;
                eligibleForDeliveryBoy = false;
                address = null;
                shippingMethod = null;
                avatar = null;
                orderDate = null;
                vehicleNumber = null;
                trackable = false;
                statusName = null;
            }
            if (modelDirty != 0L) {
                dirtyFlags |= eligibleForDeliveryBoy ? 131072L : 65536L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= trackable ? 524288L : 262144L;
            }
            String trimmedPayment;
            // Payment, address, shipping method and billing are trimmed only to test for
            // emptiness. The views below still receive the untrimmed strings.
            if (payment != null) {
                trimmedPayment = payment.trim();
            } else {
                trimmedPayment = null;
            }
            ArrayList<OrderItem> items;
            if (summary != null) {
                items = summary.getItemList();
            } else {
                items = null;
            }
            otpString = value.getResources().getString(R.string.otp_x, otp);
            boolean available;
            // Tracking is shown only when the order is picked and DeviceUtils.isAvailable returns
            // true for the root view's context. An unpicked order skips that call and stays
            // hidden.
            if (trackable) {
                available = DeviceUtils.isAvailable(getRoot().getContext());
            } else {
                available = false;
            }
            // Both formatted strings are rebuilt on every model pass, using the resources of the
            // view that shows them. incrementId and otp are passed as they are, even when null.
            orderNumberString = orderNumber.getResources().getString(R.string.order_x, incrementId);
            // Kept separately because a null name and an empty name lead to the same footer
            // result, which is decided after this block.
            nameIsNull = name == null;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= available ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (nameIsNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            String trimmedAddress;
            if (address != null) {
                trimmedAddress = address.trim();
            } else {
                trimmedAddress = null;
            }
            String trimmedShippingMethod;
            if (shippingMethod != null) {
                trimmedShippingMethod = shippingMethod.trim();
            } else {
                trimmedShippingMethod = null;
            }
            String trimmedBilling;
            if (billing != null) {
                trimmedBilling = billing.trim();
            } else {
                trimmedBilling = null;
            }
            // Only the exact lowercase state "complete" counts. A null or differently cased state
            // is treated as not complete.
            if (state != null) {
                complete = state.equals("complete");
            } else {
                complete = false;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= complete ? 128L : 64L;
            }
            boolean paymentEmpty;
            // Emptiness is true only for a non-null value that is blank after trimming. A null
            // value counts as not empty, so its label and text stay VISIBLE.
            if (trimmedPayment != null) {
                paymentEmpty = trimmedPayment.isEmpty();
            } else {
                paymentEmpty = false;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= paymentEmpty ? 32768L : 16384L;
            }
            // A null summary or item list counts as zero items in the items-ordered text.
            int itemCount = items != null ? items.size() : 0;
            trackingVisibility = available ? View.VISIBLE : View.GONE;
            // A complete order hides the totals layout. Any other state, including a null model,
            // shows it.
            totalsVisibility = complete ? View.GONE : View.VISIBLE;
            boolean addressEmpty;
            if (trimmedAddress != null) {
                addressEmpty = trimmedAddress.isEmpty();
            } else {
                addressEmpty = false;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= addressEmpty ? 8192L : 4096L;
            }
            boolean shippingMethodEmpty;
            if (trimmedShippingMethod != null) {
                shippingMethodEmpty = trimmedShippingMethod.isEmpty();
            } else {
                shippingMethodEmpty = false;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= shippingMethodEmpty ? 8388608L : 4194304L;
            }
            boolean billingEmpty;
            if (trimmedBilling != null) {
                billingEmpty = trimmedBilling.isEmpty();
            } else {
                billingEmpty = false;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= billingEmpty ? 512L : 256L;
            }
            // Example: a payment of three spaces trims to an empty string, so paymentVisibility is
            // 8 (GONE) for both the payment label and the payment text.
            if (paymentEmpty) {
                paymentVisibility = 8;
            } else {
                paymentVisibility = 0;
            }
            itemsOrderedString = itemCountText.getResources().getString(R.string.x_items_ordered, Integer.valueOf(itemCount));
            // The address visibility drives both statusLabel and deliveryAddress below, so a blank
            // address hides both.
            addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            shippingMethodVisibility = shippingMethodEmpty ? View.GONE : View.VISIBLE;
            if (billingEmpty) {
                billingVisibility = 8;
            } else {
                billingVisibility = 0;
            }
        } else {
            // Defaults for a pass without the model group. None of them is applied, since every
            // model-derived setter sits under the 0x9 mask.
            addressVisibility = 0;
            totalsVisibility = 0;
            billing = null;
            name = null;
            payment = null;
            orderNumberString = null;
            mobile = null;
            billingVisibility = 0;
            orderDate = null;
            eligibleForDeliveryBoy = false;
            paymentVisibility = 0;
            vehicleNumber = null;
            address = null;
            shippingMethodVisibility = 0;
            nameIsNull = false;
            complete = false;
            otpString = null;
            itemsOrderedString = null;
            statusName = null;
            shippingMethod = null;
            avatar = null;
            trackingVisibility = 0;
            state = null;
        }
        boolean showDeliveryBoy;
        // Bit 0x20000 means eligibleForDeliveryBoy was true in this pass, so the delivery-boy
        // container shows only for an order that is not complete.
        if ((dirtyFlags & 0x20000L) != 0L) {
            showDeliveryBoy = !complete;
        } else {
            showDeliveryBoy = false;
        }
        boolean nameEmpty;
        // Bit 0x4000000 means the name was not null, and only then can isEmpty be called.
        if ((dirtyFlags & 0x4000000L) != 0L && name != null) {
            nameEmpty = name.isEmpty();
        } else {
            nameEmpty = false;
        }
        long bindDirty = dirtyFlags & 9L;
        int deliveryBoyVisibility;
        int footerLayoutVisibility;
        int footerTextVisibility;
        // Footer and delivery-boy group, again selected by bit 0x1 or 0x8. Example: a null name
        // gives nameEmpty true, so footerText is VISIBLE (0) and footerLayout is GONE. A non-empty
        // name reverses both.
        if (bindDirty != 0L) {
            if (!eligibleForDeliveryBoy) {
                showDeliveryBoy = false;
            }
            // A null name was never tested with isEmpty, so it is forced to count as empty here.
            if (nameIsNull) {
                nameEmpty = true;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= showDeliveryBoy ? 32L : 16L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                long nameFlags;
                long footerFlag;
                if (nameEmpty) {
                    nameFlags = dirtyFlags | 0x800L;
                    footerFlag = 2097152L;
                } else {
                    nameFlags = dirtyFlags | 0x400L;
                    footerFlag = 1048576L;
                }
                dirtyFlags = nameFlags | footerFlag;
            }
            // Example: an eligible order in any state other than complete gives VISIBLE for
            // totalsContainer. An eligible but complete order, or an ineligible one, gives GONE.
            deliveryBoyVisibility = showDeliveryBoy ? View.VISIBLE : View.GONE;
            if (nameEmpty) {
                footerTextVisibility = 0;
            } else {
                footerTextVisibility = 8;
            }
            footerLayoutVisibility = nameEmpty ? View.GONE : View.VISIBLE;
        } else {
            footerTextVisibility = 0;
            footerLayoutVisibility = 0;
            deliveryBoyVisibility = 0;
        }
        // Listeners are attached only on bit 0x8, that is, after invalidateAll. actionText calls
        // onCall, reorderButton onReorder, cancelButton onSupport, trackingLayout onTrack, and
        // card onAvatarClick.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionText.setOnClickListener(backListener);
            this.reorderButton.setOnClickListener(reorderListener);
            this.cancelButton.setOnClickListener(supportListener);
            this.trackingLayout.setOnClickListener(trackListener);
            this.card.setOnClickListener(contactListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Plain text fields are bound straight from the model, so a null model sets null text.
            // The address-like fields go through ImageBinder.BindingAdapters.bindText instead.
            TextViewBindingAdapter.setText(this.actionText, mobile);
            TextViewBindingAdapter.setText(this.subtitle, vehicleNumber);
            TextViewBindingAdapter.setText(this.title, name);
            TextViewBindingAdapter.setText(this.orderNumber, orderNumberString);
            this.totalsLayout.setVisibility(totalsVisibility);
            this.statusLabel.setVisibility(addressVisibility);
            this.deliveryAddress.setVisibility(addressVisibility);
            ImageBinder.BindingAdapters.bindText(this.deliveryAddress, address);
            this.billingLabel.setVisibility(billingVisibility);
            TextViewBindingAdapter.setText(this.dateText, orderDate);
            this.billingAddress.setVisibility(billingVisibility);
            ImageBinder.BindingAdapters.bindText(this.billingAddress, billing);
            this.paymentLabel.setVisibility(paymentVisibility);
            this.paymentText.setVisibility(paymentVisibility);
            ImageBinder.BindingAdapters.bindText(this.paymentText, payment);
            this.shippingLabel.setVisibility(shippingMethodVisibility);
            this.shippingText.setVisibility(shippingMethodVisibility);
            ImageBinder.BindingAdapters.bindText(this.shippingText, shippingMethod);
            this.trackingLayout.setVisibility(trackingVisibility);
            TextViewBindingAdapter.setText(this.titleText, statusName);
            // titleText receives the status label as its text and the raw state through
            // bindStatus.
            ImageBinder.BindingAdapters.bindStatus(this.titleText, state);
            TextViewBindingAdapter.setText(this.itemCountText, itemsOrderedString);
            this.totalsContainer.setVisibility(deliveryBoyVisibility);
            this.footerText.setVisibility(footerTextVisibility);
            this.footerLayout.setVisibility(footerLayoutVisibility);
            TextViewBindingAdapter.setText(this.value, otpString);
            // The avatar is loaded into arrowIcon, with null passed as the third argument of
            // loadImage.
            ImageBinder.BindingAdapters.loadImage(this.arrowIcon, avatar, null);
        }
        // Progress bar visibility is applied only when bit 0x2 or 0x8 was set, so model changes
        // alone never touch it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mHandler, and mModel where it needs model data, at click time. A null
        // handler, or a null model in cases 4, 1 and 2, makes the click do nothing.
        switch (sourceId) {
            case 3: {
                OrderHandler handler = mHandler;
                if (handler != null) {
                    handler.onReorder();
                }
                break;
            }
            case 4: {
                OrderHandler handler = mHandler;
                OrderDetails3 model = mModel;
                if (handler != null && model != null) {
                    // Support passes the order id, the picked flag, the admin address and
                    // coordinates, and the shipping address, all read from the current model.
                    handler.onSupport(model.getId(), model.getPicked(), model.getAdminAddress(), model.getAdminLat(), model.getAdminLong(), model.getShippingAddress());
                }
                break;
            }
            case 1: {
                OrderHandler handler = mHandler;
                OrderDetails3 model = mModel;
                if (handler != null && model != null) {
                    handler.onAvatarClick(model.getAvatar());
                }
                break;
            }
            case 2: {
                OrderHandler handler = mHandler;
                OrderDetails3 model = mModel;
                if (handler != null && model != null) {
                    handler.onCall(model.getMobile());
                }
                break;
            }
            case 5: {
                OrderHandler handler = mHandler;
                if (handler != null) {
                    handler.onTrack();
                }
                break;
            }
        }
    }
}
