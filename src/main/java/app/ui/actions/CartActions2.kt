/*
 * Handles user actions in the cart bottom sheet: applying a coupon, emptying the cart, closing the
 * sheet, and opening orders or the address book. Each server call follows the same pattern. The
 * sheet's binding is marked busy, the request runs on an IO thread, and the result comes back on
 * the main thread. The busy flag is cleared in both onNext and onError. Any failure goes through
 * showError, which puts up a single-button alert. All methods reach the view, context and
 * navigation through fragmentContext, so they expect the sheet to be attached when they are
 * called.
 */
package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import app.catalog.sort.CartBottomSheet
import app.network.ApiClient
import app.network.ApiSubscriber
import app.home.ResponseBase
import app.util.AppUtils
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.Toasts
import app.util.NetworkUtils
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CustomLoginActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CartActions2(val fragmentContext: CartBottomSheet) {
    /**
     * Used as the only button listener for the dialog built in showError; it just closes the
     * alert.
     */
    object ErrorDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Used as the negative-button listener of the emptyCart confirmation, so cancelling closes the
     * dialog without sending any request.
     */
    object CancelDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * A blank or whitespace-only code does nothing at all: no keyboard change, no busy state, no
     * request. isAvailCheck is passed to ApiClient.applyCoupon unchanged.
     */
    fun applyCoupon(code: String, isAvailCheck: Boolean) {
        if (code.isNotBlank()) {
            AppUtils.hideKeyboardFromView(fragmentContext.mContentViewBinding.actionBar)
            fragmentContext.mContentViewBinding.setBusy(true)
            // subscribeOn moves the request to the IO scheduler, and observeOn delivers onNext and
            // onError on the main thread so the binding can be touched there.
            ApiClient.applyCoupon(fragmentContext.context!!, code, isAvailCheck)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ResponseBase>(fragmentContext.context!!, true) {
                    override fun onNext(t: ResponseBase) {
                        super.onNext(t)
                        fragmentContext.mContentViewBinding.setBusy(false)
                        // Busy is cleared before this check so the spinner does not stay on. The
                        // rest needs a context, which is null once the sheet is detached, so it
                        // stops here.
                        if (fragmentContext.context == null) return
                        Toasts.show(fragmentContext.context!!, t.message)
                        // The server message is shown whether or not the coupon was accepted, but
                        // the cart is reloaded only on success.
                        if (t.success) fragmentContext.refreshCart()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fragmentContext.mContentViewBinding.setBusy(false)
                        showError(e)
                    }
                })
        }
    }

    fun hideCartHeading() {
        AppUtils.hideKeyboardFromView(fragmentContext.mContentViewBinding.emptyState)
        fragmentContext.dismiss()
    }

    fun emptyCart() {
        // Asks for confirmation first. The request is sent only from the positive button, after
        // that dialog is dismissed.
        DialogUtils.showAlertDialog(
            fragmentContext.context as BaseActivity,
            fragmentContext.getString(`in`.sahit.R.string.empty_shopping_cart),
            fragmentContext.getString(`in`.sahit.R.string.empty_shopping_cart_msg),
            false,
            fragmentContext.getString(`in`.sahit.R.string.yes_empty_it),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                fragmentContext.mContentViewBinding.setBusy(true)
                ApiClient.emptyCart(fragmentContext.context!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : ApiSubscriber<ResponseBase>(fragmentContext.context!!, true) {
                        override fun onNext(responseBase: ResponseBase) {
                            super.onNext(responseBase)
                            fragmentContext.mContentViewBinding.setBusy(false)
                            if (fragmentContext.context == null) return
                            // On success the activity's cart badge takes the count from the
                            // response before the sheet reloads its contents. On failure only the
                            // server message is shown and the cart is left as it was.
                            if (responseBase.success) {
                                (fragmentContext.context as BaseActivity).updateCartCount(responseBase.cartCount)
                                fragmentContext.refreshCart()

                            } else {
                                Toasts.show(fragmentContext.context!!, responseBase.message)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            fragmentContext.mContentViewBinding.setBusy(false)
                            showError(e)
                        }
                    })
            },
            fragmentContext.getString(`in`.sahit.R.string.cancel),
            CancelDialogListener
        )
    }

    fun openOrders() {
        ShareHelper.openSupportChannel(fragmentContext.context!!, "orders")
    }

    /**
     * Turns the throwable into readable text with NetworkUtils.getErrorMessage and shows it with a
     * single OK button; the negative button text and listener are null. This needs the sheet's
     * context to be a BaseActivity.
     */
    fun showError(e: Throwable) {
        DialogUtils.showAlertDialog(
            fragmentContext.context as BaseActivity,
            fragmentContext.getString(`in`.sahit.R.string.error),
            NetworkUtils.getErrorMessage(fragmentContext.context!!, e),
            false,
            fragmentContext.getString(`in`.sahit.R.string.ok),
            ErrorDialogListener,
            null,
            null
        )
    }

    fun openAddressBook() {
        // A logged-in user goes straight to AddressBookActivity, built with true. Otherwise the
        // login screen is started for a result with request code 1001, which the sheet's
        // onActivityResult receives back.
        if (DeviceUtils.isLoggedIn(fragmentContext.context!!)) {
            fragmentContext.startActivity(AddressBookActivity.newIntent(fragmentContext.context!!, true))
        } else {
            fragmentContext.startActivityForResult(Intent(fragmentContext.context, CustomLoginActivity::class.java), 1001)
        }
    }
}
