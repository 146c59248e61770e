/*
 * Binds a cart screen layout to a CartData model, a busy flag and a CartActions2 handler, in the
 * style of Android data binding. Setters and the field-change callback only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * clears them. It then derives texts and visibilities from the model and writes only to the views
 * whose bits are set. A full pass (bit 0x10, set by invalidateAll) also wires every click listener
 * and the coupon text watcher. Clicks arrive through ClickHandler instances that each carry a
 * numeric id, and onClick dispatches that id to the handler, which acts on the hosting fragment's
 * content binding.
 */
package app.ui.binding

import android.content.Intent
import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity

import `in`.sahit.R

import app.network.ApiClient
import app.catalog.CartData
import app.catalog.CartItem
import app.ui.actions.CartActions2
import app.ui.actions.CartUpdateObserver
import app.ui.actions.ScrollToDiscountRunnable
import app.ui.actions.ScrollToPriceDetailsRunnable
import app.ui.adapters.CartItemAdapter
import app.ui.callback.ClickHandler
import app.util.AppUtils
import app.util.ImageBinder.BindingAdapters
import app.util.Toasts

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util2.TextHelpers

/**
 * Views at array positions 0, 4, 6, 9, 14, 15, 17 and 21 to 25 go to the superclass, and the rest
 * are kept as fields in init. The array comes from the secondary constructor, so each position and
 * cast must match the order mapBindings produces for this layout, or the cast throws
 * ClassCastException.
 */
