/*
 * Subscribes to a review save request on behalf of ReviewResultPresenter. After ApiSubscriber's
 * own handling, both outcomes set the binding's flag to false. Success then goes to onSaveSuccess,
 * and a failed response or a throwable goes to the presenter's error dialogs.
 */
package app.ui.actions

import android.content.Context

import app.home.ResponseBase
import app.network.ApiSubscriber

class ReviewSaveObserver(
    val presenter: ReviewResultPresenter,
    context: Context,
    showProgressBar: Boolean
) : ApiSubscriber<ResponseBase>(context, showProgressBar) {

    override fun onNext(responseBase: ResponseBase) {
        super.onNext(responseBase)
        presenter.fragmentContext.mContentViewBinding.setFlag(false)
        // A delivered response with success false is shown as an error rather than saved.
        if (responseBase.success) {
            presenter.onSaveSuccess(responseBase)
        } else {
            presenter.showResponseError(responseBase)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragmentContext.mContentViewBinding.setFlag(false)
        presenter.showThrowableError(e)
    }
}
