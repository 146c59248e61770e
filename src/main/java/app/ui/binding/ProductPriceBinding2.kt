/*
 * Binds a cart line item (`CartItem`) and a `CartActionHandler` to a price row layout, and routes
 * that row's clicks back to the handler. The setters and `onFieldChange` record what changed as
 * bits in `mDirtyFlags` and request a rebind. `executeBindings` takes and clears those bits, then
 * refreshes only the views that depend on them. The bits mean: 0x1 summary replaced or changed,
 * 0x2 expanded toggled, 0x8 model replaced, 0x10 summary field 30 changed, and 0x20 everything.
 * Four `ClickHandler` instances feed `onClick` with ids 1 to 4, and each id leads to one handler
 * action or to the customer price dialog.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import app.ui.callback.ClickHandler
import app.catalog.CartItem
import app.catalog.CartMessage
import app.order.model2.OptionsItem
import app.ui.actions.CartActionHandler
import app.ui.actions.CustomDialogDismissListener
import app.ui.actions.ResellerPriceClickListener
import app.util.DeviceUtils
import app.util.ImageBinder
import java.util.ArrayList

/**
 * Takes the 18 views mapped from the layout, passes five of them to `TableBinding`, and keeps the
 * rest as its own fields.
 */
class ProductPriceBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : TableBinding(bindingComponent, view, 1, bindings[0] as LinearLayoutCompat, bindings[7] as LinearLayoutCompat, bindings[3] as TableLayout, bindings[11] as AppCompatTextView, bindings[10] as AppCompatTextView), ClickHandler.Listener {
    /**
     * Holds the pending change bits. It is read and written only inside `synchronized(this)`,
     * because the setters and `executeBindings` can run on different threads. The initial -1 is
     * replaced by 0x20 when `init` calls `invalidateAll`.
     */
    var mDirtyFlags: Long = -1
    val mboundView1: AppCompatImageView
    val mboundView12: LinearLayout
    val mboundView13: AppCompatTextView
    val mboundView14: LinearLayoutCompat
    val mboundView15: AppCompatTextView
    val mboundView16: RelativeLayout
    val mboundView17: RelativeLayout
    val mboundView2: AppCompatTextView
    val mboundView4: AppCompatTextView
    val mboundView5: AppCompatTextView
    val mboundView6: AppCompatImageView
    val mboundView8: AppCompatTextView
    val mboundView9: AppCompatTextView
    /**
     * These four listeners are created once in `init` and attached only during a full rebind (bit
     * 0x20).
     */
    val actionImageClickListener: View.OnClickListener
    val actionLayoutClickListener: View.OnClickListener
    val customerPriceClickListener: View.OnClickListener
    val resellerClickListener: View.OnClickListener

    /**
     * Maps 18 views from the inflated layout into an array. It uses no included layouts and no
     * extra id-only views, since both tables in the companion are null.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds))

    /**
     * Clears the tags used for view mapping on each bound view, then stores this binding as the
     * root view's `dataBinding` tag so it can be looked up from the view.
     */
    init {
        headerLayout.tag = null
        footerLayout.tag = null
        mboundView1 = bindings[1] as AppCompatImageView
        mboundView1.tag = null
        mboundView12 = bindings[12] as LinearLayout
        mboundView12.tag = null
        mboundView13 = bindings[13] as AppCompatTextView
        mboundView13.tag = null
        mboundView14 = bindings[14] as LinearLayoutCompat
        mboundView14.tag = null
        mboundView15 = bindings[15] as AppCompatTextView
        mboundView15.tag = null
        mboundView16 = bindings[16] as RelativeLayout
        mboundView16.tag = null
        mboundView17 = bindings[17] as RelativeLayout
        mboundView17.tag = null
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.tag = null
        mboundView4 = bindings[4] as AppCompatTextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as AppCompatTextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as AppCompatImageView
        mboundView6.tag = null
        mboundView8 = bindings[8] as AppCompatTextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as AppCompatTextView
        mboundView9.tag = null
        dataTable.tag = null
        titleText.tag = null
        valueText.tag = null
        view.setTag(R.id.dataBinding, this)
        // the second argument is the callback id handled in onCallbackClick
        actionImageClickListener = ClickHandler(this, 1)
        // The ids here must match the `when` branches in `onClick`: 1 is the image, 2 is the
        // customer price, 3 is the reseller option and 4 is the action layout.
        actionLayoutClickListener = ClickHandler(this, 4)
        customerPriceClickListener = ClickHandler(this, 2)
        resellerClickListener = ClickHandler(this, 3)
        // Sets every dirty bit so that the first `executeBindings` fills in all views and attaches
        // the listeners.
        invalidateAll()
    }

