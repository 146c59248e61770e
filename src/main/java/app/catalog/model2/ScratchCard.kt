/*
 * One scratch card with its id, value, text, expiry, status and coupon code, parsed by Gson and
 * passed between components as a Parcelable. Each field is written and read back in declaration
 * order, the id as an int and the rest as strings.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScratchCard() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("scratchCardValue")
    @Expose
    var scratchCardValue: String = ""

    @SerializedName("scratchCardText")
    @Expose
    var scratchCardText: String = ""

    @SerializedName("expiryDate")
    @Expose
    var expiryDate: String = ""

    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("couponCode")
    @Expose
    var couponCode: String = ""


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int id is written first, so the constructor must read it with readInt before any
        // string or the stream shifts.
        parcel.writeInt(id)
        parcel.writeString(scratchCardValue)
        parcel.writeString(scratchCardText)
        parcel.writeString(expiryDate)
        parcel.writeString(status)
        parcel.writeString(couponCode)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ScratchCard> {
        override fun createFromParcel(parcel: Parcel): ScratchCard {
            return ScratchCard(parcel)
        }
        override fun newArray(size: Int): Array<ScratchCard?> {
            return arrayOfNulls(size)
        }
    }
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // These asserted reads throw on a null string instead of defaulting to empty, as MediaItem
        // does for videoUrl.
        scratchCardValue = parcel.readString()!!
        scratchCardText = parcel.readString()!!
        expiryDate = parcel.readString()!!
        status = parcel.readString()!!
        couponCode = parcel.readString()!!
    }

}
