/*
 * Holds one selectable value of a custom option, filled by Gson from the entries of
 * CustomOption2.optionValues; keys absent from the JSON leave the initial empty string or 0.0.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomOptionValue {

    @SerializedName("default_price")
    @Expose
    var defaultPrice = 0.0

    @SerializedName("option_type_id")
    @Expose
    var optionTypeId = ""

    @SerializedName("option_id")
    @Expose
    var optionId = ""

    @SerializedName("title")
    @Expose
    var title = ""

    @SerializedName("default_price_type")
    @Expose
    var defaultPriceType = ""

    @SerializedName("price_type")
    @Expose
    var priceType = ""

    @SerializedName("formatted_default_price")
    @Expose
    var formattedDefaultPrice = ""


}
