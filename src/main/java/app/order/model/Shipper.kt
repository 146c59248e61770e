/*
 * Holds a carrier name, a tracking number and the URL under webviewUrl, each an empty string when
 * absent.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Shipper {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("trackingNumber")
    var trackingNumber: String = ""

    @Expose
    @SerializedName("webviewUrl")
    var webviewUrl: String = ""

}
