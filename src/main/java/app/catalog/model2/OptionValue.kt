/*
 * Gson model of one choice within a custom option, with flags kept as integers or strings as the
 * JSON sends them.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OptionValue {
    @SerializedName("isQtyUserDefined")
    @Expose
    var qtyUserDefined: Int = 0

    @SerializedName("optionValueId")
    @Expose
    var optionValueId: Int = 0

    @SerializedName("defaultQty")
    @Expose
    var defaultQty: Int = 0

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("isDefault")
    @Expose
    var isDefault: String = ""

    @SerializedName("optionId")
    @Expose
    var optionId: String = ""

    /**
     * This field has no annotations and starts at zero; it holds a quantity set in memory.
     */
    var quantity: Double = 0.toDouble()
}
