/*
 * Response model that reads a numeric address id from the JSON key addressId; it stays 0 when the
 * key is absent.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Address2 : ResponseBase() {

    @SerializedName("addressId")
    @Expose
    var addressId: Long = 0
}
