/*
 * It holds an order's incrementId, item list and totals, plus sku, price, qty and subTotal
 * strings, mapped from JSON by Gson and passed between components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the seven fields in one shared order. Items are nested through
 * OrderItem.CREATOR and totals through TotalItem.CREATOR.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails2() : Parcelable {
    /**
     * Chains to the empty constructor so the defaults exist, then overwrites each field in write
     * order. Any mismatch with writeToParcel misreads every field after it.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            incrementId = readString()
            // The !! throws if a null list was written at this position, and the same holds for
            // totals below.
            items = createTypedArrayList(OrderItem.CREATOR)!!
            sku = readString()
            price = readString()
            qty = readString()
            subTotal = readString()
            totals = createTypedArrayList(TotalItem.CREATOR)!!
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Expose
    @SerializedName("incrementId")
    var incrementId = ""

    @Expose
    @SerializedName("items")
    var items = ArrayList<OrderItem>()

    @Expose
    @SerializedName("sku")
    var sku = ""

    @Expose
    @SerializedName("price")
    var price = ""

    @Expose
    @SerializedName("qty")
    var qty = ""

    @Expose
    @SerializedName("subTotal")
    var subTotal = ""

    @Expose
    @SerializedName("totals")
    var totals = ArrayList<TotalItem>()

    /**
     * Each list is written with its length first, so the constructor must read it back at exactly
     * the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(incrementId)
            writeTypedList(items)
            writeString(sku)
            writeString(price)
            writeString(qty)
            writeString(subTotal)
            writeTypedList(totals)
        }
    }

    /**
     * The companion named CREATOR provides the static field Android uses to rebuild instances from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetails2> {
        override fun createFromParcel(parcel: Parcel): OrderDetails2 {
            return OrderDetails2(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetails2?> {
            return arrayOfNulls(size)
        }
    }
}
