/*
 * One reviewable order item parsed from JSON, carrying the product id and name, a thumbnail, a
 * dominant color and the customer's rating.
 */
package app.order.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItem2 {

    /**
     * Float rating that stays 0f when the JSON carries no customerRating.
     */
    @SerializedName("customerRating")
    @Expose
    var customerRating = 0f

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("thumbNail")
    @Expose
    var thumbNail: String = ""

    @SerializedName("productId")
    @Expose
    var productId: String = ""

    @SerializedName("productName")
    @Expose
    var productName:String = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor: String = ""
}