    /**
     * Sets the [ProductPriceBinding2] expanded property.
     */
    override fun setExpanded(expanded: Boolean) {
        // Stores the flag in the inherited `selected` field, which `executeBindings` reads as
        // `expanded`. Bit 0x2 then re-runs only the stock visibility logic.
        selected = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    /**
     * Marks the summary bits dirty for the given field id.
     *
     * @return true if the field id was handled.
     */
    fun onChangeSummary1(fieldId: Int): Boolean {
        // Handles change notifications raised by the bound `CartItem`. Field 0 marks the whole
        // summary dirty (0x1). Field 30 marks only bit 0x10, which refreshes just the final price
        // text in `mboundView4`. Any other field id is ignored and returns false.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
            30 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                return true
            }
        }
        return false
    }

    /**
     * Any nonzero bit, including the initial -1, counts as a pending bind.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        requestRebind()
    }

    /**
     * Sets the [ProductPriceBinding2] summary property.
     */
    override fun setSummary(summary: CartItem?) {
        // Registers the item under local id 0. Later property changes on it then arrive in
        // `onFieldChange` with `localFieldId` 0.
        updateRegistration(0, summary)
        this.summary = summary
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Sets the [ProductPriceBinding2] model.
     */
    override fun setModel(model: CartActionHandler?) {
        // Sets only bit 0x8, which no view update in `executeBindings` checks. The model is read
        // directly by `onClick` when a click happens.
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only the summary is registered, under id 0, so every other local id is reported as not
        // handled.
        if (localFieldId != 0) {
            return false
        }
        `object` as CartItem?
        return onChangeSummary1(fieldId)
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes made during the bind schedule a
     * new pass. It then derives display values from `summary`, `expanded` and the login state, and
     * applies them in groups gated by the same bit masks. The extra high bits ORed into
     * `dirtyFlags` record which branch each condition took.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val expanded = selected
        val summary = this.summary
        // Mask 0x23 covers summary, expanded or full invalidation. Bit 0x2000000 records that the
        // row is expanded and later allows `showStock` to be evaluated.
        if ((dirtyFlags and 0x23L) != 0L) {
            if ((dirtyFlags and 0x23L) != 0L) {
                dirtyFlags = if (expanded) dirtyFlags or 0x2000000L else dirtyFlags or 0x1000000L
            }
        }
        var options: ArrayList<OptionsItem>? = null
        var formattedCustomerPrice: String? = null
        var stockText: String? = null
        var name: String? = null
        var dominantColor: String? = null
        var discountVisibility = 0
        var thumbNail: String? = null
        var formattedFinalPrice: String? = null
        var formattedRegularPrice: String? = null
        var messagesVisibility = 0
        var optionsNull = false
        var formattedSubtotal: String? = null
        var discountText: String? = null
        var formattedUnitPrice: String? = null
        // Mask 0x31 adds field 30, which only needs `formattedFinalPrice`. Mask 0x21 is needed for
        // the rest, which is read only when the whole summary changed.
        if ((dirtyFlags and 0x31L) != 0L) {
            if ((dirtyFlags and 0x21L) != 0L) {
                var messages: ArrayList<CartMessage>? = null
                var availableQty = 0.0
                var discountPercent: String? = null
                var hasSpecialPrice = false
                if (summary != null) {
                    formattedSubtotal = summary.formattedMargin
                    messages = summary.messages
                    formattedUnitPrice = summary.formattedFinalPrice
                    formattedRegularPrice = summary.formattedPrice
                    formattedCustomerPrice = summary.formattedCustomerPrice
                    availableQty = summary.remainingQty
                    // whole-number percentage of the special price below the price
                    discountPercent = (100.0 - summary.finalPrice / summary.price * 100.0).toInt().toString() + "%"
                    // The discount views are shown only when the special price is nonzero, lower
                    // than the regular price, and `isInRange` is true.
                    hasSpecialPrice = summary.finalPrice != 0.0 && summary.finalPrice < summary.price && summary.isInRange
                    thumbNail = summary.image
                    dominantColor = summary.dominantColor
                    options = summary.options
                    name = summary.name
                }
                if ((dirtyFlags and 0x21L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasSpecialPrice) 524288L else 262144L
                }
                // A null messages list counts as not empty, so with no summary or no list
                // `hasMessages` is true and the footer stays visible.
                val messagesEmpty = messages?.isEmpty() ?: false
                // With a null summary, `availableQty` stays 0.0 and is still formatted into the
                // string.
                stockText = mboundView5.resources.getString(`in`.sahit.R.string.only_x_left, availableQty)
                discountText = titleText.resources.getString(`in`.sahit.R.string.x_off, discountPercent)
                discountVisibility = if (hasSpecialPrice) 0 else 8
                // Bit 64 is recorded only when options is non-null. The `noOptions` check below
                // depends on this.
                optionsNull = options == null
                if ((dirtyFlags and 0x21L) != 0L) {
                    dirtyFlags = dirtyFlags or if (optionsNull) 128L else 64L
                }
                val hasMessages = !messagesEmpty
                if ((dirtyFlags and 0x21L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasMessages) 2048L else 1024L
                }
                // 8 is `View.GONE` and 0 is `View.VISIBLE`. The same values are used for every
                // visibility below.
                messagesVisibility = if (!hasMessages) 8 else 0
            }
            // Read outside the 0x21 block so that a field-30 change alone refreshes the final
            // price text.
            formattedFinalPrice = summary?.formattedFinalPrice
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            if ((dirtyFlags and 0x20L) != 0L) {
                dirtyFlags = dirtyFlags or 0x100000L or 0x4000000L
            }
        }
        if ((dirtyFlags and 0x21L) != 0L) {
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = dirtyFlags or 0x20000000L
            }
            if ((dirtyFlags and 0x21L) != 0L) {
                // Bit 0x8000 is set only when the user is both logged in and a reseller. It gates
                // the `maximumCustomerPrice` check below.
                dirtyFlags = dirtyFlags or if (DeviceUtils.isLoggedIn(root.context)) 8192L else 4096L
            }
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = if (DeviceUtils.isLoggedIn(root.context) && DeviceUtils.isReseller(root.context)) {
                    dirtyFlags or 0x8000L
                } else {
                    dirtyFlags or 0x4000L
                }
            }
        }
        // bit 0x40 is only set when the options list is not null
        var noOptions = (dirtyFlags and 0x40L) != 0L && (options?.size ?: 0) == 0
        var resellerEnabled = false
        var showStock = false
        // Enters only if the row is expanded (0x2000000) or the user is a logged-in reseller
        // (0x8000).
        if ((dirtyFlags and 0x2008000L) != 0L) {
            if ((dirtyFlags and 0x8000L) != 0L && summary != null) {
                resellerEnabled = summary.maximumCustomerPrice.isNotEmpty()
            }
            // Example: a simple product with `remainingQty` 3 and `thresholdQty` 5 shows the stock
            // text. Configurable, bundle and grouped items never do, and neither does any quantity
            // above the threshold.
            if ((dirtyFlags and 0x2000000L) != 0L && summary != null && (summary.typeId != "configurable"
                            && summary.typeId != "bundle" && summary.typeId != "grouped"
                            && !(summary.remainingQty > summary.thresholdQty))) {
                showStock = true
            }
        }
        var optionsVisibility = 0
        var resellerVisibility = 0
        if ((dirtyFlags and 0x21L) != 0L) {
            // A null options list also hides the table, not only an empty one.
            if (optionsNull) {
                noOptions = true
            }
            // Checks the login state again, so the reseller view stays hidden for non-resellers
            // whatever `maximumCustomerPrice` holds.
            if (!DeviceUtils.isLoggedIn(root.context) || !DeviceUtils.isReseller(root.context)) {
                resellerEnabled = false
            }
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = dirtyFlags or if (noOptions) 512L else 256L
            }
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = dirtyFlags or if (resellerEnabled) 131072L else 65536L
            }
            optionsVisibility = if (noOptions) 8 else 0
            resellerVisibility = if (!resellerEnabled) 8 else 0
        }
        var stockVisibility = 0
        if ((dirtyFlags and 0x23L) != 0L) {
            // Stock text is shown only while the row is expanded, even when the quantity is low.
            if (!expanded) {
                showStock = false
            }
            if ((dirtyFlags and 0x23L) != 0L) {
                dirtyFlags = dirtyFlags or if (showStock) 8388608L else 4194304L
            }
            stockVisibility = if (!showStock) 8 else 0
        }
        // Applies every value derived from the summary: the image, name, prices, stock text,
        // options table, discount label, reseller view and the footer that depends on messages.
        if ((dirtyFlags and 0x21L) != 0L) {
            this.footerLayout.visibility = messagesVisibility
            ImageBinder.BindingAdapters.loadImage(this.mboundView1, thumbNail, dominantColor)
            TextViewBindingAdapter.setText(this.mboundView13, formattedCustomerPrice)
            TextViewBindingAdapter.setText(this.mboundView15, formattedSubtotal)
            this.mboundView16.visibility = resellerVisibility
            TextViewBindingAdapter.setText(this.mboundView2, name)
            TextViewBindingAdapter.setText(this.mboundView5, stockText)
            TextViewBindingAdapter.setText(this.mboundView9, formattedUnitPrice)
            this.dataTable.visibility = optionsVisibility
            TextViewBindingAdapter.setText(this.titleText, discountText)
            this.titleText.visibility = discountVisibility
            TextViewBindingAdapter.setText(this.valueText, formattedRegularPrice)
            this.valueText.visibility = discountVisibility
        }
        // Runs only on a full rebind. It attaches the click listeners, hides `mboundView12` and
        // `mboundView14`, and sets the fixed price label.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.mboundView12.setOnClickListener(this.customerPriceClickListener)
            this.mboundView12.visibility = 8
            this.mboundView14.visibility = 8
            this.mboundView16.setOnClickListener(this.resellerClickListener)
            this.mboundView17.setOnClickListener(this.actionLayoutClickListener)
            this.mboundView6.setOnClickListener(this.actionImageClickListener)
            TextViewBindingAdapter.setText(this.mboundView8, this.mboundView8.resources.getString(`in`.sahit.R.string.price))
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, formattedFinalPrice)
        }
        // Stock visibility depends on both the summary and `expanded`, so it is also refreshed
        // when only bit 0x2 is set.
        if ((dirtyFlags and 0x23L) != 0L) {
            this.mboundView5.visibility = stockVisibility
        }
    }

    /**
     * Each branch does nothing unless both a model and a summary are bound. The `sourceId` values
     * come from the `ClickHandler` ids assigned in `init`.
     */
    override fun onClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                val model = this.model
                val summary = this.summary
                if (model != null && summary != null) {
                    model.onClickItem(summary.productId, summary.name, summary.dominantColor, summary.id)
                }
            }
            2 -> {
                val model = this.model
                val summary = this.summary
                if (model != null && summary != null) {
                    val itemId = summary.id
                    val customerPrice = summary.customerPrice
                    val minimumCustomerPrice = summary.minimumCustomerPrice
                    val formattedMinimumCustomerPrice = summary.formattedMinimumCustomerPrice
                    val maximumCustomerPrice = summary.maximumCustomerPrice
                    val formattedMaximumCustomerPrice = summary.formattedMaximumCustomerPrice
                    // The dialog is built only if the handler's fragment context is non-null. That
                    // context must be a `BaseActivity`, or the cast below throws.
                    val context = model.mFragmentContext.context
                    if (context != null) {
                        val builder = AlertDialog.Builder(context, `in`.sahit.R.style.AlertDialogTheme)
                        builder.setTitle(context.getString(`in`.sahit.R.string.enter_customer_price))
                        builder.setView(model.mFragmentContext.layoutInflater.inflate(`in`.sahit.R.layout.dialog_enter_customer_price, null))
                        builder.setCancelable(true)
                        val activity = context as BaseActivity
                        // The dialog is kept on the activity so that `CustomDialogDismissListener`
                        // and the save listener can reach it later.
                        activity.mCustomDialog = builder.create()
                        // `show()` has to run first, because the `findViewById` lookups below need
                        // the dialog's content to be installed.
                        activity.mCustomDialog?.show()
                        (activity.mCustomDialog!!.findViewById<View>(`in`.sahit.R.id.customer_price) as TextInputEditText).append(customerPrice)
                        // Sets the soft input mode on the dialog's window right after the field is
                        // prefilled with the current `customerPrice`.
                        activity.mCustomDialog?.window!!.setSoftInputMode(5)
                        val customerPriceLayout = activity.mCustomDialog!!.findViewById<View>(`in`.sahit.R.id.customer_price_til) as TextInputLayout
                        (activity.mCustomDialog!!.findViewById<View>(`in`.sahit.R.id.reseller_price_save_btn) as AppCompatTextView)
                                .setOnClickListener(ResellerPriceClickListener(model, customerPriceLayout, context, minimumCustomerPrice, formattedMinimumCustomerPrice, maximumCustomerPrice, formattedMaximumCustomerPrice, itemId))
                        (activity.mCustomDialog!!.findViewById<View>(`in`.sahit.R.id.cancel_btn) as AppCompatTextView)
                                .setOnClickListener(CustomDialogDismissListener(context))
                    }
                }
            }
            // Passes only the cart item id to the handler. Id 4 below does the same through
            // `onClickItemAction`.
            3 -> {
                val model = this.model
                val summary = this.summary
                if (model != null && summary != null) {
                    model.onClickResellerOption(summary.id)
                }
            }
            4 -> {
                val model = this.model
                val summary = this.summary
                if (model != null && summary != null) {
                    model.onClickItemAction(summary.id)
                }
            }
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Both are null, so `mapBindings` resolves all 18 views by their tags alone.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }

}