open class CartFragmentBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    OrderDetailBinding2(bindingComponent, root, 1,
        bindings[0] as LinearLayoutCompat,
        bindings[21] as RelativeLayout,
        bindings[22] as RecyclerView,
        bindings[14] as RecyclerView,
        bindings[23] as LinearLayoutCompat,
        bindings[6] as AppCompatTextView,
        bindings[24] as LinearLayoutCompat,
        bindings[15] as AppCompatTextView,
        bindings[25] as RecyclerView,
        bindings[17] as MaterialCardView,
        bindings[9] as AppCompatTextView,
        bindings[4] as NestedScrollView
    ),
    ClickHandler.Listener {

    /**
     * Scans the inflated root once for 26 views, puts the views listed in viewsWithIds at their
     * mapped positions, and passes the array to the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds))

    // Writes edits of the coupon field back into the cart data
    val couponTextWatcher: InverseBindingListener = object : InverseBindingListener {
        // Runs on each text change once a full pass has installed the watcher. With no category
        // set, the edit is dropped instead of stored.
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(couponInput)
            val data = category
            if (data != null) {
                data.couponCode = text
            }
        }
    }

    // Bits: 0x1 category, 0x2 busy, 0x4 order, 0x8 property 72 of category, 0x10 everything
    var dirtyFlags: Long = -1L
    val backIcon: AppCompatImageView
    val checkoutButton: AppCompatTextView
    val closeButton: AppCompatTextView
    val shopNowButton: AppCompatTextView
    val cartEmptyView: AppCompatTextView
    val totalText: TextView
    val subtitleText2: AppCompatTextView
    val proceedButton: AppCompatTextView
    val clearCartButton: AppCompatTextView
    val loadingProgress: ProgressBar
    val wishlistButton: AppCompatTextView
    val itemCountText: AppCompatTextView
    val couponInput: AppCompatEditText
    val applyCouponButton: AppCompatTextView
    val applyCouponListener: View.OnClickListener
    val backListener: View.OnClickListener
    val shopNowListener: View.OnClickListener
    val clearCartListener: View.OnClickListener
    val priceToggleListener: View.OnClickListener
    val removeCouponListener: View.OnClickListener
    val wishlistListener: View.OnClickListener
    val proceedListener: View.OnClickListener
    val checkoutListener: View.OnClickListener
    val discountToggleListener: View.OnClickListener
    val closeListener: View.OnClickListener

    /**
     * Clears the tags on the bound views and tags the root with this binding, so the binding can
     * be looked up from the view. Each ClickHandler id below is the case number that onClick
     * switches on. invalidateAll at the end schedules the first full pass.
     */
    init {
        rootContainer.tag = null
        relatedList.tag = null
        titleText.tag = null
        backIcon = bindings[1] as AppCompatImageView
        backIcon.tag = null
        checkoutButton = bindings[10] as AppCompatTextView
        checkoutButton.tag = null
        closeButton = bindings[11] as AppCompatTextView
        closeButton.tag = null
        shopNowButton = bindings[12] as AppCompatTextView
        shopNowButton.tag = null
        cartEmptyView = bindings[13] as AppCompatTextView
        cartEmptyView.tag = null
        totalText = bindings[16] as TextView
        totalText.tag = null
        subtitleText2 = bindings[18] as AppCompatTextView
        subtitleText2.tag = null
        proceedButton = bindings[19] as AppCompatTextView
        proceedButton.tag = null
        clearCartButton = bindings[2] as AppCompatTextView
        clearCartButton.tag = null
        loadingProgress = bindings[20] as ProgressBar
        loadingProgress.tag = null
        wishlistButton = bindings[3] as AppCompatTextView
        wishlistButton.tag = null
        itemCountText = bindings[5] as AppCompatTextView
        itemCountText.tag = null
        couponInput = bindings[7] as AppCompatEditText
        couponInput.tag = null
        applyCouponButton = bindings[8] as AppCompatTextView
        applyCouponButton.tag = null
        subtitleText.tag = null
        card.tag = null
        priceText.tag = null
        scrollView.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        applyCouponListener = ClickHandler(this, 5)
        backListener = ClickHandler(this, 1)
        shopNowListener = ClickHandler(this, 9)
        clearCartListener = ClickHandler(this, 2)
        priceToggleListener = ClickHandler(this, 10)
        removeCouponListener = ClickHandler(this, 6)
        wishlistListener = ClickHandler(this, 3)
        proceedListener = ClickHandler(this, 11)
        checkoutListener = ClickHandler(this, 7)
        discountToggleListener = ClickHandler(this, 4)
        closeListener = ClickHandler(this, 8)
        invalidateAll()
    }

    /**
     * Registering the model at local field 0 makes its property changes arrive in onFieldChange
     * with localFieldId 0. Bit 0x1 then refreshes every view derived from the model.
     */
    override fun setCategory(category: CartData?) {
        updateRegistration(0, category)
        this.category = category
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 1L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x2 only feeds the progress bar, so toggling busy recomputes no cart-derived view.
     */
    override fun setBusy(busy: Boolean?) {
        this.busy = busy
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 2L }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Maps a model property id to a dirty bit. Id 0, reported when all properties change, sets
     * 0x1. Id 72 sets 0x8, which reaches only the checkoutAllowed-derived total visibility and the
     * checkout card. Any other id returns false, so no rebind is requested.
     */
    fun onChangeField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
                return true
            }
        }
        if (fieldId == 72) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * True while any bit is still waiting for executeBindings to consume it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return this.dirtyFlags != 0L }
    }

    /**
     * Assigns instead of ORing: 0x10 alone is enough because every mask tested in executeBindings
     * (0x10, 0x11, 0x12, 0x19) includes it.
     */
    override fun invalidateAll() {
        synchronized(this) { this.dirtyFlags = 16L }
        requestRebind()
    }

    /**
     * Only click dispatch reads order, so bit 0x4 matches no mask in executeBindings and changes
     * no view.
     */
    override fun setOrder(order: CartActions2?) {
        this.order = order
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 4L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Only the model registered at slot 0 is observed, so changes reported for any other slot are
     * ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        `object` as CartData?
        return onChangeField(fieldId)
    }

    /**
     * Reading and zeroing the bits in one locked step matters for concurrent setters. A setter
     * that runs during this pass sets fresh bits and triggers another pass, so its change is not
     * lost.
     */
    override fun executeBindings() {
        var flags: Long = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }

        val busy = this.busy
        val data = this.category
        val progressVisibility: Int
        // Mask 0x12 means busy changed or a full pass is running. A null busy unboxes to false,
        // which gives 8 (GONE) instead of 0 (VISIBLE).
        if (flags and 0x12L != 0L) {
            val isBusy = ViewDataBinding.safeUnbox(busy)
            if (flags and 0x12L != 0L) {
                flags = flags or (if (isBusy) 1048576L else 524288L)
            }
            progressVisibility = if (!isBusy) 8 else 0
        } else {
            progressVisibility = 0
        }

        var couponCode: String? = null
        var subtitle: String? = null
        var total: String? = null
        var items: ArrayList<CartItem>? = null
        var hasData = false
        var couponEmpty = false
        var itemCount = 0
        var hasItems = false
        var hasDiscount = false
        var itemCountLabel: String? = null
        var applyCouponVisibility = 0
        var removeCouponVisibility = 0
        var contentVisibility = 0
        var totalVisibility = 0
        // Mask 0x19 covers a new model, property 72 or a full pass. The inner 0x11 block runs only
        // for a new model or a full pass and reads every cart field, while checkoutAllowed is read
        // in all three cases.
        if (flags and 0x19L != 0L) {
            if (flags and 0x11L != 0L) {
                if (data != null) {
                    couponCode = data.couponCode
                    items = data.items
                    subtitle = data.descriptionMessage
                    total = data.cartTotal
                }
                // A non-null model sets bit 0x40, which gates the cross-sell lookup further down.
                hasData = data != null
                if (flags and 0x11L != 0L) {
                    flags = flags or (if (hasData) 0x40L else 0x20L)
                }
                // A null couponCode counts as not empty. Like a filled code, it hides the apply
                // button (8) and shows the priceText remove control (0).
                couponEmpty = couponCode?.isEmpty() ?: false
                if (flags and 0x11L != 0L) {
                    flags = if (couponEmpty) {
                        flags or 0x40000L or 4194304L
                    } else {
                        flags or 0x20000L or 2097152L
                    }
                }
                itemCount = items?.size ?: 0
                applyCouponVisibility = if (couponEmpty) 0 else 8
                removeCouponVisibility = if (couponEmpty) 8 else 0
                // With 3 items, the label is the x_items string formatted with 3. A null item list
                // formats 0.
                itemCountLabel = itemCountText.resources.getString(R.string.x_items, itemCount)
                hasItems = itemCount > 0
                if (flags and 0x11L != 0L) {
                    flags = flags or (if (hasItems) 0x10000L else 0x8000L)
                }
                // The scroll view is shown only when the cart holds at least one item.
                contentVisibility = if (hasItems) 0 else 8
            }
            // checkoutAllowed true sets bit 0x400 and makes totalText INVISIBLE (4), which keeps
            // its space. False or a null model leaves it VISIBLE.
            hasDiscount = data?.checkoutAllowed ?: false
            if (flags and 0x19L != 0L) {
                flags = if (hasDiscount) {
                    flags or 0x400L or 16777216L
                } else {
                    flags or 0x200L or 8388608L
                }
            }
            totalVisibility = if (hasDiscount) 4 else 0
        }

        if (flags and 0x10L != 0L) {
            flags = flags or (if (TextHelpers.matchesContextValue(root, "ar")) 256L else 128L)
        }

        var hasProducts = false
        // Bit 0x40 is set only for a non-null model, so cross-sell products are counted only then.
        // An empty or null list gives false.
        if (flags and 0x40L != 0L) {
            val products = data?.crossSellList
            hasProducts = (products?.size ?: 0) > 0
        }

        // Runs only when checkoutAllowed is true. A pass triggered by property 72 alone skips the
        // 0x11 block, so items is re-read here to know whether the cart has anything.
        if (flags and 0x400L != 0L) {
            if (data != null) {
                items = data.items
            }
            hasItems = (items?.size ?: itemCount) > 0
            if (flags and 0x11L != 0L) {
                flags = flags or (if (!hasItems) 32768L else 65536L)
            }
        }

        val productsVisibility: Int
        // No model or an empty cross-sell list gives 8 (GONE), otherwise 0. The same value drives
        // both relatedList and cartEmptyView.
        if (flags and 0x11L != 0L) {
            if (!hasData) {
                hasProducts = false
            }
            flags = flags or (if (hasProducts) 16384L else 8192L)
            productsVisibility = if (!hasProducts) 8 else 0
        } else {
            productsVisibility = 0
        }

        val checkoutCardVisibility: Int
        // The checkout card needs both checkoutAllowed and items. With checkoutAllowed true and 2
        // items it is VISIBLE (0). With checkoutAllowed false, hasItems is forced false and the
        // card is GONE (8).
        if (flags and 0x19L != 0L) {
            if (!hasDiscount) {
                hasItems = false
            }
            flags = flags or (if (hasItems) 4096L else 2048L)
            checkoutCardVisibility = if (!hasItems) 8 else 0
        } else {
            checkoutCardVisibility = 0
        }

        // One-time setup on a full pass. It attaches every click listener and the two-way coupon
        // watcher and sets checkoutButton and wishlistButton to GONE. It also picks the close
        // button's end drawable with TextHelpers.matchesContextValue(root, "ar").
        if (flags and 0x10L != 0L) {
            BindingAdapters.setLayoutHeight(rootContainer, AppUtils.screenHeight)
            titleText.setOnClickListener(discountToggleListener)
            backIcon.setOnClickListener(backListener)
            checkoutButton.setOnClickListener(checkoutListener)
            checkoutButton.visibility = 8
            TextViewBindingAdapter.setDrawableEnd(
                closeButton,
                ViewDataBinding.getDrawableFromResource(
                    closeButton,
                    if (TextHelpers.matchesContextValue(root, "ar")) {
                        R.drawable.ic_back_left_wrapper
                    } else {
                        R.drawable.ic_back_right_wrapper
                    }
                )
            )
            closeButton.setOnClickListener(closeListener)
            shopNowButton.setOnClickListener(shopNowListener)
            proceedButton.setOnClickListener(proceedListener)
            clearCartButton.setOnClickListener(clearCartListener)
            wishlistButton.setOnClickListener(wishlistListener)
            wishlistButton.visibility = 8
            // Installs couponTextWatcher so typed text flows back into category.couponCode, which
            // the apply and remove clicks later send.
            TextViewBindingAdapter.setTextWatcher(couponInput, null, null, null, couponTextWatcher)
            applyCouponButton.setOnClickListener(applyCouponListener)
            subtitleText.setOnClickListener(priceToggleListener)
            priceText.setOnClickListener(removeCouponListener)
        }

        // Values from the 0x11 block are applied only when that block ran, so a pass that skipped
        // it never pushes the empty defaults declared above onto the views.
        if (flags and 0x11L != 0L) {
            relatedList.visibility = productsVisibility
            cartEmptyView.visibility = productsVisibility
            TextViewBindingAdapter.setText(totalText, total)
            TextViewBindingAdapter.setText(subtitleText2, subtitle)
            TextViewBindingAdapter.setText(itemCountText, itemCountLabel)
            // The coupon field is editable only while the code is empty. A null or filled code
            // locks it.
            couponInput.isFocusable = couponEmpty
            couponInput.isFocusableInTouchMode = couponEmpty
            TextViewBindingAdapter.setText(couponInput, couponCode)
            applyCouponButton.visibility = applyCouponVisibility
            priceText.visibility = removeCouponVisibility
            scrollView.visibility = contentVisibility
        }

        if (flags and 0x19L != 0L) {
            totalText.visibility = totalVisibility
            card.visibility = checkoutCardVisibility
        }

        // The progress bar follows busy: VISIBLE while true, GONE otherwise.
        if (flags and 0x12L != 0L) {
            loadingProgress.visibility = progressVisibility
        }
    }

    /**
     * Each id matches a ClickHandler from init: 1 backIcon, 2 clearCartButton, 3 wishlistButton, 4
     * titleText, 5 applyCouponButton, 6 priceText, 7 checkoutButton, 8 closeButton, 9
     * shopNowButton, 10 subtitleText, 11 proceedButton. Every case does nothing while order is
     * null, and unknown ids are ignored.
     */
    final override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val handler = order
                if (handler != null) {
                    handler.hideCartHeading()
                }
            }
            2 -> {
                val handler = order
                if (handler != null) {
                    handler.openOrders()
                }
            }
            3 -> {
                val handler = order
                if (handler != null) {
                    // When the hosting activity is already MyWishListActivity, the fragment is
                    // dismissed instead of starting another instance on top.
                    if (handler.fragmentContext.context is MyWishListActivity) {
                        handler.fragmentContext.dismiss()
                    } else {
                        val fragment = handler.fragmentContext
                        fragment.startActivity(Intent(fragment.context, MyWishListActivity::class.java))
                    }
                }
            }
            4 -> {
                val handler = order
                if (handler != null) {
                    // Toggles the host's actionBar between VISIBLE (0) and GONE (8) and swaps
                    // titleText's end arrow to match. Only the expanding branch schedules a
                    // scroll.
                    if (handler.fragmentContext.mContentViewBinding.actionBar.visibility == 0) {
                        handler.fragmentContext.mContentViewBinding.actionBar.visibility = 8
                        handler.fragmentContext.mContentViewBinding.titleText
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(handler.fragmentContext.context!!, R.drawable.ic_down_arrow_grey_wrapper),
                                null
                            )
                    } else {
                        handler.fragmentContext.mContentViewBinding.actionBar.visibility = 0
                        handler.fragmentContext.mContentViewBinding.titleText
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(handler.fragmentContext.context!!, R.drawable.ic_up_arrow_grey_wrapper),
                                null
                            )
                        // Handler() binds to the current thread's looper, which is the main thread
                        // running onClick, so ScrollToDiscountRunnable runs there 200 ms later.
                        Handler().postDelayed(
                            ScrollToDiscountRunnable(handler),
                            200L
                        )
                    }
                }
            }
            5 -> {
                val handler = order
                val data = category
                if (handler != null && data != null) {
                    // Sends the code the two-way watcher last stored. The second argument is false
                    // here and true for the priceText control in case 6.
                    handler.applyCoupon(data.couponCode, false)
                }
            }
            6 -> {
                val handler = order
                val data = category
                if (handler != null && data != null) {
                    handler.applyCoupon(data.couponCode, true)
                }
            }
            7 -> {
                val handler = order
                val data = category
                if (handler != null && data != null) {
                    // Builds the request from the model: item data from itemIdsAsJson and a
                    // JSONArray holding every item's productId as an int.
                    val itemData = data.itemIdsAsJson()
                    val productIds = JSONArray()
                    for (item in data.items) {
                        productIds.put(item.productId.toInt())
                    }
                    // Busy is set on the host's content binding before the request. The call is
                    // subscribed on the IO scheduler and observed on the main thread, where
                    // CartUpdateObserver receives the result.
                    handler.fragmentContext.mContentViewBinding.setBusy(true)
                    val observable = ApiClient.updateCart(
                        handler.fragmentContext.context as BaseActivity, itemData, productIds
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    observable.subscribe(CartUpdateObserver(handler, handler.fragmentContext.context!!, true))
                }
            }
            8 -> {
                val handler = order
                if (handler != null) {
                    handler.fragmentContext.dismiss()
                }
            }
            9 -> {
                val handler = order
                if (handler != null) {
                    handler.emptyCart()
                }
            }
            10 -> {
                val handler = order
                if (handler != null) {
                    // Same toggle as case 4, applied to filterBar and subtitleText. When
                    // expanding, it scrolls with ScrollToPriceDetailsRunnable after the same 200
                    // ms delay.
                    if (handler.fragmentContext.mContentViewBinding.filterBar.visibility == 0) {
                        handler.fragmentContext.mContentViewBinding.filterBar.visibility = 8
                        handler.fragmentContext.mContentViewBinding.subtitleText
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(handler.fragmentContext.context!!, R.drawable.ic_down_arrow_grey_wrapper),
                                null
                            )
                    } else {
                        handler.fragmentContext.mContentViewBinding.filterBar.visibility = 0
                        handler.fragmentContext.mContentViewBinding.subtitleText
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(handler.fragmentContext.context!!, R.drawable.ic_up_arrow_grey_wrapper),
                                null
                            )
                        Handler().postDelayed(
                            ScrollToPriceDetailsRunnable(handler),
                            200L
                        )
                    }
                }
            }
            11 -> {
                val handler = order
                if (handler != null) {
                    // Items with unsaved quantity changes must be updated before proceeding
                    val cartItemsRv = handler.fragmentContext.mContentViewBinding.itemsList
                    // Any item with qtyChanged blocks proceeding and shows the error toast. The
                    // scan stops at the first such item.
                    var hasDirtyItem = false
                    for (item in (cartItemsRv.adapter as CartItemAdapter).listData) {
                        if (item.qtyChanged) {
                            hasDirtyItem = true
                            break
                        }
                    }

                    if (hasDirtyItem) {
                        Toasts.show(
                            handler.fragmentContext.context!!,
                            handler.fragmentContext.getString(R.string.error_update_cart_to_proceed)
                        )
                    } else {
                        val itemsRv = handler.fragmentContext.mContentViewBinding.itemsList
                        var hasInvalidPrice = false
                        for (item in (itemsRv.adapter as CartItemAdapter).listData) {
                            val price: CharSequence? = item.customerPrice
                            if (price == null || price.length == 0 || item.customerPrice.toFloat() <= 0) {
                                hasInvalidPrice = true
                                break
                            }
                        }

                        if (hasInvalidPrice) {
                            handler.openAddressBook()
                        } else {
                            handler.openAddressBook()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings relies on viewsWithIds alone for the id-only views.
         */
        private val includes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have ids but no binding expressions, placed at array positions 21 to 25,
         * where the primary constructor casts them.
         */
        val viewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                this.put(R.id.cart_heading, 21)
                this.put(R.id.cart_items_rv, 22)
                this.put(R.id.discount_code, 23)
                this.put(R.id.price_details, 24)
                this.put(R.id.price_details_rv, 25)
            }
    }
}
