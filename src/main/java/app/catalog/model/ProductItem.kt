/*
 * Holds one product entry from JSON: name, id, thumbnail, color and two prices, with the prices
 * kept as strings rather than numbers.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductItem {

    /**
     * The only var in this class; the other fields are val, so once Gson fills them Kotlin code
     * can read them but not reassign them.
     */
    @Expose
    @SerializedName("hasSpecialPrice")
    var hasSpecialPrice: Boolean = false

    @Expose
    @SerializedName("productName")
    val productName: String = ""

    @Expose
    @SerializedName("productId")
    val productId: String = ""

    @Expose
    @SerializedName("thumbNail")
    val thumbNail: String = ""

    @Expose
    @SerializedName("dominantColor")
    val dominantColor: String = ""

    @Expose
    @SerializedName("price")
    val price: String = ""

    @Expose
    @SerializedName("specialPrice")
    val specialPrice: String = ""

}
