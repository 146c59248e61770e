/*
 * Checks the wish-list sharing form, sends it through ApiClient, and handles the reply on the same
 * activity. shareWishList validates the primary field as one or more comma-separated e-mails, then
 * starts the request, whose subscriber routes a successful reply to onShareSuccess, a failed reply
 * to showResponseError and a thrown error to showThrowableError. The error dialog's buttons call
 * back into this object through the two nested listeners, either rerunning shareWishList or
 * closing the activity. All state lives in the activity's binding and model.
 */
package app.ui.actions

import android.content.DialogInterface
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.util.AppUtils
import app.util.DialogUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.WishListSharingActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FormCallback(val activity: WishListSharingActivity) {
    /**
     * Both checks run before anything is sent; either one failing clears isValid and skips the
     * request.
     */
    fun shareWishList() {
        var isValid = true
        // The model is force-unwrapped, so a binding without a model throws before any check.
        if (activity.mContentViewBinding.model!!.primary.isBlank()) {
            activity.mContentViewBinding.inputLayout.error =
                StringBuilder(activity.getString(R.string.email)).append(" ").append(activity.getString(R.string.is_required)).toString()
            AppUtils.shakeView(activity, activity.mContentViewBinding.inputLayout)
            activity.mContentViewBinding.inputLayout.requestFocus()
            isValid = false
        } else {
            activity.mContentViewBinding.inputLayout.isErrorEnabled = false
            activity.mContentViewBinding.inputLayout.error = null
        }

        // Every comma-separated entry has to be a valid e-mail address
        for (eachEmail in activity.mContentViewBinding.model!!.primary.split(",")) {
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(eachEmail.trim()).matches()) {
                activity.mContentViewBinding.inputLayout.error =
                    StringBuilder(activity.getString(R.string.enter_a_valid)).append(" ")
                        .append(activity.getString(R.string.email)).toString()
                AppUtils.shakeView(activity, activity.mContentViewBinding.inputLayout)
                activity.mContentViewBinding.inputLayout.requestFocus()
                isValid = false
                // Stops at the first bad entry so the error is shown and the view shaken only
                // once.
                break
            }
        }

        if (isValid) {
            // The binding flag is set true while the request is in flight and set back to false in
            // both onNext and onError.
            activity.mContentViewBinding.setIsEnabled(true)

            // The request runs on the io scheduler and its callbacks arrive on the main thread,
            // where the views and dialogs are touched.
            ApiClient
                .shareWishList(
                    activity,
                    activity.mContentViewBinding.model!!.primary,
                    activity.mContentViewBinding.model!!.secondary
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ResponseBase>(activity, true) {
                    override fun onNext(base: ResponseBase) {
                        super.onNext(base)
                        activity.mContentViewBinding.setIsEnabled(false)
                        if (base.success) {
                            onShareSuccess(base)
                        } else {
                            showResponseError(base)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.mContentViewBinding.setIsEnabled(false)
                        showThrowableError(e)
                    }
                })
        }
    }

    /**
     * Closes the screen after showing the server's message.
     */
    fun onShareSuccess(base: ResponseBase) {
        Toasts.show(activity, base.message)
        activity.finish()
    }

    /**
     * Modal alert with a single Dismiss button that only closes it, leaving the form open for
     * edits.
     */
    fun showResponseError(base: ResponseBase) {
        DialogUtils
            .showAlertDialog(
                activity = activity,
                title = activity.getString(R.string.error),
                message = base.message,
                canCancel = false,
                positiveBtnTxt = activity.getString(R.string.dismiss),
                positiveBtnClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                },
                negativeBtnTxt = null,
                negativeBtnClickListener = null
            )
    }

    /**
     * Unlike the response-error dialog, this one offers a retry and a way to leave the screen.
     */
    fun showThrowableError(e: Throwable) {
        DialogUtils
            .showAlertDialog(
                activity = activity,
                title = activity.getString(R.string.error),
                message = NetworkUtils.getErrorMessage(activity, e),
                canCancel = false,
                positiveBtnTxt = activity.getString(R.string.try_again),
                positiveBtnClickListener = ErrorDialogListener(this),
                negativeBtnTxt = activity.getString(R.string.dismiss),
                negativeBtnClickListener = ErrorDialogDismisser(this)
            )
    }

    /**
     * Dismisses first, then reruns shareWishList in full, so the form is checked again before
     * resending.
     */
    class ErrorDialogListener(private val handler: FormCallback) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            handler.shareWishList()
        }
    }

    /**
     * Closes the dialog and then the whole sharing activity.
     */
    class ErrorDialogDismisser(private val handler: FormCallback) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            handler.activity.finish()
        }
    }
}
