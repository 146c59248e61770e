/*
 * Response model holding latitude and longitude as strings, each defaulting to "0.0" when the JSON
 * omits it.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Location : ResponseBase() {

    @SerializedName("latitude")
    @Expose
    var latitude = "0.0"

    @SerializedName("longitude")
    @Expose
    var longitude = "0.0"
}
