/*
 * Reports the outcome of an order action for the sheet it holds. On success it shows the server
 * message as a toast, dismisses the sheet and recreates the OrderDetailsActivity underneath. A
 * failed response or a throwable shows an error alert with a single OK button. OrderActionObserver
 * calls these methods after it clears the loading state.
 */
package app.ui.actions

import android.content.DialogInterface

import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity

import app.catalog.sort.BaseBottomSheetFragment2
import app.catalog.sort.CancelReturnExchangeSheet
import app.home.ResponseBase
import app.util.DialogUtils
import app.util.Toasts
import app.util.NetworkUtils

import `in`.sahit.R

class OrderDetailsPresenter(@JvmField val fragmentContext: CancelReturnExchangeSheet) : BaseBottomSheetFragment2() {

    /**
     * Both listeners only dismiss the dialog. They are stateless singletons reused on every call.
     */
    private object OrderSuccessDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private object OrderErrorDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    fun onActionSuccess(responseBase: ResponseBase) {
        Toasts.show(fragmentContext.context!!, responseBase.message)
        // The activity is captured before dismiss(), so the later recreate() does not rely on the
        // sheet still being attached. The cast assumes the sheet is hosted by an
        // OrderDetailsActivity.
        val orderDetailsActivity = fragmentContext.activity as OrderDetailsActivity
        fragmentContext.dismiss()
        // recreate() rebuilds the activity from scratch through a fresh lifecycle.
        orderDetailsActivity.recreate()
    }

    fun showResponseError(responseBase: ResponseBase) {
        // The server's message is shown as is. The cast requires the sheet's context to be a
        // BaseActivity.
        DialogUtils.showAlertDialog(
                fragmentContext.context as BaseActivity,
                fragmentContext.getString(R.string.error),
                responseBase.message,
                false,
                fragmentContext.getString(R.string.ok),
                OrderSuccessDismissListener,
                null,
                null
        )
    }

    fun showThrowableError(throwable: Throwable) {
        // NetworkUtils turns the throwable into the message text shown in the alert.
        DialogUtils.showAlertDialog(
                fragmentContext.context as BaseActivity,
                fragmentContext.getString(R.string.error),
                NetworkUtils.getErrorMessage(fragmentContext.context!!, throwable),
                false,
                fragmentContext.getString(R.string.ok),
                OrderErrorDismissListener,
                null,
                null
        )
    }
}
