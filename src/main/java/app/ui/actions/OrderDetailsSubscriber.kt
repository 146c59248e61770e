/*
 * Receives the order-details API result for an OrderClickListener and passes a usable
 * OrderDetails3 to presenter.onOrderDetailsLoaded. Both callbacks first run the ApiSubscriber
 * handling and turn off the MyOrdersActivity loading state when that activity is the presenter's
 * context. On errors a cached response can stand in; otherwise a toast is shown.
 */
package app.ui.actions

import android.content.Context
import app.network.ApiSubscriber
import app.order.model2.OrderDetails3
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import `in`.sahit.R
import retrofit2.HttpException

class OrderDetailsSubscriber(private val presenter: OrderClickListener, context: Context, showProgress: Boolean) : ApiSubscriber<OrderDetails3>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        if (presenter.context is MyOrdersActivity) {
            (presenter.context as MyOrdersActivity).mContentViewBinding.setLoading(false)
        }
        // The generic error toast appears here only when the network is up and the failure is not
        // HTTP 304. Being offline, or any 304 even while online, falls through to the cached JSON
        // instead.
        if (NetworkUtils.isNetworkAvailable(presenter.context) &&
                !(e is HttpException && e.code() == 304)) {
            Toasts.show(presenter.context, presenter.context.getString(R.string.something_went_wrong))
        } else {
            // Offline or not modified: fall back to the cached response
            val json = BaseActivity.cacheHelper.getCachedResponse(presenter.context)
            // A blank cache means nothing can stand in, so the error toast is shown after all.
            if (json.isNotBlank()) {
                presenter.onOrderDetailsLoaded(BaseActivity.gson.fromJson(json, OrderDetails3::class.java))
            } else {
                Toasts.show(presenter.context, presenter.context.getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onNext(orderDetailsModel: OrderDetails3) {
        super.onNext(orderDetailsModel)
        if (presenter.context is MyOrdersActivity) {
            (presenter.context as MyOrdersActivity).mContentViewBinding.setLoading(false)
        }
        // An unsuccessful response shows its own message, or the generic text when that message is
        // blank.
        if (orderDetailsModel.success) {
            presenter.onOrderDetailsLoaded(orderDetailsModel)
        } else if (orderDetailsModel.message.isBlank()) {
            Toasts.show(presenter.context, presenter.context.getString(R.string.something_went_wrong))
        } else {
            Toasts.show(presenter.context, orderDetailsModel.message)
        }
    }
}
