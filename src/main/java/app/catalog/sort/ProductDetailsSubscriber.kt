/*
 * Callbacks for the product details request that update a CancelReturnExchangeSheet: both paths
 * first clear its loading flag, then either show the network error, populate the options, or show
 * the response message.
 */
package app.catalog.sort

import android.content.Context
import app.network.ApiSubscriber
import app.catalog.model2.Product
import app.util.AppUtils
import app.util.DeviceUtils
import app.util.NetworkUtils
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The [ApiSubscriber] for the product details response.
 *
 * Populates the product options if the response is successful.
 * Otherwise, shows the error/message to the user.
 */
class ProductDetailsSubscriber(val presenter: CancelReturnExchangeSheet, context: Context,isLoaderEnabled:Boolean) : ApiSubscriber<Product>(context, isLoaderEnabled) {

    override fun onError(error: Throwable) {
        super.onError(error)
        presenter.loadingState.set(false)
        presenter.showNetworkError(error)
    }

    override fun onNext(productDetailsPageModel: Product) {
        super.onNext(productDetailsPageModel)
        presenter.loadingState.set(false)
        if (productDetailsPageModel.success) {
            // Only with tracking enabled and a network connection is the whole product stored as
            // Gson JSON under the customer id and product id in the activity-wide database helper.
            if (AppUtils.isTrackingEnabled(context) && NetworkUtils.isNetworkAvailable(context)) {
                val productStore = BaseActivity.databaseHelper
                DeviceUtils.getStoreId(context)
                productStore.saveProduct("1", DeviceUtils.getCustomerId(context),productDetailsPageModel.id,Gson().toJson(productDetailsPageModel))
            }
            // Options are populated whether or not the product was stored.
            presenter.populateProductOptions(productDetailsPageModel)
        } else {
            presenter.showProductMessage(productDetailsPageModel)
        }
    }
}
