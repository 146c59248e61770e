/*
 * Extends ResponseBase with a title and a content string from JSON, both empty when their keys are
 * missing.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.home.ResponseBase

class TitledContent : ResponseBase() {

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("content")
    var content: String = ""

}
