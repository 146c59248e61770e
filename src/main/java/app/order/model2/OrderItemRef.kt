/*
 * Carries a single itemId from the reply, and Gson sets this val by reflection even though it has
 * no setter.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItemRef : ResponseBase() {
    @SerializedName("itemId") @Expose val itemId = ""

}
