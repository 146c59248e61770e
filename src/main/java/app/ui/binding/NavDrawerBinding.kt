/*
 * Binds a navigation drawer layout to a store-settings object, a loading flag, an empty flag and a
 * menu navigator, and routes taps on the drawer's rows back to that navigator. Each setter stores
 * its value, sets a bit in mDirtyFlags under a lock and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views that depend on them. Every click listener
 * is a ClickHandler carrying a numeric id, and onClick dispatches on that id. Nothing happens on a
 * tap until a navigator has been supplied through setCart.
 */
package app.ui.binding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ui.callback.ClickHandler
import app.home.data.Category
import app.home.data.StoreSettings
import app.ui.actions.DismissOnlyDialogListener
import app.ui.actions.HomeMenuNavigator
import app.ui.actions.LogoutClickListener
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.Toasts
import app.util2.TextHelpers

import com.freshchat.consumer.sdk.Freshchat
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity
import com.lorvilia.mobikul.activities.PickUpActivity

import `in`.sahit.R
import android.widget.Toast
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The private constructor receives the view array built by mapBindings and passes slots 1, 27, 8,
 * 29, 28 and 26 to the superclass. The rest of the slots are cast into this class's fields in
 * init, so each index must match the layout's view order, and a wrong index fails with a
 * ClassCastException at construction.
 */
class NavDrawerBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : WishlistBinding(component, view, 1, os[1] as AppCompatImageView?, os[27] as RecyclerView?, os[8] as RecyclerView?, os[29] as RecyclerView?, os[28] as RecyclerView?, os[26] as AppCompatImageView?), ClickHandler.Listener {

    /**
     * Asks mapBindings for 30 slots, one per indexed view. It uses sViewsWithIds to place the four
     * id-only views at slots 26 to 29.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 30, sIncludes, sViewsWithIds))

    // flag bits: 0x1 address, 0x2 loading, 0x8 cart, 0x10 empty, 0x20 all bindings
    var mDirtyFlags = -1L

    /**
     * Views taken from fixed slots of the mapped array. Each has its tag cleared in init so the
     * layout's binding tags do not stay on the views.
     */
    val rootLayout: LinearLayout
    val dividerCompare: View
    val textOrders: AppCompatTextView
    val textPickUp: AppCompatTextView
    val dividerPickUp: View
    val textProfile: AppCompatTextView
    val dividerProfile: View
    val textShare: AppCompatTextView
    val dividerShare: View
    val textFeedback: AppCompatTextView
    val dividerFeedback: View
    val progressSync: ProgressBar
    val textHelp: AppCompatTextView
    val textChat: AppCompatTextView
    val textCallUs: AppCompatTextView
    val dividerCallUs: View
    val buttonLogout: Button
    val textVersion: AppCompatTextView
    val progressAccount: ProgressBar
    val textHello: AppCompatTextView
    val textAccountArrow: AppCompatTextView
    val textCategories: AppCompatTextView
    val dividerCategories: View
    val textCompare: AppCompatTextView

    /**
     * Each listener is a ClickHandler created in init with an id from 1 to 11. A tap calls onClick
     * with that id.
     */
    val onHeaderClick: View.OnClickListener
    val onFeedbackClick: View.OnClickListener
    val onOrdersClick: View.OnClickListener
    val onLogoutClick: View.OnClickListener
    val onPickUpClick: View.OnClickListener
    val onCallClick: View.OnClickListener
    val onShareClick: View.OnClickListener
    val onHelpClick: View.OnClickListener
    val onChatClick: View.OnClickListener
    val onProfileClick: View.OnClickListener
    val onCompareClick: View.OnClickListener

