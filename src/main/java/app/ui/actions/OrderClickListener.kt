package app.ui.actions

import android.content.Context
import android.content.Intent
import app.catalog.sort.ReviewItemsSheet
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.OrderDetails3
import app.util.DialogUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * What a row of the customer's orders does: opens the order, puts its items in the cart again, and, once
 * its review button has loaded the order, shows the order's items to pick the one to review.
 */
class OrderClickListener(@JvmField val context: Context, @JvmField val orderId: String) {

    /** The key the order's answer is kept under offline; the row sets it before it loads the order. */
    @JvmField
    var cacheKey = ""

    /** Opens the order. */
    fun onActionOne() {
        context.startActivity(Intent(context, OrderDetailsActivity::class.java).putExtra("orderId", orderId))
    }

    /** Reorder: puts the order's items in the cart again, then offers to open the cart. */
    fun onActionTwo() {
        ApiClient.reorder(context, orderId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ResponseBase>(context, true) {
                override fun onNext(responseModel: ResponseBase) {
                    super.onNext(responseModel)
                    val activity = context as BaseActivity
                    if (responseModel.success) {
                        activity.updateCartCount(responseModel.cartCount)
                        DialogUtils.showAlertDialog(
                            activity,
                            activity.getString(R.string.reorder),
                            responseModel.message,
                            true,
                            activity.getString(R.string.view_cart),
                            RetryDialogClickListener(this@OrderClickListener),
                            activity.getString(R.string.dismiss),
                            DialogDismissListener
                        )
                    } else {
                        activity.onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
                }
            })
    }

    /** The order, loaded for its review: its items, to pick the one to review. */
    fun onOrderDetailsLoaded(orderDetails: OrderDetails3) {
        val sheet = ReviewItemsSheet.newInstance(orderDetails.orderData.itemList)
        sheet.show((context as BaseActivity).supportFragmentManager, ReviewItemsSheet::class.java.simpleName)
    }
}
