/*
 * Reports the outcome of an add-to-compare request on the product page. Either way the loading
 * state is turned off first, and a response toasts the server's message.
 */
package app.ui.actions

import android.content.Context
import app.network.ApiSubscriber
import app.home.ResponseBase
import app.util.Toasts
import `in`.sahit.R

internal class CompareResponseObserver internal constructor(
    private val presenter: ProductDetailsActions,
    context: Context,
    b: Boolean
) : ApiSubscriber<ResponseBase>(context, b) {

    override fun onNext(addToCompareResponse: ResponseBase) {
        super.onNext(addToCompareResponse)
        presenter.mContext.mContentViewBinding.setLoading(false)
        Toasts.show(presenter.mContext, addToCompareResponse.message)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoading(false)
        // Error details are not shown; the user sees only the generic something-went-wrong text.
        Toasts.show(
            presenter.mContext,
            presenter.mContext.resources.getString(R.string.something_went_wrong)
        )
    }
}
