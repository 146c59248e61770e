/*
 * Both callbacks first unlock the fragment's binding. They then either open the shipment sheet in
 * the fragment's parent fragment manager or report a problem. An unsuccessful answer goes to the
 * hosting BaseActivity's onFailureResponse, so the context must be a BaseActivity.
 */
package app.ui.actions

import android.content.Context
import app.catalog.sort.ShipmentItemsSheet
import app.network.ApiSubscriber
import app.order.model2.FilterModel2
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import retrofit2.HttpException

/**
 * The answer to loading a shipment: opens its items and tracking ([ShipmentItemsSheet]). When the store
 * answers that the shipment has not changed (304), the answer kept from last time is shown.
 */
class ShipmentDetailObserver(val viewModel: ShipmentDetailViewModel, context: Context, showProgress: Boolean) :
    ApiSubscriber<FilterModel2>(context, showProgress) {

    override fun onNext(responseModel: FilterModel2) {
        super.onNext(responseModel)
        viewModel.mFragmentContext.binding.setLocked(false)
        if (responseModel.success) {
            showShipment(responseModel)
        } else {
            (context as BaseActivity).onFailureResponse(responseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mFragmentContext.binding.setLocked(false)
        // Any other error, or a 304 whose cached body is blank, shows the network error toast
        // instead.
        val cached = if (e is HttpException && e.code() == 304) BaseActivity.cacheHelper.getCachedResponse(context) else ""
        if (cached.isNotBlank()) {
            // The cached text is parsed with the shared Gson into the same FilterModel2 type that
            // a fresh answer has.
            showShipment(BaseActivity.gson.fromJson(cached, FilterModel2::class.java))
        } else {
            Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
        }
    }

    private fun showShipment(shipment: FilterModel2) {
        val sheet = ShipmentItemsSheet.newInstance(shipment)
        sheet.show(viewModel.mFragmentContext.parentFragmentManager, ShipmentItemsSheet::class.java.simpleName)
    }
}
