/*
 * Gson model of a response that extends ResponseBase. It holds payment methods, the shipping
 * address and shipping method as strings, order review data and a cart total.
 */
package app.order.model

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterModel : ResponseBase() {

    @SerializedName("paymentMethods")
    @Expose
    var paymentMethods: ArrayList<PaymentMethod> = arrayListOf()

    @SerializedName("shippingAddress")
    @Expose
    var shippingAddress = ""

    @SerializedName("shippingMethod")
    @Expose
    var shippingMethod = ""

    /**
     * Starts as an empty OrderReviewData, so the field holds an object when the key is missing.
     */
    @SerializedName("orderReviewData")
    @Expose
    var orderReviewData = OrderReviewData()

    @SerializedName("cartTotal")
    @Expose
    var cartTotal = ""

    /**
     * Has no Gson annotations and starts empty.
     */
    var notes = ""


}
