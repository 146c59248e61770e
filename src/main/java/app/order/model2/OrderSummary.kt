/*
 * Holds one row of the order list, read from snake_case JSON keys. The two flags are vars, and the
 * other fields are vals with empty defaults that Gson sets by reflection, so Kotlin code can read
 * them but not change them.
 */
package app.order.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderSummary {

    @SerializedName("canReorder") @Expose
    var canReorder = false
    @SerializedName("canReview") @Expose
    var canReview = false
    @SerializedName("order_id") @Expose
    val orderId = ""
    @SerializedName("date") @Expose
    val date = ""
    @SerializedName("ship_to") @Expose
    val shipTo = ""
    @SerializedName("order_total") @Expose
    val orderTotal = ""
    @SerializedName("item_image_url") @Expose
    val itemImageUrl = ""
    @SerializedName("dominantColor") @Expose
    val dominantColor = ""
    @SerializedName("status") @Expose
    val status = ""
    @SerializedName("formattedMargin") @Expose
    val formattedMargin = ""
    @SerializedName("state") @Expose
    val state = ""
}
