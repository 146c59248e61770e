/*
 * Binds an order summary row to an OrderSummary and an OrderClickListener and routes the row's
 * clicks. The setters and invalidateAll record which inputs changed in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then pushes
 * texts, an image, a text color and visibilities to the views. Click listeners are attached once,
 * on a full bind, and read mCustomerData and mProductViewModel only when a click happens, so
 * replacing either model needs no listener rework. onClick dispatches on the id each ClickHandler
 * was built with, covering a clipboard copy, two listener actions and an order-details network
 * request.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.activities.MyOrdersActivity;

import app.network.ApiClient;
import app.ui.callback.ClickHandler;
import app.order.model2.OrderSummary;
import app.ui.actions.OrderClickListener;
import app.ui.actions.OrderDetailsSubscriber;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.ImageBinder;

public class OrderDetailsBinding extends CustomerBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayoutCompat rowOne;
    @NonNull
    public final LinearLayoutCompat rowTwo;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView copyButton;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @Nullable
    public final View.OnClickListener callbackOne;
    @Nullable
    public final View.OnClickListener callbackTwo;
    @Nullable
    public final View.OnClickListener callbackThree;
    @Nullable
    public final View.OnClickListener callbackFour;
    @Nullable
    public final View.OnClickListener callbackFive;
    // dirty bits: 0x1 customerData, 0x2 productViewModel, 0x4 all
    public long mDirtyFlags = -1L;

    /**
     * Maps the 12 views of the inflated layout into an array, with no included layouts and no
     * views located by id, then hands the array to the private constructor.
     */
    public OrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indexes 10, 11 and 9 are passed to the superclass constructor, and indexes
        // 0 to 8 fill this class's own fields; each view's tag is cleared and the root is tagged
        // with this binding under the data-binding id.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9]);
        this.rowOne = (LinearLayoutCompat) bindings[0];
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayoutCompat) bindings[1];
        this.rowTwo.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.labelOne = (AppCompatTextView) bindings[3];
        this.labelOne.setTag(null);
        this.copyButton = (AppCompatTextView) bindings[4];
        this.copyButton.setTag(null);
        this.valueText = (AppCompatTextView) bindings[5];
        this.valueText.setTag(null);
        this.labelTwo = (AppCompatTextView) bindings[6];
        this.labelTwo.setTag(null);
        this.labelThree = (AppCompatTextView) bindings[7];
        this.labelThree.setTag(null);
        this.labelFour = (AppCompatTextView) bindings[8];
        this.labelFour.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler carries the source id that onClick switches on: 4 calls onActionTwo, 2
        // copies the order id, 5 requests order details, and 3 and 1 both call onActionOne.
        this.callbackOne = new ClickHandler(this, 4);
        this.callbackTwo = new ClickHandler(this, 2);
        this.callbackThree = new ClickHandler(this, 5);
        this.callbackFour = new ClickHandler(this, 3);
        this.callbackFive = new ClickHandler(this, 1);
        // Replaces the initial -1 with only the all bit, so the first executeBindings both
        // attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit, including the initial all-ones value, means a rebind is still owed.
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
            // Assigns rather than ORs, so earlier single bits are dropped; bit 4 still covers
            // their effects, because executeBindings tests 5L for view updates and 4L for
            // listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs after this
        // point leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderSummary customerData = this.mCustomerData;
        // Mask 5 is the customerData bit plus the all bit: a new OrderSummary or a full bind
        // refreshes the views, while a productViewModel change alone (bit 2) does not.
        long customerDataDirty = 5L & dirtyFlags;
        String customerDataDominantColor = null;
        String customerDataImageUrl;
        String customerDataStatus;
        String customerDataRegion;
        String customerDataCreatedDate;
        String customerDataAmountSaved;
        String customerDataStatusColor;
        String customerDataGrandTotal;
        int reorderVisibility;
        int reviewVisibility;
        String incrementIdText;

        if (customerDataDirty != 0L) {
            String customerDataIncrementId;
            boolean customerDataIsReorder;
            boolean customerDataIsReviewEnabled;
            // With a null OrderSummary every text falls back to null and both flags to false, so
            // the reorder and review views end up GONE.
            if (customerData != null) {
                customerDataIsReviewEnabled = customerData.getCanReview();
                customerDataAmountSaved = customerData.getFormattedMargin();
                customerDataImageUrl = customerData.getItemImageUrl();
                customerDataGrandTotal = customerData.getOrderTotal();
                customerDataStatusColor = customerData.getState();
                customerDataStatus = customerData.getStatus();
                customerDataIncrementId = customerData.getOrderId();
                customerDataRegion = customerData.getShipTo();
                customerDataDominantColor = customerData.getDominantColor();
                customerDataIsReorder = customerData.getCanReorder();
                customerDataCreatedDate = customerData.getDate();
            } else {
                customerDataIsReorder = false;
                customerDataIsReviewEnabled = false;
                customerDataCreatedDate = null;
                customerDataImageUrl = null;
                customerDataAmountSaved = null;
                customerDataGrandTotal = null;
                customerDataStatus = null;
                customerDataStatusColor = null;
                customerDataRegion = null;
                customerDataIncrementId = null;
            }
            if (customerDataDirty != 0L) {
                dirtyFlags |= customerDataIsReviewEnabled ? 0x40L : 0x20L;
            }
            if ((5L & dirtyFlags) != 0L) {
                dirtyFlags |= customerDataIsReorder ? 0x10L : 0x8L;
            }
            // Example: getCanReorder() true and getCanReview() false leave titleView VISIBLE and
            // subtitleView GONE once applied below.
            reviewVisibility = customerDataIsReviewEnabled ? View.VISIBLE : View.GONE;
            // Order id "42" gives "#42"; when customerData is null the id is null and Java string
            // concatenation yields "#null".
            incrementIdText = "#" + customerDataIncrementId;
            reorderVisibility = customerDataIsReorder ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are not applied to any view, since every use below sits behind the 5L
            // test.
            reorderVisibility = 0;
            incrementIdText = null;
            customerDataCreatedDate = null;
            customerDataImageUrl = null;
            customerDataAmountSaved = null;
            customerDataGrandTotal = null;
            customerDataStatus = null;
            customerDataStatusColor = null;
            customerDataRegion = null;
            reviewVisibility = 0;
        }
        // Clicks read the current model fields, so later setter calls need not re-attach these
        // listeners.
        if ((4L & dirtyFlags) != 0L) {
            this.rowTwo.setOnClickListener(this.callbackFive);
            this.copyButton.setOnClickListener(this.callbackTwo);
            this.titleView.setOnClickListener(this.callbackOne);
            this.subtitleView.setOnClickListener(this.callbackThree);
            this.priceView.setOnClickListener(this.callbackFour);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Image, texts, state color and both visibilities are written together from the same
            // OrderSummary read.
            ImageBinder.BindingAdapters.loadImage(this.statusIcon, customerDataImageUrl, customerDataDominantColor);
            TextViewBindingAdapter.setText(this.labelOne, customerDataCreatedDate);
            TextViewBindingAdapter.setText(this.copyButton, incrementIdText);
            TextViewBindingAdapter.setText(this.valueText, customerDataRegion);
            // valueText shows getShipTo() and takes its text color from getState().
            ImageBinder.BindingAdapters.setTextColor(this.valueText, customerDataStatusColor);
            TextViewBindingAdapter.setText(this.labelTwo, customerDataStatus);
            TextViewBindingAdapter.setText(this.labelThree, customerDataGrandTotal);
            TextViewBindingAdapter.setText(this.labelFour, customerDataAmountSaved);
            this.titleView.setVisibility(reorderVisibility);
            this.subtitleView.setVisibility(reviewVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the model field at click time and does nothing when it is null; an id
        // outside 1 to 5 is ignored.
        switch (sourceId) {
            case 1: {
                OrderClickListener productViewModel = this.mProductViewModel;
                if (productViewModel != null) {
                    productViewModel.onActionOne();
                }
                break;
            }
            case 5: {
                OrderClickListener productViewModel = this.mProductViewModel;
                if (productViewModel != null) {
                    Context context = productViewModel.context;
                    // The loading indicator is switched on only when the listener's context is a
                    // MyOrdersActivity; other contexts go straight to the request.
                    if (context instanceof MyOrdersActivity) {
                        ((MyOrdersActivity) context).getMContentViewBinding().setLoading(Boolean.valueOf(true));
                    }
                    AppUtils.Helpers appUtils = AppUtils.Helpers;
                    StringBuilder builder = new StringBuilder("getOrderDetails");
                    DeviceUtils.Companion.getStoreId(productViewModel.context);
                    // The key passed to md5 is "getOrderDetails", then "1", the store id, the
                    // customer token and the order id; with store "1", token "t" and order "42"
                    // the input is "getOrderDetails11t42". It is stored on the listener before the
                    // ETag lookup uses it.
                    productViewModel.cacheKey = appUtils.md5(builder.append("1")
                            .append(DeviceUtils.Companion.getStoreId(productViewModel.context))
                            .append(DeviceUtils.Companion.getCustomerToken(productViewModel.context))
                            .append(productViewModel.orderId).toString());
                    // The ETag cached for that key is sent with the request; the call runs on the
                    // RxJava io scheduler and its result is delivered on the Android main thread
                    // to an OrderDetailsSubscriber built with the same listener and context.
                    ApiClient.Companion.getOrderDetails(productViewModel.context,
                                    BaseActivity.Companion.getCacheHelper().getETagFromDatabase(productViewModel.cacheKey),
                                    productViewModel.orderId)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(new OrderDetailsSubscriber(productViewModel, productViewModel.context, true));
                }
                break;
            }
            case 2: {
                OrderSummary customerData = this.mCustomerData;
                if (customerData != null) {
                    // Copies the bare order id, without the "#" that copyButton displays, and
                    // passes the copied_successfully string as the message.
                    String customerDataIncrementId = customerData.getOrderId();
                    Context context = getRoot().getContext();
                    String message = this.copyButton.getResources().getString(in.sahit.R.string.copied_successfully);
                    AppUtils.Helpers.copyToClipboard(context, customerDataIncrementId, message);
                }
                break;
            }
            case 3: {
                OrderClickListener productViewModel = this.mProductViewModel;
                if (productViewModel != null) {
                    productViewModel.onActionOne();
                }
                break;
            }
            case 4: {
                OrderClickListener productViewModel = this.mProductViewModel;
                if (productViewModel != null) {
                    productViewModel.onActionTwo();
                }
                break;
            }
        }
    }

    @Override
    public void setCustomerData(@Nullable OrderSummary customerData) {
        // The field is written before the lock; only the dirty-bit update is synchronized.
        this.mCustomerData = customerData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProductViewModel(@Nullable OrderClickListener productViewModel) {
        this.mProductViewModel = productViewModel;
        synchronized (this) {
            // Bit 2 alone changes no view in executeBindings; the new listener takes effect at the
            // next click.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
