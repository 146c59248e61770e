/*
 * Gson model of one layered filter: its label, its code and the FilterOption entries it offers.
 */
package app.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LayeredFilter {

    @SerializedName("label")
    @Expose
    var label = ""

    @SerializedName("code")
    @Expose
    var code = ""

    @SerializedName("options")
    @Expose
    var options : ArrayList<FilterOption> = arrayListOf<FilterOption>()
}
