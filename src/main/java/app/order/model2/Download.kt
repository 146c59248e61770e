/*
 * Response model describing a file to fetch: its url, file name and MIME type, each left null when
 * the JSON omits it.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Download : ResponseBase() {

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("fileName")
    @Expose
    var fileName: String? = null

    @SerializedName("mimeType")
    @Expose
    var mimeType: String? = null
}
