/*
 * Receives the checkout-settings response of an order action on behalf of OrderDetailsPresenter.
 * Both paths first run ApiSubscriber's handling and clear the sheet's loading state. Then they
 * hand the outcome to the presenter.
 */
package app.ui.actions

import android.content.Context

import app.order.model2.CheckoutSettings
import app.network.ApiSubscriber

class OrderActionObserver(
    val presenter: OrderDetailsPresenter,
    context: Context,
    showProgressBar: Boolean
) : ApiSubscriber<CheckoutSettings>(context, showProgressBar) {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragmentContext.contentBinding.setLoading(false)
        presenter.showThrowableError(e)
    }

    override fun onNext(responseBase: CheckoutSettings) {
        super.onNext(responseBase)
        presenter.fragmentContext.contentBinding.setLoading(false)
        // A response can arrive without error yet carry success false; that case shows the server
        // message instead of completing the action.
        if (responseBase.success) {
            presenter.onActionSuccess(responseBase)
        } else {
            presenter.showResponseError(responseBase)
        }
    }
}
