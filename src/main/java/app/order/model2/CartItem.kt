/*
 * Maps one cart line from JSON through Gson and lets it travel between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel walk the nine fields in one shared order,
 * with the options list nested as OptionsItem parcels through OptionsItem.CREATOR. The companion
 * CREATOR rebuilds an instance by calling that constructor.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartItem : Parcelable {
    /**
     * This is the only constructor, and it takes a Parcel. Property initializers run first, then
     * each read overwrites its field in the order writeToParcel wrote them, so reordering either
     * side shifts every later value.
     */
    constructor(parcel: Parcel) {
        parcel.apply {
            productId = readString()
            name = readString()
            sku = readString()
            qty = readString()
            // createTypedArrayList returns null when a null list was written at this position, and
            // the !! turns that into a NullPointerException.
            options = createTypedArrayList(OptionsItem.CREATOR)!!
            price = readString()
            subTotal = readString()
            discountAmount = readString()
            rowTotal = readString()
        }
    }

    @Expose
    @SerializedName("productId")
    var productId = ""

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("sku")
    var sku = ""

    @Expose
    @SerializedName("qty")
    var qty = ""

    /**
     * The JSON key is the singular "option", while the property is named options.
     */
    @Expose
    @SerializedName("option")
    var options = ArrayList<OptionsItem>()

    @Expose
    @SerializedName("price")
    var price = ""

    @Expose
    @SerializedName("subTotal")
    var subTotal = ""

    @Expose
    @SerializedName("discountAmount")
    var discountAmount = ""

    @Expose
    @SerializedName("rowTotal")
    var rowTotal = ""

    /**
     * This must stay in step with the Parcel constructor: four strings, then the options list with
     * its length first, then the four amount strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(productId)
            writeString(name)
            writeString(sku)
            writeString(qty)
            writeTypedList(options)
            writeString(price)
            writeString(subTotal)
            writeString(discountAmount)
            writeString(rowTotal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up. newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CartItem> {
        override fun createFromParcel(parcel: Parcel): CartItem {
            return CartItem(parcel)
        }

        override fun newArray(size: Int): Array<CartItem?> {
            return arrayOfNulls(size)
        }
    }
}