    init {
        icon.setTag(null)
        rootLayout = os[0] as LinearLayout
        rootLayout.setTag(null)
        dividerCompare = os[10] as View
        dividerCompare.setTag(null)
        textOrders = os[11] as AppCompatTextView
        textOrders.setTag(null)
        textPickUp = os[12] as AppCompatTextView
        textPickUp.setTag(null)
        dividerPickUp = os[13] as View
        dividerPickUp.setTag(null)
        textProfile = os[14] as AppCompatTextView
        textProfile.setTag(null)
        dividerProfile = os[15] as View
        dividerProfile.setTag(null)
        textShare = os[16] as AppCompatTextView
        textShare.setTag(null)
        dividerShare = os[17] as View
        dividerShare.setTag(null)
        textFeedback = os[18] as AppCompatTextView
        textFeedback.setTag(null)
        dividerFeedback = os[19] as View
        dividerFeedback.setTag(null)
        progressSync = os[2] as ProgressBar
        progressSync.setTag(null)
        textHelp = os[20] as AppCompatTextView
        textHelp.setTag(null)
        textChat = os[21] as AppCompatTextView
        textChat.setTag(null)
        textCallUs = os[22] as AppCompatTextView
        textCallUs.setTag(null)
        dividerCallUs = os[23] as View
        dividerCallUs.setTag(null)
        buttonLogout = os[24] as Button
        buttonLogout.setTag(null)
        textVersion = os[25] as AppCompatTextView
        textVersion.setTag(null)
        progressAccount = os[3] as ProgressBar
        progressAccount.setTag(null)
        textHello = os[4] as AppCompatTextView
        textHello.setTag(null)
        textAccountArrow = os[5] as AppCompatTextView
        textAccountArrow.setTag(null)
        textCategories = os[6] as AppCompatTextView
        textCategories.setTag(null)
        dividerCategories = os[7] as View
        dividerCategories.setTag(null)
        textCompare = os[9] as AppCompatTextView
        textCompare.setTag(null)
        categoryList.setTag(null)
        // Stores this binding on the root view so the data binding library can find it from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The ids given here are the sourceId values matched in onClick, for example 10 opens the
        // dialer and 11 asks for logout confirmation.
        onCompareClick = ClickHandler(this, 2)
        onCallClick = ClickHandler(this, 10)
        onShareClick = ClickHandler(this, 6)
        onOrdersClick = ClickHandler(this, 3)
        onLogoutClick = ClickHandler(this, 11)
        onFeedbackClick = ClickHandler(this, 7)
        onPickUpClick = ClickHandler(this, 4)
        onHelpClick = ClickHandler(this, 8)
        onProfileClick = ClickHandler(this, 5)
        onHeaderClick = ClickHandler(this, 1)
        onChatClick = ClickHandler(this, 9)
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll()
    }

