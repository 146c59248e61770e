/*
 * Receives CartSettings API results and passes each value and error straight to the ApiSubscriber
 * base behaviour, adding no handling of its own.
 */
package app.ui.actions

import android.content.Context
import app.network.ApiSubscriber
import app.order.model2.CartSettings
import app.ui.actions.ShareHelper.Companion.ImageDownloadTask

internal class BankDetailsObserver internal constructor(
    imageDownloadTask: ImageDownloadTask, context: Context,
    b: Boolean
) : ApiSubscriber<CartSettings>(context, b) {

    override fun onNext(bankDetailsResponseModel: CartSettings) {
        super.onNext(bankDetailsResponseModel)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
