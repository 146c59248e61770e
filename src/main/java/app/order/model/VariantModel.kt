/*
 * Gson model of one variant entry with code, label and price strings plus an error string, each
 * defaulting to empty.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VariantModel {

    @SerializedName("error")
    @Expose
    var error: String = ""

    @SerializedName("code")
    @Expose
    var code: String = ""

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("price")
    @Expose
    var price: String = ""

}
