/*
 * Gson model of a response that extends ResponseBase, whose fieldList key fills a list of
 * CustomAttribute entries.
 */
package app.catalog

import app.catalog.model.CustomAttribute
import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchItem : ResponseBase() {
    @SerializedName("fieldList")
    @Expose
    var fields: ArrayList<CustomAttribute> = ArrayList()
}
