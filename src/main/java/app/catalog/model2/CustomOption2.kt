/*
 * Describes one custom option of a product as Gson reads it from JSON; Product.customOptions holds
 * a list of these, and each option carries its selectable choices in optionValues as
 * CustomOptionValue objects. Field initializers are the values kept when a key is missing from the
 * JSON.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomOption2 {

    /**
     * Read into an Int rather than a Boolean.
     */
    @SerializedName("is_require")
    @Expose
    var required = 0

    @SerializedName("default_price")
    @Expose
    var defaultPrice = 0.0

    @SerializedName("unformatted_default_price")
    @Expose
    var unformattedDefaultPrice = 0.0

    @SerializedName("optionValues")
    @Expose
    var optionValues = ArrayList<CustomOptionValue>()

    @SerializedName("option_id")
    @Expose
    var optionId = ""

    @SerializedName("type")
    @Expose
    var type = ""

    @SerializedName("max_characters")
    @Expose
    var maxCharacters = ""

    @SerializedName("file_extension")
    @Expose
    var fileExtension = ""

    @SerializedName("image_size_x")
    @Expose
    var imageSizeX = ""

    @SerializedName("image_size_y")
    @Expose
    var imageSizeY = ""

    @SerializedName("title")
    @Expose
    var title = ""

    @SerializedName("price_type")
    @Expose
    var priceType = ""

    @SerializedName("formatted_default_price")
    @Expose
    var formattedDefaultPrice = ""


}
