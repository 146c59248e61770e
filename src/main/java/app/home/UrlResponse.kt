/*
 * Response that adds a single url field to the base response fields.
 */
package app.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UrlResponse : ResponseBase() {
    @SerializedName("url")
    @Expose
    var url: String = ""
}
