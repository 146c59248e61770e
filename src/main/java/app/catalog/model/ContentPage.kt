/*
 * Extends ResponseBase with one content string that Gson reads from the content key.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.home.ResponseBase

class ContentPage : ResponseBase() {

    @Expose
    @SerializedName("content")
    var content: String = ""

}
