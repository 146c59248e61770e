/*
 * It pairs an order's item list with its totals list under the same JSON keys, itemList and
 * totals, that CartSummary uses, but holds OrderItem rather than OrderItem3. Both lists pass
 * through a Parcel via their element CREATORs.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderSummary2() : Parcelable {
    /**
     * Reads itemList before totals, matching writeToParcel. Each !! throws if a null list was
     * written.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            itemList = createTypedArrayList(OrderItem.CREATOR)!!
            totals = createTypedArrayList(TotalItem.CREATOR)!!
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Expose
    @SerializedName("itemList")
    var itemList = ArrayList<OrderItem>()

    @Expose
    @SerializedName("totals")
    var totals = ArrayList<TotalItem>()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeTypedList(itemList)
            writeTypedList(totals)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderSummary2> {
        override fun createFromParcel(parcel: Parcel): OrderSummary2 {
            return OrderSummary2(parcel)
        }

        override fun newArray(size: Int): Array<OrderSummary2?> {
            return arrayOfNulls(size)
        }
    }
}
