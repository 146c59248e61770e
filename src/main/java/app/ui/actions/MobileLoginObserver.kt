/*
 * Handles the answer to the one-time-password request on the presenter's CustomLoginActivity.
 * Either callback clears the loading flag, and errors go to the activity's showError.
 */
package app.ui.actions

import android.content.Context
import app.home.ResponseBase
import app.network.ApiSubscriber
import app.util.Toasts
import com.lorvilia.mobikul.activities.CustomLoginActivity

/**
 * The answer to asking for a one-time password: once the store has sent it, the screen asks for it.
 */
class MobileLoginObserver(val presenter: LoginPresenter, context: Context, showProgress: Boolean) :
    ApiSubscriber<ResponseBase>(context, showProgress) {

    override fun onNext(responseModel: ResponseBase) {
        super.onNext(responseModel)
        val activity: CustomLoginActivity = presenter.activity
        activity.mContentViewBinding.setLoading(false)
        Toasts.show(activity, responseModel.message)
        // Only a successful send enables the input and focuses the code field; on failure they
        // stay as they were.
        if (responseModel.success) {
            activity.mContentViewBinding.setEnabled(true)
            activity.mContentViewBinding.descriptionInput.requestFocus()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.setLoading(false)
        presenter.activity.showError(e)
    }
}
