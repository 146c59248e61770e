/*
 * Shipment payload of an order: its incrementId and the FilterModel items shipped. It can be
 * loaded from JSON and passed between Android components as a Parcelable.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderShipmentData() : Parcelable {
    @SerializedName("incrementId")
    @Expose
    var incrementId = ""

    @SerializedName("items")
    @Expose
    var items: ArrayList<FilterModel> = ArrayList()


    /**
     * Reads the id and then the item list, the same order writeToParcel uses; FilterModel.CREATOR
     * rebuilds each item.
     */
    constructor(parcel: Parcel) : this() {
        incrementId = parcel.readString()
        items = parcel.createTypedArrayList(FilterModel.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(incrementId)
        parcel.writeTypedList(items)
    }

    /**
     * Returns zero because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object's name makes it the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OrderShipmentData> {
        override fun createFromParcel(parcel: Parcel): OrderShipmentData {
            return OrderShipmentData(parcel)
        }

        override fun newArray(size: Int): Array<OrderShipmentData?> {
            return arrayOfNulls(size)
        }
    }
}
