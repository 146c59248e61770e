/*
 * It holds four strings, id, carrier, title and number. Gson maps them from JSON, and a Parcel
 * copies them field by field in one fixed order.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackingInfo() : Parcelable {
    /**
     * Reads in the same order as writeToParcel. Since every field is a String, a reordering would
     * not throw; it would swap values.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            id = readString()
            carrier = readString()
            title = readString()
            number = readString()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Expose
    @SerializedName("id")
    var id = ""

    @Expose
    @SerializedName("carrier")
    var carrier = ""

    @Expose
    @SerializedName("title")
    var title = ""

    @Expose
    @SerializedName("number")
    var number = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(carrier)
            writeString(title)
            writeString(number)
        }
    }

    /**
     * The companion named CREATOR supplies the static field Android looks up when rebuilding a
     * TrackingInfo from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TrackingInfo> {
        override fun createFromParcel(parcel: Parcel): TrackingInfo {
            return TrackingInfo(parcel)
        }

        override fun newArray(size: Int): Array<TrackingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
