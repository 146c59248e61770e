/*
 * Shows the outcome of a bank-details update on the bank details screen. A failed response or a
 * thrown error becomes an alert, while a success shows the response message as a toast and closes
 * the screen.
 */
package app.ui.actions

import android.content.DialogInterface
import app.home.ResponseBase
import app.util.DialogUtils
import app.util.Toasts
import app.util.NetworkUtils
import com.lorvilia.mobikul.activities.BankDetailsActivity
import `in`.sahit.R

class BankDetailsPresenter(var mContext: BankDetailsActivity) {
    fun showErrorMessage(response: ResponseBase) {
        DialogUtils.showAlertDialog(
            mContext,
            mContext.getString(R.string.error),
            response.message,
            false,
            mContext.getString(R.string.ok),
            ResultDismissListener,
            null,
            null
        )
    }

    /**
     * Ends the screen after an update; the caller, not this method, checks the success flag.
     */
    fun showSuccessAndFinish(response: ResponseBase) {
        Toasts.show(mContext, response.message)
        mContext.finish()
    }

    fun showExceptionError(throwable: Throwable) {
        DialogUtils.showAlertDialog(
            mContext,
            mContext.getString(R.string.error),
            NetworkUtils.getErrorMessage(mContext, throwable),
            false,
            mContext.getString(R.string.ok),
            ErrorDismissListener,
            null,
            null
        )
    }
    /**
     * Both listeners only dismiss the dialog and neither finishes the screen, so after an error
     * the user stays on the form.
     */
    object ResultDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    object ErrorDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }
}
