/*
 * Handles a delivery-chat request, and on failure shows a toast with an error message built from
 * the throwable after the base subscriber's own error handling.
 */
package app.ui.listeners

import android.content.Context
import app.network.ApiSubscriber
import app.home.ResponseBase
import app.util.Toasts
import app.util.NetworkUtils
import com.lorvilia.mobikul.activities.DeliveryChatActivity

class DeliveryChatErrorSubscriber(activity: DeliveryChatActivity, context: Context, showLoader: Boolean) : ApiSubscriber<ResponseBase>(context, showLoader) {
    override fun onNext(baseModel: ResponseBase) {
        super.onNext(baseModel)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The message lookup must return non-null, or the !! throws.
        Toasts.show(context, NetworkUtils.getErrorMessage(context, e)!!)
    }
}
