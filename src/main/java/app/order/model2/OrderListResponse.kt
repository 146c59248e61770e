/*
 * Holds a page of orders: the total count, the OrderSummary list and an OrderStatusLabels object
 * read from "earningsData". The list and the earnings object start empty and are vals that Gson
 * fills by reflection.
 */
package app.order.model2

import app.home.ResponseBase
import app.catalog.model2.OrderStatusLabels
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderListResponse : ResponseBase() {

    @SerializedName("totalCount") @Expose var totalCount = 0
    @SerializedName("orderList") @Expose val orderList: ArrayList<OrderSummary> = ArrayList()
    @SerializedName("earningsData") @Expose val earningsData: OrderStatusLabels = OrderStatusLabels()
}
