/*
 * Gson model of one cart line that Android data binding can observe. Views bound to qty refresh
 * when setQty accepts a value of 1 or more. Prices arrive both as numbers and as formatted
 * strings. qtyChanged records whether the latest setQty call carried a new value.
 */
package app.catalog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.order.model2.OptionsItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartItem : BaseObservable()  {

    @SerializedName("canMoveToWishlist")
    @Expose
    var canMoveToWishlist = false


    /**
     * Set by setQty to true when the value passed differs from the qty held before that call. This
     * stays true even when that value is then clamped to "1".
     */
    var qtyChanged = false

    @SerializedName("thresholdQty")
    @Expose
    var thresholdQty = 0

    @SerializedName("remainingQty")
    @Expose
    var remainingQty : Double = 0.0

    @SerializedName("price")
    @Expose
    var price: Double = 0.0

    @SerializedName("finalPrice")
    @Expose
    var finalPrice: Double = 0.0

    @SerializedName("isInRange")
    @Expose
    var isInRange = false

    @SerializedName("image")
    @Expose
    var image = ""

    @SerializedName("dominantColor")
    @Expose
    val dominantColor = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("formattedPrice")
    @Expose
    var formattedPrice = ""

    @SerializedName("formattedFinalPrice")
    @Expose
    var formattedFinalPrice = ""

    @SerializedName("margin")
    @Expose
    var margin = ""

    @SerializedName("formattedMargin")
    @Expose
    var formattedMargin = ""

    @SerializedName("customerPrice")
    @Expose
    var customerPrice = ""

    @SerializedName("formattedCustomerPrice")
    @Expose
    var formattedCustomerPrice = ""

    @SerializedName("minimumCustomerPrice")
    @Expose
    var minimumCustomerPrice = ""


    @SerializedName("formattedMinimumCustomerPrice")
    @Expose
    var formattedMinimumCustomerPrice = ""

    @SerializedName("maximumCustomerPrice")
    @Expose
    var maximumCustomerPrice = ""

    @SerializedName("formattedMaximumCustomerPrice")
    @Expose
    var formattedMaximumCustomerPrice = ""

    @SerializedName("qty")
    @Expose
    @Bindable
    @JvmField
    var qty = ""


    @SerializedName("productId")
    @Expose
    var productId = ""

    @SerializedName("typeId")
    @Expose
    var typeId = ""

    @SerializedName("id")
    @Expose
    var id = ""


    @SerializedName("options")
    @Expose
    var options: java.util.ArrayList<OptionsItem> = arrayListOf<OptionsItem>()

    @SerializedName("messages")
    @Expose
    var messages : ArrayList<CartMessage> = arrayListOf()


    @Bindable
    fun setQty(value: String) {
        // Compares the raw input with the previous qty before any clamping. Example: qty "2" set
        // to "0" gives qtyChanged true, and the stored value becomes "1".
        qtyChanged = this.qty != value
        this.qty = value
        // Empty input, or an Int below 1, stores "1" and returns before notifyPropertyChanged, so
        // bound views are not told of that change. Input that is not empty must parse with toInt;
        // otherwise NumberFormatException is thrown while qty already holds the raw input.
        if (value.isEmpty()){
            this.qty = "1"
            return
        } else if (value.toInt() < 1){
            this.qty = "1"
            return
        }
        // Only values of 1 or more reach the notification. Example: "3" stores "3" and notifies
        // binding id 30.
        this.qty = value

        // binding id of the qty property
        notifyPropertyChanged(30)
    }

}
