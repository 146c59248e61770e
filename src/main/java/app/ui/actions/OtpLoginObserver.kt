package app.ui.actions

import android.content.Context
import app.network.ApiSubscriber
import app.order.model2.CustomerAccount
import app.util.Toasts

/**
 * The answer to signing in with the one-time password: the session is kept (ApiClient) and the screen
 * goes on, or the store's message is shown.
 */
class OtpLoginObserver(val presenter: LoginPresenter, context: Context, showProgress: Boolean) :
    ApiSubscriber<CustomerAccount>(context, showProgress) {

    override fun onNext(responseModel: CustomerAccount) {
        super.onNext(responseModel)
        presenter.activity.mContentViewBinding.setLoading(false)
        Toasts.show(presenter.activity, responseModel.message)
        if (responseModel.success) {
            presenter.activity.onLoginSuccess()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.setLoading(false)
        presenter.activity.showError(e)
    }
}
