/*
 * Binds an order item, a title, a subtitle and loading and visible flags onto its views, and
 * routes three buttons to an OrderDetailsPresenter. Each setter stores its value, sets one bit in
 * mDirtyFlags under the lock and requests a rebind: 0x1 loading, 0x2 item, 0x4 subtitle, 0x10
 * presenter, 0x20 title and 0x40 visible, while 0x80 is set only by invalidateAll. executeBindings
 * snapshots the bits, derives texts and visibilities, and writes only the views whose inputs
 * changed. Clicks reach onClick through ClickHandler with a source id. The confirm path checks the
 * chosen reason and product before it submits a request on an io thread.
 */
package app.ui.binding;

import android.content.Context;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.network.ApiClient;
import app.catalog.sort.CancelReturnExchangeSheet;
import app.order.model2.ActionReason;
import app.order.model2.CheckoutSettings;
import app.order.model2.OptionsItem;
import app.order.model2.OrderItem;
import app.order.model2.OrderStatusCounts;
import app.ui.actions.OrderActionObserver;
import app.ui.actions.OrderDetailsPresenter;
import app.ui.callback.ClickHandler;
import app.util.AppUtils;
import app.util.order.ExchangeType;
import app.util.ImageBinder;
import app.util.Toasts;

import in.sahit.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class OrderItemActionBinding extends FormFragmentBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray
      sViewsWithIds = new SparseIntArray();

    static {
        // These ids put views into slots 23 to 29 of the bindings array; the superclass
        // constructor receives them below.
        sViewsWithIds.put(R.id.order_item_action_header, 23);
        sViewsWithIds.put(R.id.product_image, 24);
        sViewsWithIds.put(R.id.new_product_image, 25);
        sViewsWithIds.put(R.id.reason_spinner, 26);
        sViewsWithIds.put(R.id.description_til, 27);
        sViewsWithIds.put(R.id.description, 28);
        sViewsWithIds.put(R.id.keyboard_height_layout, 29);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat exchangeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView newProductImageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat refundLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView qtyOrderedText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reasonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Starts fully set; the constructor ends with invalidateAll, which replaces this value with
     * 0x80.
     */
    public long mDirtyFlags = -1L;

    public OrderItemActionBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The array has 30 slots, indices 0 to 29, which matches the highest index cast below.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private OrderItemActionBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass receives the views from slots 0, 5, 17 and 23 to 29; the views this class
        // writes directly are cast into its own fields below.
        super(dataBindingComponent, root, 0
          , (android.widget.RelativeLayout) bindings[0]
          , (com.google.android.material.textfield.TextInputEditText) bindings[28]
          , (com.google.android.material.textfield.TextInputLayout) bindings[27]
          , (android.view.View) bindings[29]
          , null
          , (android.widget.TableLayout) bindings[17]
          , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
          , (android.widget.TableLayout) bindings[5]
          , (com.google.android.material.card.MaterialCardView) bindings[23]
          , (com.facebook.shimmer.ShimmerFrameLayout) bindings[24]
          , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
        );
        this.contentLayout.setTag(null);
        this.actionIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.actionIcon.setTag(null);
        this.confirmButton = (androidx.appcompat.widget.AppCompatButton) bindings[21];
        this.confirmButton.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.dateText.setTag(null);
        this.detailText = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.detailText.setTag(null);
        this.exchangeLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.exchangeLayout.setTag(null);
        this.headerText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.headerText.setTag(null);
        this.newProductImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.newProductImageView.setTag(null);
        this.priceLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.priceLabel.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.priceText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[22];
        this.progressBar.setTag(null);
        this.productImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.productImageView.setTag(null);
        this.productName = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.productName.setTag(null);
        this.qtyOrderedText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.qtyOrderedText.setTag(null);
        this.quantityText = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.quantityText.setTag(null);
        this.reasonText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.reasonText.setTag(null);
        this.refundLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.refundLayout.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.statusText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[13];
        this.submitButton.setTag(null);
        this.subtitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.subtitleView.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.tableTop.setTag(null);
        this.tableBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-rebind bit; every view block in executeBindings includes it in
            // its mask, so the next pass writes all views.
            mDirtyFlags = 128L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed through registration, so field changes never cause work here.
        return false;
    }

    @Override
    public void setUser(@Nullable OrderItem item) {
        // The item is stored in the field named user; its bit 0x2 drives the item texts, the new
        // product image and both option tables.
        this.user = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setPageState(@Nullable OrderDetailsPresenter pageState) {
        this.pageState = pageState;
        synchronized (this) {
            // Bit 0x10 is in no mask in executeBindings; onClick reads the pageState field when a
            // button is pressed, so a new presenter needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // The subtitle feeds only productImageView, where it is passed as the image source.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Title and visible, bits 0x20 and 0x40, together decide which of the refund and
            // exchange layouts is shown.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so setters called while this runs set new bits
            // and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean aLoading = loading;
        final OrderItem aItem = user;
        final String aSubtitle = subtitle;
        final String aTitle = title;
        final Boolean aVisible = visible;
        // Loading is reread on its own bit or a full rebind; safeUnbox turns null into false, so a
        // null flag hides the progress bar with 8 (View.GONE) and true shows it with 0
        // (View.VISIBLE).
        long loadingDirtyFlags = dirtyFlags & 0x81L;
        int progressBarVisibility;
        if (loadingDirtyFlags != 0L) {
            boolean isLoading = ViewDataBinding.safeUnbox(aLoading);
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= isLoading ? 0x200000L : 0x100000L;
            }
            if (!isLoading) {
                progressBarVisibility = 8;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            progressBarVisibility = 0;
        }
        // Item values are read when the item changes or on a full rebind; a null item leaves every
        // derived string null.
        long itemDirtyFlags = dirtyFlags & 0x82L;
        String itemImageUrl;
        String itemInvoice;
        String itemPrice;
        String itemProductName;
        String itemPricePer;
        ArrayList<OptionsItem> itemProductOptions;
        String itemThumbnailUrl;
        boolean productOptionsNull;
        String quantity;
        String qtyOrdered;
        String itemDate;
        if (itemDirtyFlags != 0L) {
            OrderStatusCounts itemStatusCounts;
            if (aItem != null) {
                itemImageUrl = aItem.getImage();
                itemDate = aItem.getStatusLabel();
                itemInvoice = aItem.getSku();
                itemPrice = aItem.getPrice();
                itemProductOptions = aItem.getOptions();
                itemStatusCounts = aItem.getQty();
                itemPricePer = aItem.getSubTotal();
                itemThumbnailUrl = aItem.getDominantColor();
                itemProductName = aItem.getName();
            } else {
                itemDate = null;
                itemPricePer = null;
                itemProductName = null;
                itemProductOptions = null;
                itemImageUrl = null;
                itemInvoice = null;
                itemPrice = null;
                itemStatusCounts = null;
                itemThumbnailUrl = null;
            }
            // Bit 0x1000 records that the options list exists, so the size check further down runs
            // only on a non-null list.
            productOptionsNull = itemProductOptions == null;
            if (itemDirtyFlags != 0L) {
                if (productOptionsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Quantity is the ordered count from the item's counts object, and it is null when
            // either the item or its counts are missing.
            if (itemStatusCounts != null) {
                quantity = itemStatusCounts.getOrdered();
            } else {
                quantity = null;
            }
            // The ordered quantity is formatted into the product_qtys_ordered resource string,
            // using the resources of the view that shows it.
            qtyOrdered = qtyOrderedText.getResources().getString(R.string.product_qtys_ordered, quantity);
        } else {
            qtyOrdered = null;
            itemDate = null;
            itemPricePer = null;
            itemProductName = null;
            itemProductOptions = null;
            itemImageUrl = null;
            itemInvoice = null;
            itemPrice = null;
            quantity = null;
            itemThumbnailUrl = null;
            productOptionsNull = false;
        }
        // Mask 0xe0 covers full rebind, visible and title, so a change to any of them recomputes
        // the exchange checks.
        long titleDirtyFlags = dirtyFlags & 0xe0L;
        boolean isExchange;
        int exchangeOnlyVisibility;
        if (titleDirtyFlags != 0L) {
            // A title counts as an exchange only when it equals the EXCHANGE constant's name
            // exactly; a null title is never one.
            String exchangeName = ExchangeType.EXCHANGE.name();
            if (aTitle != null) {
                isExchange = aTitle.equals(exchangeName);
            } else {
                isExchange = false;
            }
            if (titleDirtyFlags != 0L) {
                if (isExchange) {
                    // 0x200 and 0x800000 mark the exchange case, so the layout choice below can
                    // test it through dirtyFlags.
                    dirtyFlags = dirtyFlags | 0x200L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400000L;
                }
            }
            // Mask 0xa0 leaves out visible, because subtitleView's visibility depends on the title
            // alone. When only visible changed, this value is not applied, because the block that
            // writes it uses the same mask.
            if ((dirtyFlags & 0xa0L) != 0L) {
                dirtyFlags |= isExchange ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xa0L) != 0L) {
                exchangeOnlyVisibility = isExchange ? View.VISIBLE : View.GONE;
            } else {
                exchangeOnlyVisibility = 0;
            }
        } else {
            exchangeOnlyVisibility = 0;
            isExchange = false;
        }
        boolean productOptionsEmpty;
        // Example: a non-null list of size 0 gives true and a list of 3 options gives false; a
        // null list is handled in the options step further down.
        if ((dirtyFlags & 0x1000L) != 0L && (itemProductOptions != null ? itemProductOptions.size() : 0) == 0) {
            productOptionsEmpty = true;
        } else {
            productOptionsEmpty = false;
        }
        // an exchange shows the refund layout when visible is set and the exchange layout otherwise
        boolean refundLayoutShown;
        boolean exchangeLayoutShown;
        // Example: title EXCHANGE with visible true shows the refund layout and hides the exchange
        // layout, and visible false or null gives the reverse. For any other title neither
        // exchange bit is set, so both values stay false.
        if ((dirtyFlags & 0x800200L) != 0L) {
            boolean isVisible = ViewDataBinding.safeUnbox(aVisible);
            if ((dirtyFlags & 0x200L) != 0L && isVisible) {
                refundLayoutShown = true;
            } else {
                refundLayoutShown = false;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                exchangeLayoutShown = !isVisible;
            } else {
                exchangeLayoutShown = false;
            }
        } else {
            exchangeLayoutShown = false;
            refundLayoutShown = false;
        }
        long layoutDirtyFlags = dirtyFlags & 0xe0L;
        int refundLayoutVisibility;
        int exchangeLayoutVisibility;
        if (layoutDirtyFlags != 0L) {
            // Forcing both to false for non-exchange titles hides both layouts with visibility 8.
            if (!isExchange) {
                refundLayoutShown = false;
            }
            if (!isExchange) {
                exchangeLayoutShown = false;
            }
            if (layoutDirtyFlags != 0L) {
                dirtyFlags |= refundLayoutShown ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                dirtyFlags |= exchangeLayoutShown ? 0x20000L : 0x10000L;
            }
            if (refundLayoutShown) {
                refundLayoutVisibility = 0;
            } else {
                refundLayoutVisibility = 8;
            }
            if (!exchangeLayoutShown) {
                exchangeLayoutVisibility = 8;
            } else {
                exchangeLayoutVisibility = 0;
            }
        } else {
            refundLayoutVisibility = 0;
            exchangeLayoutVisibility = 0;
        }
        // The option tables are recomputed with the item. A null list counts as empty, so tableTop
        // and tableBottom become GONE for null or empty options and VISIBLE otherwise.
        long optionsDirtyFlags = dirtyFlags & 0x82L;
        int optionsVisibility;
        if (optionsDirtyFlags != 0L) {
            if (productOptionsNull) {
                productOptionsEmpty = true;
            }
            if (optionsDirtyFlags != 0L) {
                dirtyFlags |= productOptionsEmpty ? 0x800L : 0x400L;
            }
            optionsVisibility = productOptionsEmpty ? View.GONE : View.VISIBLE;
        } else {
            optionsVisibility = 0;
        }
        // 0x80 is only set by a full rebind
        if ((dirtyFlags & 0x80L) != 0L) {
            RelativeLayout contentLayout = this.contentLayout;
            int screenHeight = AppUtils.screenHeight;
            // The content layout is stretched to the full screen height.
            ImageBinder.BindingAdapters.setLayoutHeight(contentLayout, screenHeight);
            // Listeners are attached only on a full rebind, because they never change.
            this.actionIcon.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback3);
        }
        // Several views repeat a value: headerText and productName both get the name, priceText
        // and priceLabel the sub-total, and detailText and statusText the price.
        if ((dirtyFlags & 0x82L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, itemInvoice);
            TextViewBindingAdapter.setText(this.productName, itemProductName);
            TextViewBindingAdapter.setText(this.quantityText, quantity);
            TextViewBindingAdapter.setText(this.priceText, itemPricePer);
            TextViewBindingAdapter.setText(this.detailText, itemPrice);
            AppCompatImageView newProductImageView = this.newProductImageView;
            // The new product image loads with getDominantColor's value as its second argument.
            ImageBinder.BindingAdapters.loadImage(newProductImageView, itemImageUrl, itemThumbnailUrl);
            TextViewBindingAdapter.setText(this.headerText, itemProductName);
            TextViewBindingAdapter.setText(this.qtyOrderedText, qtyOrdered);
            TextViewBindingAdapter.setText(this.priceLabel, itemPricePer);
            TextViewBindingAdapter.setText(this.statusText, itemPrice);
            TextViewBindingAdapter.setText(this.dateText, itemDate);
            this.tableTop.setVisibility(optionsVisibility);
            this.tableBottom.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.subtitleView.setVisibility(exchangeOnlyVisibility);
            // reasonText shows the raw title string, whether or not the title is an exchange.
            TextViewBindingAdapter.setText(this.reasonText, aTitle);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.exchangeLayout.setVisibility(exchangeLayoutVisibility);
            this.refundLayout.setVisibility(refundLayoutVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            AppCompatImageView view = this.productImageView;
            // The product image is refreshed only when the subtitle changes or on a full rebind,
            // with no second source.
            ImageBinder.BindingAdapters.loadImage(view, aSubtitle, null);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId selects the button, and each case does nothing when no presenter has been set.
        switch (sourceId) {
            case 1: {
                final OrderDetailsPresenter pageState = this.pageState;
                if (pageState != null) {
                    // The close icon asks the presenter's fragment to dismiss its sheet.
                    pageState.fragmentContext.dismissSheet(false, false);
                }
                break;
            }
            case 2: {
                final OrderDetailsPresenter pageState = this.pageState;
                if (pageState != null) {
                    pageState.fragmentContext.openProductDetails();
                }
                break;
            }
            case 3: {
                final OrderDetailsPresenter pageState = this.pageState;
                if (pageState != null) {
                    // Checks run in order: a blank reason code shows an error toast; otherwise an
                    // exchange with an empty product id shows a different toast; the request is
                    // sent only when both checks pass. A missing reason model makes
                    // Intrinsics.throwNpe throw a NullPointerException, so the throw null after it
                    // is never reached.
                    final ActionReason selectedReason = pageState.fragmentContext.getContentBinding().getViewModel();
                    if (selectedReason == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // isBlank treats both empty and whitespace-only codes as no reason chosen.
                    if (kotlin.text.StringsKt.isBlank(selectedReason.getCode())) {
                        Toasts.Companion companion = Toasts.Companion;
                        Context context = pageState.fragmentContext.getContext();
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String message = pageState.fragmentContext.getString(R.string.error_no_reason_selected);
                        Toasts.show(context, message);
                    } else if (Intrinsics.areEqual(pageState.fragmentContext.getOrderItemActionType(), ExchangeType.EXCHANGE.name())
                            && Intrinsics.areEqual(pageState.fragmentContext.getProductId(), "")) {
                        Toasts.Companion companion = Toasts.Companion;
                        Context context = pageState.fragmentContext.getContext();
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String message = pageState.fragmentContext.getString(R.string.no_product_selected_for_exchange);
                        companion.show(context, message, 1);
                    } else {
                        AppUtils.Helpers helpers = AppUtils.Helpers;
                        TextInputLayout descriptionTil = pageState.fragmentContext.getContentBinding().titleLayout;
                        // The keyboard is hidden, using the description field's layout, before the
                        // request starts.
                        helpers.hideKeyboardFromView(descriptionTil);
                        ApiClient.Companion apiClient = ApiClient.Companion;
                        Context context = pageState.fragmentContext.getContext();
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The item comes from the content binding's user field; a null item throws
                        // before anything is sent.
                        OrderItem orderItem = pageState.fragmentContext.getContentBinding().user;
                        if (orderItem == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String orderItemId = orderItem.getItemId();
                        ActionReason reason = pageState.fragmentContext.getContentBinding().getViewModel();
                        if (reason == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String reasonCode = reason.getCode();
                        String actionType = pageState.fragmentContext.getOrderItemActionType();
                        String productId = pageState.fragmentContext.getProductId();
                        CancelReturnExchangeSheet fragmentContext = pageState.fragmentContext;
                        int subProductId = fragmentContext.subProductId;
                        String productOptions = fragmentContext.productOptions;
                        AppCompatEditText description = fragmentContext.getContentBinding().titleInput;
                        Editable descriptionText = description.getText();
                        // A null Editable aborts with an exception, while an empty description is
                        // sent as an empty string.
                        if (descriptionText == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // observeOn delivers results to the observer on the Android main thread,
                        // while subscribeOn runs the request itself on the io scheduler; their
                        // order in the chain does not change which thread each one governs.
                        io.reactivex.Observable<CheckoutSettings> request = apiClient.submitRequest(context, orderItemId, reasonCode, actionType, productId, subProductId, productOptions, descriptionText.toString())
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        Context observerContext = pageState.fragmentContext.getContext();
                        if (observerContext == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Subscribing starts the request. OrderActionObserver receives the
                        // presenter and a second context lookup, which also throws if the fragment
                        // has no context.
                        request.subscribe(new OrderActionObserver(pageState, observerContext, true));
                    }
                }
                break;
            }
        }
    }
}
