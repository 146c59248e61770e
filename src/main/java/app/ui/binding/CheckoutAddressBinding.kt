/*
 * Binds the checkout address screen: the chosen shipping address, the add/edit and cancel actions,
 * the cart total and a radio group of shipping methods, with taps routed to an AddressNavigator.
 * The setters store the CheckoutData model, the CartShipping filter model or the presenter, set a
 * dirty bit and request a rebind. Observed objects report their changes through onFieldChange,
 * which sets the same kind of bits. executeBindings copies and clears those bits under the lock,
 * derives visibilities and texts only for the groups whose bits are set, and then writes them to
 * the views. The four click listeners carry ids that onClick switches on, and onClick reads the
 * presenter when the tap happens.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.callback.ClickHandler
import app.order.model.AddressInfo
import app.order.model.CartShipping
import app.order.model.CheckoutData
import app.order.model.ShippingMethodGroup
import app.util.ImageBinder
import app.util.Toasts
import app.util.AppUtils
import app.util2.TextHelpers
import app.ui.actions.AddressNavigator
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.CheckoutActivity
import `in`.sahit.R
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Receives 15 mapped views and gives the base class 3 observable slots: slot 0 holds the current
 * shipping address, slot 1 the CheckoutData and slot 2 the CartShipping.
 */
