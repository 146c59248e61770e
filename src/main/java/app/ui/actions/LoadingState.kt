/*
 * Back closes the sheet, and forgotPassword opens its dialog in the sheet's parent fragment
 * manager. Login checks the typed address and password before it calls the store. The request runs
 * on an I/O thread and its answer arrives on the main thread, where the sheet's progress flag is
 * cleared on success and on error alike. A successful sign-in closes the sheet and finishes the
 * hosting activity with RESULT_OK.
 */
package app.ui.actions

import android.app.Activity
import android.util.Patterns
import app.catalog.sort.ForgotPasswordDialog
import app.catalog.sort.LoginDialog
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.CustomerAccount
import app.order.model2.FingerprintAuthenticator
import app.util.Toasts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * The actions of the e-mail sign-in sheet (layout fragment_login_bottom_sheet, [LoginDialog]).
 */
class LoadingState(val fragment: LoginDialog) {

    /** Closes the sheet. */
    fun back() {
        fragment.dismiss()
    }

    /** Opens the forgotten-password dialog for [email], the address typed so far. */
    fun forgotPassword(email: String) {
        val dialog = ForgotPasswordDialog.newInstance(email)
        dialog.show(fragment.parentFragmentManager, ForgotPasswordDialog::class.java.simpleName)
    }

    /**
     * Signs in with the e-mail and password of [model]; signed in, the screen that asked for it gets the
     * answer.
     */
    fun login(model: FingerprintAuthenticator?) {
        val context = fragment.context!!
        // A null model or an address that Patterns.EMAIL_ADDRESS rejects stops here with a toast,
        // and no request is sent.
        if (model == null || !Patterns.EMAIL_ADDRESS.matcher(model.username).matches()) {
            Toasts.show(context, context.getString(R.string.enter_valid_email))
            return
        }
        // The password travels in token; a blank or whitespace-only value is refused before any
        // request.
        if (model.token.isBlank()) {
            Toasts.show(context, context.getString(R.string.password) + " " + context.getString(R.string.is_required))
            return
        }
        // Shows progress; both callbacks below hide it again.
        fragment.mContentViewBinding.setVisible(true)
        ApiClient.loginByEmail(context, model.username, model.token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<CustomerAccount>(context, false) {
                override fun onNext(responseModel: CustomerAccount) {
                    super.onNext(responseModel)
                    fragment.mContentViewBinding.setVisible(false)
                    // The store's message is shown whether or not the sign-in succeeded.
                    Toasts.show(context, responseModel.message)
                    if (responseModel.success) {
                        val activity = fragment.activity!!
                        fragment.dismiss()
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fragment.mContentViewBinding.setVisible(false)
                    Toasts.show(context, context.getString(R.string.something_went_wrong))
                }
            })
    }
}