    /**
     * Registers the settings object at local field 0, so later changes inside it arrive through
     * onFieldChange and mark bit 0x1 again.
     */
    override fun setAddress(address: StoreSettings?) {
        updateRegistration(0, address)
        this.address = address
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Notifies observers of this binding's property id, then schedules executeBindings.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Empty state sets bit 0x10, which executeBindings reads only to set progressSync's
     * visibility.
     */
    override fun setEmpty(empty: Boolean?) {
        this.empty = empty
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(47)
        super.requestRebind()
    }

    /**
     * Loading state sets bit 0x2, which controls progressAccount's visibility.
     */
    override fun setLoading(loading: Boolean?) {
        this.loading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Holds the navigator that onClick calls. Its bit 0x8 is not among the bits that
     * executeBindings tests before touching views.
     */
    override fun setCart(cart: HomeMenuNavigator?) {
        this.cart = cart
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Any set bit, including the initial -1, means a rebind is still pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces all bits with 0x20 rather than OR-ing them in, and the code treats 0x20 as covering
     * every group of views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Any change reported for field 0 marks the address views dirty and returns true so a rebind
     * follows. Other sender ids return false.
     */
    fun onUserChanged(sender: Int): Boolean {
        when (sender) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only local field 0, the settings object registered in setAddress, is observed. Other field
     * ids report no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as StoreSettings?
                return onUserChanged(fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes the flags and clears them inside one lock, so a setter running during the binding
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val loading = this.loading
        val address = this.address
        val empty = this.empty
        // These extra bits are added only during a full rebind. The later visibility blocks test
        // other masks, so none of these added bits changes which views are updated below.
        if ((dirtyFlags and 0x20L) != 0L) {
            if ((dirtyFlags and 0x20L) != 0L) {
                dirtyFlags = dirtyFlags or 0x10000000L
            }
            if ((dirtyFlags and 0x20L) != 0L) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            if ((dirtyFlags and 0x20L) != 0L) {
                if (DeviceUtils.isLoggedIn(root.context)) {
                    dirtyFlags = dirtyFlags or 0x2000L or 0x8000L or 0x8000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L or 0x4000L or 0x4000000L
                }
            }
            if ((dirtyFlags and 0x20L) != 0L) {
                dirtyFlags = dirtyFlags or if (TextHelpers.matchesContextValue(root, "ar")) 0x80000000L else 0x40000000L
            }
            if ((dirtyFlags and 0x20L) != 0L) {
                dirtyFlags = dirtyFlags or 0x2000000L
            }
            if ((dirtyFlags and 0x20L) != 0L) {
                dirtyFlags = dirtyFlags or 0x800000L
            }
        }
        var loadingViewVISIBLEViewGONE = 0
        // Mask 0x22 means the loading value changed or a full rebind is due. safeUnbox turns null
        // into false, so a null loading value hides progressAccount.
        if ((dirtyFlags and 0x22L) != 0L) {
            val isLoading = ViewDataBinding.safeUnbox(loading)
            if ((dirtyFlags and 0x22L) != 0L) {
                dirtyFlags = if (isLoading) dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
            }
            loadingViewVISIBLEViewGONE = if (isLoading) View.VISIBLE else View.GONE
        }
        var pickUpVisibility = 0
        var callUsVisibility = 0
        var categoriesVisibility = 0
        // Mask 0x21 covers a changed settings object or a full rebind. With a null address,
        // pick-up rows are hidden, the call row stays visible because a null number does not count
        // as empty, and categories are hidden because their size counts as 0.
        if ((dirtyFlags and 0x21L) != 0L) {
            var showPickUps = false
            var supportNumber: String? = null
            var categories: ArrayList<Category>? = null
            if (address != null) {
                showPickUps = address.showPickUps
                supportNumber = address.supportNumber
                categories = address.categories
            }
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = if (showPickUps) dirtyFlags or 0x200000L else dirtyFlags or 0x100000L
            }
            pickUpVisibility = if (showPickUps) View.VISIBLE else View.GONE
            // Only an exact empty string hides the call row. For example, "" gives GONE while null
            // or "123" gives VISIBLE.
            val supportNumberEmpty = if (supportNumber != null) supportNumber.equals("") else false
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = if (supportNumberEmpty) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
            }
            val categoriesSize = if (categories != null) categories.size else 0
            callUsVisibility = if (supportNumberEmpty) View.GONE else View.VISIBLE
            // A settings object with 3 categories shows the categories header, its divider and
            // categoryList; an empty or null list hides all three.
            val hasCategories = categoriesSize > 0
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = if (hasCategories) dirtyFlags or 0x800L else dirtyFlags or 0x400L
            }
            categoriesVisibility = if (hasCategories) View.VISIBLE else View.GONE
        }
        var emptyViewVISIBLEViewGONE = 0
        // Mask 0x30 covers a changed empty flag or a full rebind. A null value unboxes to false,
        // so progressSync is hidden.
        if ((dirtyFlags and 0x30L) != 0L) {
            val isEmpty = ViewDataBinding.safeUnbox(empty)
            if ((dirtyFlags and 0x30L) != 0L) {
                dirtyFlags = if (isEmpty) dirtyFlags or 0x200L else dirtyFlags or 0x100L
            }
            emptyViewVISIBLEViewGONE = if (isEmpty) View.VISIBLE else View.GONE
        }
        // This block runs only on a full rebind, so listeners, fixed visibilities and the
        // login-dependent texts are set when invalidateAll runs. A later login change alone does
        // not refresh them.
        if ((dirtyFlags and 0x20L) != 0L) {
            icon.setOnClickListener(onHeaderClick)
            dividerCompare.visibility = View.GONE
            textOrders.setOnClickListener(onOrdersClick)
            textOrders.visibility = View.GONE
            textPickUp.setOnClickListener(onPickUpClick)
            textProfile.visibility = View.VISIBLE
            textProfile.setOnClickListener(onProfileClick)
            dividerProfile.visibility = View.VISIBLE
            textShare.visibility = View.VISIBLE
            textShare.setOnClickListener(onShareClick)
            dividerShare.visibility = View.VISIBLE
            textFeedback.visibility = View.VISIBLE
            textFeedback.setOnClickListener(onFeedbackClick)
            dividerFeedback.visibility = View.VISIBLE
            textHelp.setOnClickListener(onHelpClick)
            textChat.setOnClickListener(onChatClick)
            textCallUs.setOnClickListener(onCallClick)
            buttonLogout.setOnClickListener(onLogoutClick)
            // Logout is shown only while DeviceUtils reports a logged-in user on the root view's
            // context.
            buttonLogout.visibility = if (DeviceUtils.isLoggedIn(root.context)) View.VISIBLE else View.GONE
            TextViewBindingAdapter.setText(textVersion, textVersion.resources.getString(R.string.app_version, "1.0.0"))
            TextViewBindingAdapter.setText(textHello, if (DeviceUtils.isLoggedIn(root.context)) textHello.resources.getString(R.string.hello) else textHello.resources.getString(R.string.sign_in))
            // When matchesContextValue(root, "ar") is true the left-arrow drawable is used,
            // otherwise the right-arrow one. It is set as the end drawable of the account text.
            val arrowDrawable = if (TextHelpers.matchesContextValue(root, "ar")) R.drawable.ic_left_arrow_grey_wrapper else R.drawable.ic_right_arrow_grey_wrapper
            TextViewBindingAdapter.setDrawableEnd(textAccountArrow, ViewDataBinding.getDrawableFromResource(textAccountArrow, arrowDrawable))
            // A logged-in user sees the stored customer name here; otherwise the to_your_account
            // string is shown.
            TextViewBindingAdapter.setText(textAccountArrow, if (DeviceUtils.isLoggedIn(root.context)) DeviceUtils.getCustomerName(root.context) else textAccountArrow.resources.getString(R.string.to_your_account))
            textCompare.setOnClickListener(onCompareClick)
            textCompare.visibility = View.GONE
        }
        // The row, its divider and, for categories, the list share one computed visibility, so
        // they always appear or hide together.
        if ((dirtyFlags and 0x21L) != 0L) {
            textPickUp.visibility = pickUpVisibility
            dividerPickUp.visibility = pickUpVisibility
            textCallUs.visibility = callUsVisibility
            dividerCallUs.visibility = callUsVisibility
            textCategories.visibility = categoriesVisibility
            dividerCategories.visibility = categoriesVisibility
            categoryList.visibility = categoriesVisibility
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            progressSync.visibility = emptyViewVISIBLEViewGONE
        }
        if ((dirtyFlags and 0x22L) != 0L) {
            progressAccount.visibility = loadingViewVISIBLEViewGONE
        }
    }

    /**
     * Every branch first reads the navigator and does nothing if setCart has not supplied one.
     * Unknown ids fall through to the empty else branch.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val cart = this.cart
                if (cart != null) {
                    cart.onHeaderClick()
                }
            }
            // Starts the compare screen from the navigator's fragment context, then closes the
            // drawer. The cast needs that context to be a HomeActivity, or a ClassCastException is
            // thrown.
            2 -> {
                val cart = this.cart
                if (cart != null) {
                    cart.fragmentContext.context?.startActivity(Intent(cart.fragmentContext.context, CompareProductsActivity::class.java))
                    (cart.fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                }
            }
            // Same pattern as the compare branch, opening the orders and returns screen.
            3 -> {
                val cart = this.cart
                if (cart != null) {
                    cart.fragmentContext.context?.startActivity(Intent(cart.fragmentContext.context, OrdersAndReturnsActivity::class.java))
                    (cart.fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                }
            }
            // Same pattern, opening the pick-up screen.
            4 -> {
                val cart = this.cart
                if (cart != null) {
                    cart.fragmentContext.context?.startActivity(Intent(cart.fragmentContext.context, PickUpActivity::class.java))
                    (cart.fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                }
            }
            // Profile, share, feedback and help taps are passed straight to the navigator methods,
            // and these branches do not close the drawer here.
            5 -> {
                val cart = this.cart
                if (cart != null) {
                    cart.onProfileClick()
                }
            }
            6 -> {
                val cart = this.cart
                if (cart != null) {
                    cart.openReferAndEarn()
                }
            }
            7 -> {
                val cart = this.cart
                if (cart != null) {
                    cart.onFeedbackClick()
                }
            }
            8 -> {
                val cart = this.cart
                if (cart != null) {
                    cart.openFaq()
                }
            }
            // Opens Freshchat conversations with the fragment's context, which must not be null,
            // then closes the drawer.
            9 -> {
                val cart = this.cart
                if (cart != null) {
                    Freshchat.showConversations(cart.fragmentContext.context!!)
                    (cart.fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                }
            }
            // Closes the drawer, then builds a dial intent from the calling_number preference in
            // configurationPreference.
            10 -> {
                val cart = this.cart
                if (cart != null) {
                    (cart.fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                    // A missing preference yields "", so the URI becomes "tel:" with no number; a
                    // stored value 12345 gives "tel:12345".
                    val callingNumber = DeviceUtils.getSharedPreferences(cart.fragmentContext.context!!, "configurationPreference").getString("calling_number", "")
                    val uri = Uri.parse("tel:" + callingNumber)
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    val intent = Intent("android.intent.action.DIAL", uri)
                    try {
                        (cart.fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                        // Started through the fragment. A missing dialer app or a
                        // SecurityException is caught and shown as a long toast instead of
                        // crashing.
                        cart.fragmentContext.startActivity(intent)
                    } catch (e: SecurityException) {
                        Toasts.show(cart.fragmentContext.context!!, "Unable to open dialer", Toast.LENGTH_LONG)
                    } catch (e: ActivityNotFoundException) {
                        Toasts.show(cart.fragmentContext.context!!, "Unable to open dialer", Toast.LENGTH_LONG)
                    }
                }
            }
            // Closes the drawer and shows a confirmation dialog. The log_out button runs
            // LogoutClickListener with the navigator, and cancel only dismisses the dialog.
            11 -> {
                val cart = this.cart
                if (cart != null) {
                    (cart.fragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                    // The context is cast to BaseActivity here, so the fragment must be hosted by
                    // one for the dialog to appear.
                    DialogUtils.showAlertDialog(cart.fragmentContext.context as BaseActivity, cart.fragmentContext.getString(R.string.log_out), cart.fragmentContext.getString(R.string.logout_warning),
                            false, cart.fragmentContext.getString(R.string.log_out), LogoutClickListener(cart), cart.fragmentContext.getString(R.string.cancel),
                            DismissOnlyDialogListener)
                }
            }
            else -> {
            }
        }
    }

    companion object {

        /**
         * No included layouts, so mapBindings resolves only direct views of this layout.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.profile_image, 26)
            put(R.id.nav_drawer_account_rv, 27)
            put(R.id.nav_drawer_preferences_rv, 28)
            put(R.id.nav_drawer_others_rv, 29)
        }
    }
}