class CheckoutAddressBinding private constructor(bindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : CheckoutAddressBindingBase(bindingComponent, view, 3, objArr[6] as AppCompatTextView, objArr[5] as AppCompatTextView, objArr[0] as RelativeLayout, objArr[11] as MaterialCardView, objArr[14] as NestedScrollView, objArr[10] as RadioGroup), ClickHandler.Listener {
    val addEditAddressListener: View.OnClickListener
    val addressDetailsText: AppCompatTextView
    val addressEmptyLayout: LinearLayoutCompat
    val addressLabel: AppCompatTextView
    val addressSelectButton: AppCompatTextView
    val arrowImage: AppCompatImageView
    val cancelListener: View.OnClickListener
    val divider: View
    /**
     * Dirty bits: 0x1 means the address object changed, 0x2 the model, 0x4 the shipping data, 0x8
     * the presenter, 0x10 address property 55, and 0x20 means rebind everything. The -1 start is
     * overwritten by invalidateAll in init, which runs after this initializer. Higher bits are
     * only ever added to the local copy inside executeBindings.
     */
    var mDirtyFlags = -1L
    val newAddressLayout: LinearLayoutCompat
    val newAddressListener: View.OnClickListener
    val selectAddressListener: View.OnClickListener
    val shippingMethodEmptyText: AppCompatTextView
    val shippingMethodLabel: AppCompatTextView

    /**
     * Resolves all 15 views in one pass; the scroll view is found by its id and placed in slot 14,
     * and the other views are found by their binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds))

    /**
     * True while any change is still unapplied, including the initial 0x20.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    init {
        // The binding tags were only needed to locate the views during mapBindings, so they are
        // cleared.
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.layout.tag = null
        this.addressEmptyLayout = objArr[1] as LinearLayoutCompat
        this.addressEmptyLayout.tag = null
        this.addressLabel = objArr[12] as AppCompatTextView
        this.addressLabel.tag = null
        this.addressSelectButton = objArr[13] as AppCompatTextView
        this.addressSelectButton.tag = null
        this.newAddressLayout = objArr[2] as LinearLayoutCompat
        this.newAddressLayout.tag = null
        this.addressDetailsText = objArr[3] as AppCompatTextView
        this.addressDetailsText.tag = null
        this.arrowImage = objArr[4] as AppCompatImageView
        this.arrowImage.tag = null
        this.shippingMethodLabel = objArr[7] as AppCompatTextView
        this.shippingMethodLabel.tag = null
        this.divider = objArr[8] as View
        this.divider.tag = null
        this.shippingMethodEmptyText = objArr[9] as AppCompatTextView
        this.shippingMethodEmptyText.tag = null
        this.cardView.tag = null
        this.radioGroup.tag = null
        // Tags the root with this binding so it can be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each handler calls back onClick with its id: 1 is the new-address row, 2 is the
        // subtitle, 3 is the title and 4 is the select button.
        this.addEditAddressListener = ClickHandler(this, 3)
        this.newAddressListener = ClickHandler(this, 1)
        this.selectAddressListener = ClickHandler(this, 4)
        this.cancelListener = ClickHandler(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes 0x20,
            // so this single bit drives every group.
            mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * i is the observable slot, and i2 is the changed property id, where 0 means the whole object
     * changed.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        when (i) {
            0 -> return onShippingChanged(i2)
            1 -> return onCheckoutChanged(i2)
            2 -> return onAddressDetailsChanged(i2)
        }
        return false
    }

    fun onAddressDetailsChanged(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    fun onCheckoutChanged(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    fun onShippingChanged(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        } else if (i != 55) {
            return false
        } else {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16
            }
            return true
        }
    }

    override fun setFilterModel(shipping: CartShipping?) {
        // Re-registers slot 2 before storing, so change events now come from the new object and
        // the old one is no longer observed.
        updateRegistration(2, shipping)
        this.mFilterModel = shipping
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(40)
        super.requestRebind()
    }

    override fun setModel(checkoutData: CheckoutData?) {
        updateRegistration(1, checkoutData)
        this.mModel = checkoutData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setPresenterBinding(addressNavigator: AddressNavigator?) {
        // The presenter is not observed, and bit 8 is in no mask of executeBindings. A new
        // presenter changes no view, and onClick reads mPresenter at tap time instead.
        this.mPresenter = addressNavigator
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits and is applied by the next rebind.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val checkoutData = this.mModel
        val shipping = this.mFilterModel
        var addressDetailsCardVisibility = 0
        var cancelButtonVisibility = 0
        var shippingAddress: AddressInfo? = null
        var modelMissing = false
        var addressText: String? = null
        var addressEmptyLayoutVisibility = 0
        var addEditDrawable: Drawable? = null
        var addEditText: String? = null
        var notEditMode = false
        // 0x33 covers the address, the model, property 55 and rebind-all.
        if ((dirtyFlags and 0x33L) != 0L) {
            val modelFlags = dirtyFlags and 0x22L
            if (modelFlags != 0L) {
                val addressList: ArrayList<AddressInfo>? = checkoutData?.addressList
                val hasModel = checkoutData != null
                if (modelFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasModel) 8388608L else 4194304L
                }
                val addressCount = addressList?.size ?: 0
                // 0 is VISIBLE and 8 is GONE. The card shows only when a model exists, and the
                // subtitle shows only when the address list has at least one entry.
                addressDetailsCardVisibility = if (hasModel) 0 else 8
                val hasAddresses = addressCount > 0
                if ((dirtyFlags and 0x22L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasAddresses) 8192L else 4096L
                }
                cancelButtonVisibility = if (hasAddresses) 0 else 8
            }
            shippingAddress = checkoutData?.shippingAddress
            // Moves slot 0 to whatever address the model now holds, so edits to that object reach
            // onShippingChanged.
            updateRegistration(0, shippingAddress)
            modelMissing = checkoutData == null
            if ((dirtyFlags and 0x22L) != 0L) {
                dirtyFlags = dirtyFlags or if (modelMissing) 524288L else 262144L
            }
            if ((dirtyFlags and 0x33L) != 0L) {
                // When the model exists, bit 0x1000000000 is set, which enables the
                // shippingAddress == null test below. Together with the later override,
                // addressMissing works out to modelMissing or a null address.
                dirtyFlags = dirtyFlags or if (modelMissing) 137438953472L else 68719476736L
            }
            addressText = shippingAddress?.value
            val modelDirty = dirtyFlags and 0x22L
            // The empty-address layout is hidden only when the model is null, and only if the
            // model bits are dirty.
            addressEmptyLayoutVisibility = if (modelDirty != 0L && modelMissing) 8 else 0
            if ((dirtyFlags and 0x23L) != 0L) {
                // safeUnbox turns a null editMode into false.
                val editMode = ViewDataBinding.safeUnbox(if (checkoutData != null) checkoutData.editMode else false)
                if (modelDirty != 0L) {
                    dirtyFlags = if (editMode) {
                        dirtyFlags or 0x800L or 134217728L
                    } else {
                        dirtyFlags or 0x400L or 67108864L
                    }
                }
                if ((dirtyFlags and 0x22L) != 0L) {
                    // Edit mode picks the edit icon and text; otherwise the add icon and text are
                    // used.
                    addEditDrawable = ViewDataBinding.getDrawableFromResource(this.titleText, if (editMode) R.drawable.ic_edit_wrapper else R.drawable.ic_add_wrapper)
                    addEditText = this.titleText.resources.getString(if (editMode) R.string.edit_address else R.string.new_address)
                }
                notEditMode = !editMode
                if ((dirtyFlags and 0x23L) != 0L) {
                    // In edit mode, bit 0x100000000 is set so that the item id of the address is
                    // checked below.
                    dirtyFlags = dirtyFlags or if (notEditMode) 8589934592L else 4294967296L
                }
            }
        }
        val rootFlags = dirtyFlags and 0x20L
        if (rootFlags != 0L && rootFlags != 0L) {
            dirtyFlags = dirtyFlags or if (TextHelpers.matchesContextValue(this.root, "ar")) 512L else 256L
        }
        val shippingFlags = dirtyFlags and 0x24L
        var shippingTitle: String? = null
        var shippingMissing = false
        var shippingLabelVisibility = 0
        if (shippingFlags != 0L) {
            // The cart total is shown in addressLabel.
            shippingTitle = shipping?.cartTotal
            shippingMissing = shipping == null
            if (shippingFlags != 0L) {
                // These bits choose which size checks run next: 0x4000 and 0x10000 are set only
                // when shipping exists.
                dirtyFlags = if (shippingMissing) {
                    dirtyFlags or 0x8000L or 0x20000L or 2147483648L
                } else {
                    dirtyFlags or 0x4000L or 0x10000L or 1073741824L
                }
            }
            shippingLabelVisibility = if (shippingMissing) 8 else 0
        }
        var hasMethods = false
        var noMethods = false
        // Example: with shipping present and 3 methods, hasMethods is true and noMethods is false.
        // With 0 methods the values are the reverse.
        if ((dirtyFlags and 0x14000L) != 0L) {
            val methods: ArrayList<ShippingMethodGroup>? = shipping?.shippingMethods
            val size = methods?.size ?: 0
            hasMethods = (dirtyFlags and 0x10000L) != 0L && size != 0
            noMethods = (dirtyFlags and 0x4000L) != 0L && size == 0
        }
        var addressMissing = (dirtyFlags and 0x1000000000L) != 0L && shippingAddress == null
        var isNewAddress = false
        if ((dirtyFlags and 0x100000000L) != 0L) {
            val id = shippingAddress?.itemId
            // isNewAddress ends up as !editMode or an item id of "new".
            isNewAddress = id != null && id == "new"
        }
        val shippingDirty = dirtyFlags and 0x24L
        var shippingGroupVisibility = 0
        var emptyTextVisibility = 0
        if (shippingDirty != 0L) {
            // With no shipping data, both flags are forced true, so the radio group and the empty
            // text are both GONE, as are the label and the divider.
            if (shippingMissing) {
                noMethods = true
            }
            if (shippingMissing) {
                hasMethods = true
            }
            if (shippingDirty != 0L) {
                dirtyFlags = dirtyFlags or if (noMethods) 33554432L else 16777216L
            }
            if ((dirtyFlags and 0x24L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasMethods) 34359738368L else 17179869184L
            }
            shippingGroupVisibility = if (noMethods) 8 else 0
            // Example: with 0 methods the radio group is GONE and the empty text is VISIBLE; with
            // 3 methods it is the other way round.
            emptyTextVisibility = if (hasMethods) 8 else 0
        }
        val addEditFlags = dirtyFlags and 0x23L
        var addEditButtonVisibility = 0
        if (addEditFlags != 0L) {
            if (notEditMode) {
                isNewAddress = true
            }
            if (addEditFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isNewAddress) 2097152L else 1048576L
            }
            // The add/edit title is hidden only in edit mode when the address id is not "new".
            addEditButtonVisibility = if (!isNewAddress) 8 else 0
        }
        val addressFlags = dirtyFlags and 0x33L
        if (addressFlags != 0L) {
            if (modelMissing) {
                addressMissing = true
            }
            if (addressFlags != 0L) {
                dirtyFlags = dirtyFlags or if (addressMissing) 0x80L else 0x40L
            }
        } else {
            addressMissing = false
        }
        // A null text with an address present does not count as empty.
        var addressTextEmpty = (dirtyFlags and 0x40L) != 0L && addressText != null && addressText.isEmpty()
        val addressTextFlags = dirtyFlags and 0x33L
        var newAddressLayoutVisibility = 0
        if (addressTextFlags != 0L) {
            if (addressMissing) {
                // addressTextEmpty is therefore true when there is no model, no address, or an
                // address whose value is "". In any of these cases the new-address row is GONE.
                addressTextEmpty = true
            }
            if (addressTextFlags != 0L) {
                dirtyFlags = dirtyFlags or if (addressTextEmpty) 536870912L else 268435456L
            }
            newAddressLayoutVisibility = if (!addressTextEmpty) 0 else 8
        }
        // The view writes below follow the same masks as the computations above, so each view is
        // written only when its inputs were recomputed.
        if ((dirtyFlags and 0x22L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.titleText, addEditDrawable)
            TextViewBindingAdapter.setText(this.titleText, addEditText)
            this.subtitleText.visibility = cancelButtonVisibility
            this.addressEmptyLayout.visibility = addressEmptyLayoutVisibility
            this.cardView.visibility = addressDetailsCardVisibility
        }
        // Bit 0x20 is only set on the first full bind
        if ((dirtyFlags and 0x20L) != 0L) {
            this.titleText.setOnClickListener(this.addEditAddressListener)
            this.subtitleText.setOnClickListener(this.cancelListener)
            this.addressSelectButton.setOnClickListener(this.selectAddressListener)
            this.newAddressLayout.setOnClickListener(this.newAddressListener)
            // Arabic layouts point the arrow the other way
            val arrowDrawable = ViewDataBinding.getDrawableFromResource(this.arrowImage, if (TextHelpers.matchesContextValue(this.root, "ar")) R.drawable.ic_left_arrow_grey else R.drawable.ic_right_arrow_grey)
            ImageBinder.BindingAdapters.setImageDrawable(this.arrowImage, arrowDrawable)
        }
        if ((dirtyFlags and 0x23L) != 0L) {
            // Editing state depends on the model and on the address id, hence the 0x23 mask.
            this.titleText.visibility = addEditButtonVisibility
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLabel, shippingTitle)
            this.shippingMethodLabel.visibility = shippingLabelVisibility
            this.divider.visibility = shippingLabelVisibility
            this.shippingMethodEmptyText.visibility = emptyTextVisibility
            this.radioGroup.visibility = shippingGroupVisibility
        }
        // Changes to property 55 alone reach this block, refreshing the address text and the
        // new-address row.
        if ((dirtyFlags and 0x33L) != 0L) {
            this.newAddressLayout.visibility = newAddressLayoutVisibility
            TextViewBindingAdapter.setText(this.addressDetailsText, addressText)
        }
    }

    override fun onClick(i: Int, tappedView: View?) {
        // With no presenter, taps do nothing.
        val addressNavigator = this.mPresenter ?: return
        when (i) {
            // The new-address row and the subtitle lead to the same address screen.
            1 -> addressNavigator.showAddressFragment()
            2 -> addressNavigator.showAddressFragment()
            3 -> addressNavigator.openAddressEditor()
            4 -> {
                val errorView: CheckoutActivity
                val methodStr: String
                // The model and address are read through the navigator's fragment binding rather
                // than this.mModel. The model and the context must be non-null there, because they
                // are dereferenced with !!.
                if (addressNavigator.mFragmentContext.mContentViewBinding.mModel!!.shippingAddress.itemId == "0") {
                    // An item id of "0" blocks moving on: a toast is shown, the title shakes and
                    // the view scrolls to the top.
                    Toasts.show(addressNavigator.mFragmentContext.context!!, addressNavigator.mFragmentContext.getString(R.string.shipping_address_select_error))
                    AppUtils.shakeView(addressNavigator.mFragmentContext.context!!, addressNavigator.mFragmentContext.mContentViewBinding.titleText)
                    addressNavigator.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, 0)
                } else if (addressNavigator.mFragmentContext.mContentViewBinding.mModel!!.shippingMethod.isBlank()) {
                    Toasts.show(addressNavigator.mFragmentContext.context!!, addressNavigator.mFragmentContext.getString(R.string.shipping_method_select_error))
                    AppUtils.shakeView(addressNavigator.mFragmentContext.context!!, addressNavigator.mFragmentContext.mContentViewBinding.radioGroup)
                    addressNavigator.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, addressNavigator.mFragmentContext.mContentViewBinding.scrollView.bottom)
                } else {
                    // The context must be a CheckoutActivity. It receives the shipping method, the
                    // model and the address id for the review step.
                    errorView = addressNavigator.mFragmentContext.context as CheckoutActivity
                    methodStr = addressNavigator.mFragmentContext.mContentViewBinding.mModel!!.shippingMethod
                    errorView.showReviewFragment(methodStr, addressNavigator.mFragmentContext.mContentViewBinding.mModel, addressNavigator.mFragmentContext.mContentViewBinding.mModel!!.shippingAddress.itemId)
                }
            }
        }

    }

    companion object {
        /**
         * There are no included layouts; only the scroll view is located by id, and it goes into
         * slot 14.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scroll_view, 14)
        }
    }

}
