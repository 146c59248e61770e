/*
 * Gson model of one option inside a LayeredFilter.
 */
package app.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterOption {

    @SerializedName("label")
    @Expose
    var label = ""

    /**
     * Gson fills id from either the id key or the value key. If both appear, the last one read
     * wins.
     */
    @SerializedName("id", alternate = ["value"])
    @Expose
    var id = ""

    @SerializedName("count")
    @Expose
    var count = ""
}
