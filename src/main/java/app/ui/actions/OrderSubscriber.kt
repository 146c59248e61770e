package app.ui.actions

import android.content.Context
import android.content.Intent
import app.network.ApiSubscriber
import app.order.model2.OrderDetails3
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.OrderDetailsActivity

/**
 * The answer to the orders-and-returns search: the order found opens (as found, for the buyer may be a
 * guest), or the store's message is shown.
 */
class OrderSubscriber(val formModel: FormModel, context: Context, showProgress: Boolean) :
    ApiSubscriber<OrderDetails3>(context, showProgress) {

    override fun onNext(responseModel: OrderDetails3) {
        super.onNext(responseModel)
        formModel.activity.mContentViewBinding.setIsBusy(false)
        if (responseModel.success) {
            formModel.activity.startActivity(Intent(formModel.activity, OrderDetailsActivity::class.java)
                .putExtra("orderId", responseModel.incrementId)
                .putExtra("orderData", responseModel))
        } else {
            formModel.activity.onFailureResponse(responseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        formModel.activity.mContentViewBinding.setIsBusy(false)
        Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
    }
}
