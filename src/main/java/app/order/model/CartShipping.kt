/*
 * Extends ResponseBase with a cart total kept as a string and the ShippingMethodGroup entries
 * under shippingMethods.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.home.ResponseBase

class CartShipping: ResponseBase() {

    @Expose
    @SerializedName("cartTotal")
    var cartTotal : String = ""

    @Expose
    @SerializedName("shippingMethods")
    var shippingMethods = ArrayList<ShippingMethodGroup>()

}
