/*
 * Gson model of one sort choice: a code and its label.
 */
package app.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SortOption {

    @SerializedName("code")
    @Expose
    var code = ""

    @SerializedName("label")
    @Expose
    var label = ""
}
