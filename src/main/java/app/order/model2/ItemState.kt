/*
 * Order snapshot keyed by incrementId, holding CartItem lines and TotalItem totals. Gson fills it
 * from JSON, and as a Parcelable it can be passed between Android components. The Parcel
 * constructor reads the id, items and totals in exactly the order writeToParcel writes them.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemState() : Parcelable {
    @SerializedName("incrementId")
    @Expose
    var incrementId = ""

    @SerializedName("items")
    @Expose
    var items: ArrayList<CartItem> = ArrayList()

    @SerializedName("totals")
    @Expose
    var totals: ArrayList<TotalItem> = ArrayList()


    constructor(parcel: Parcel) : this() {
        incrementId = parcel.readString()
        // CartItem.CREATOR and TotalItem.CREATOR rebuild the elements of the two lists.
        items = parcel.createTypedArrayList(CartItem.CREATOR)
        totals = parcel.createTypedArrayList(TotalItem.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(incrementId)
        parcel.writeTypedList(items)
        parcel.writeTypedList(totals)
    }

    /**
     * Returns zero because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemState> {
        // CREATOR object used to pass full object.
        override fun createFromParcel(parcel: Parcel): ItemState {
            return ItemState(parcel)
        }

        override fun newArray(size: Int): Array<ItemState?> {
            return arrayOfNulls(size)
        }
    }
}
