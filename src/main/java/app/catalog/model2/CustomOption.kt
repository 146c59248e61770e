/*
 * Gson model of one custom product option. It keeps required as an integer, and its OptionValue
 * choices default to an empty list when the JSON omits them.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomOption {
    @SerializedName("option_id")
    @Expose
    var optionId: String = ""

    @SerializedName("required")
    @Expose
    var required: Int = 0

    @SerializedName("type")
    @Expose
    var type: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("optionValues")
    @Expose
    var optionValues: ArrayList<OptionValue> = ArrayList()


}
