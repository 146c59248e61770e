/*
 * Shows the outcome of a request on the contact screen: a server failure message or a thrown error
 * in a modal alert, or a toast on success followed by closing the activity.
 */
package app.ui.actions

import app.home.ResponseBase
import app.util.DialogUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.ContactUsActivity
import `in`.sahit.R
import android.content.DialogInterface

class ContactUsErrorHandler(var activity: ContactUsActivity) {
    /**
     * The alert cannot be cancelled by back or outside taps, so its single OK button, which only
     * dismisses, is the way to close it.
     */
    fun showResponseError(base: ResponseBase) {
        DialogUtils
            .showAlertDialog(
                activity = activity,
                title = activity.getString(R.string.error),
                message = base.message,
                canCancel = false,
                positiveBtnTxt = activity.getString(R.string.ok),
                positiveBtnClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                },
                negativeBtnTxt = null,
                negativeBtnClickListener = null
            )
    }

    fun showThrowableError(e: Throwable) {
        // The text comes from NetworkUtils for the throwable rather than from a response body.
        DialogUtils
            .showAlertDialog(
                activity = activity,
                title = activity.getString(R.string.error),
                message = NetworkUtils.getErrorMessage(activity, e),
                canCancel = false,
                positiveBtnTxt = activity.getString(R.string.ok),
                positiveBtnClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                },
                negativeBtnTxt = null,
                negativeBtnClickListener = null
            )
    }

    /**
     * The toast is shown before finish so its message still appears after the screen closes.
     */
    fun finishWithMessage(base: ResponseBase) {
        Toasts.show(activity, base.message)
        activity.finish()
    }
}
