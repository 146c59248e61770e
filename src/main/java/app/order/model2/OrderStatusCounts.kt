/*
 * Holds per-status counts as strings read from capitalized JSON keys, and it can be passed through
 * an Android Parcel. The constructor reads the four strings back in the same order that
 * writeToParcel writes them: ordered, shipped, canceled, refunded.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderStatusCounts() : Parcelable{

    /**
     * The JSON keys are capitalized, so renaming a property must keep these SerializedName values.
     */
    @SerializedName("Ordered")
    @Expose
    var ordered = ""
    @SerializedName("Shipped")
    @Expose
    var shipped = ""
    @SerializedName("Canceled")
    @Expose
    var canceled = ""
    @SerializedName("Refunded")
    @Expose
    var refunded = ""

    /**
     * The read order must stay the same as writeToParcel, because the parcel holds the values only
     * by position.
     */
    constructor(parcel: Parcel) : this() {
        ordered = parcel.readString()
        shipped = parcel.readString()
        canceled = parcel.readString()
        refunded = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ordered)
        parcel.writeString(shipped)
        parcel.writeString(canceled)
        parcel.writeString(refunded)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = OrderStatusCountsCreator()

    }

    /**
     * Builds instances for Android from a Parcel through the constructor, and sizes arrays through
     * newArray.
     */
    class OrderStatusCountsCreator : Parcelable.Creator<OrderStatusCounts> {
        override fun createFromParcel(parcel: Parcel): OrderStatusCounts {
            return OrderStatusCounts(parcel)
        }

        override fun newArray(size: Int): Array<OrderStatusCounts?> {
            return arrayOfNulls(size)
        }
    }
}
