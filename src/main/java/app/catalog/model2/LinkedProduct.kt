/*
 * Gson model of a linked product: two availability booleans, plus its name, id, prices, default
 * quantity and thumbnail, all as strings.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LinkedProduct {

    @SerializedName("isAvailable")
    @Expose
    var available: Boolean = false

    @SerializedName("isInRange")
    @Expose
    var inRange: Boolean = false

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("specialPrice")
    @Expose
    var specialPrice: String = ""

    @SerializedName("defaultQty")
    @Expose
    var defaultQty: String = ""

    /**
     * The JSON key is spelled differently from the property and must match the payload's key
     * character for character.
     */
    @SerializedName("foramtedPrice")
    @Expose
    var formattedPrice: String = ""

    @SerializedName("thumbNail")
    @Expose
    var thumbnail: String = ""
}
