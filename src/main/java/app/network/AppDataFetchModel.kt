package app.network

import app.catalog.model.AppInstallStatus
import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The store's answer to [ApiClient.fetchProductImages]: which share targets it offers for a product's images.
 */
class AppDataFetchModel : ResponseBase() {
    @SerializedName("appInstallStatus")
    @Expose
    var appInstallStatus = AppInstallStatus()
}
