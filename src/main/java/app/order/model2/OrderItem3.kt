/*
 * Represents one line of an order, with quantity and amounts kept as strings exactly as received.
 * It is filled by Gson and passed between components as a Parcelable.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItem3() : Parcelable {
    @SerializedName("productId")
    @Expose
    var productId = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("sku")
    @Expose
    var sku = ""

    @SerializedName("qty")
    @Expose
    var qty = ""

    @SerializedName("price")
    @Expose
    var price = ""

    @SerializedName("subTotal")
    @Expose
    var subTotal = ""

    /**
     * Property initializers run first, so these reads replace the defaults, including options,
     * which is declared below this block. The read sequence must stay identical to writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        productId = parcel.readString()
        name = parcel.readString()
        sku = parcel.readString()
        qty = parcel.readString()
        price = parcel.readString()
        subTotal = parcel.readString()
        // OptionsItem's companion acts as the Creator that rebuilds each element of the list.
        options = parcel.createTypedArrayList(OptionsItem)
    }

    /**
     * The JSON key is the singular "option", even though the property is named options.
     */
    @SerializedName("option")
    @Expose
    var options = ArrayList<OptionsItem>()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(qty)
        parcel.writeString(price)
        parcel.writeString(subTotal)
        parcel.writeTypedList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItem3> {
        override fun createFromParcel(parcel: Parcel): OrderItem3 {
            return OrderItem3(parcel)
        }

        override fun newArray(size: Int): Array<OrderItem3?> {
            return arrayOfNulls(size)
        }
    }

}
