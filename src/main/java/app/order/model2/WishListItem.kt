/*
 * A wishlist entry mapped by Gson, which extends BaseObservable so that data binding is notified
 * when the quantity changes through its setter. Gson assigns fields directly, so that setter logic
 * applies only when code sets qty.
 */
package app.order.model2

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WishListItem : BaseObservable() {
    @SerializedName("price")
    @Expose
    var price = 0.0

    @SerializedName("finalPrice")
    @Expose
    var finalPrice = 0.0

    @SerializedName("isInRange")
    @Expose
    var inRange = false

    @SerializedName("isAvailable")
    @Expose
    var available = false

    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("description")
    @Expose
    var description = ""

    @SerializedName("productId")
    @Expose
    var productId = ""

    @SerializedName("qty")
    @Expose
    var qty: String? = ""
        set(k) {
            field = k
            // Normalizes the value: "" becomes "0", "3" stays "3", and "-2" becomes "0". A null
            // value fails at the !! check, and text that is not an integer fails at toInt.
            when {
                k!!.isEmpty() -> field = "0"
                k.toInt() < 0 -> {
                    // negative quantities are reset without notifying observers
                    field = "0"
                    return
                }
                else -> field = k
            }
            // Reached only for the empty and non-negative cases, so observers refresh for those.
            notifyPropertyChanged(30)
        }

    @SerializedName("formattedPrice")
    @Expose
    var formattedPrice = ""

    @SerializedName("formattedFinalPrice")
    @Expose
    var formattedFinalPrice = ""

    @SerializedName("thumbNail")
    @Expose
    var thumbNail = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor = ""

    @SerializedName("options")
    @Expose
    var options = ArrayList<OptionsItem>()

    @SerializedName("availability")
    @Expose
    var availability = ""
}
