/*
 * One entry of ProductItem.downloadsList parsed from JSON; apart from the order-existence flag,
 * every field is a nullable string left null when its key is missing.
 */
package app.order.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DownloadableProduct {

    @SerializedName("incrementId")
    @Expose
    var incrementId: String? = null

    /**
     * Read from isOrderExist; it stays false when the key is absent.
     */
    @SerializedName("isOrderExist")
    @Expose
    var orderExists = false

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("hash")
    @Expose
    var hash: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    /**
     * Read from the shorter JSON key proName.
     */
    @SerializedName("proName")
    @Expose
    var productName: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    /**
     * Kept as text, so callers must parse it before doing arithmetic with it.
     */
    @SerializedName("remainingDownloads")
    @Expose
    var remainingDownloads: String? = null
}
