/*
 * Paged review response: totalCount from JSON plus the OrderItem2 entries of reviewList, which is
 * an empty list by default.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails : ResponseBase() {

    @SerializedName("totalCount")
    @Expose
    var totalCount = 0

    @SerializedName("reviewList")
    @Expose
    val reviewList = ArrayList<OrderItem2>()
}
