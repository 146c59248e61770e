/*
 * Gson model of one payment method: code, title, extra information text and an image URL, each
 * left empty when its key is missing.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentMethod {

    @SerializedName("code")
    @Expose
    var code = ""

    @SerializedName("title")
    @Expose
    var title = ""

    @SerializedName("extraInformation")
    @Expose
    var extraInformation = ""

    @SerializedName("imageUrl")
    @Expose
    var imageUrl = ""
}
