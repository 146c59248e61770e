/*
 * Gson model that groups the OrderLine items and the TitleData totals rows of an order review.
 */
package app.order.model

import app.catalog.TitleData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderReviewData {

    @SerializedName("items")
    @Expose
    var items : ArrayList<OrderLine> = arrayListOf()

    @SerializedName("totals")
    @Expose
    var totals : ArrayList<TitleData> = arrayListOf()
}
