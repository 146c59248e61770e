/*
 * Receives the bank update result and passes it to the presenter, clearing the loading state first
 * in both the response and error paths.
 */
package app.ui.actions

import android.content.Context
import app.home.ResponseBase
import app.network.ApiSubscriber

class BankUpdateSubscriber(private val presenter: BankDetailsPresenter, context: Context, showProgress: Boolean) : ApiSubscriber<ResponseBase>(context, showProgress) {
    override fun onNext(updateBankDetailsResponse: ResponseBase) {
        super.onNext(updateBankDetailsResponse)
        presenter.mContext.mContentViewBinding.setLoading(false)
        // A response can arrive with success false; it then goes to the error dialog instead of
        // finishing the screen.
        if (updateBankDetailsResponse.success) {
            presenter.showSuccessAndFinish(updateBankDetailsResponse)
        } else {
            presenter.showErrorMessage(updateBankDetailsResponse)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoading(false)
        presenter.showExceptionError(e)
    }
}
