/*
 * Pairs a term string with a float ratio, which default to empty and 0.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TermItem {

    @Expose
    @SerializedName("ratio")
    var ratio: Float = 0f

    @Expose
    @SerializedName("term")
    var term: String = ""

}
