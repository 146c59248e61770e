/*
 * Coupon label and code, parsed by Gson and parceled as two strings that are read back in the
 * order they were written.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Coupon() : Parcelable {

    /**
     * Gson accepts either a label or a title key for this field; if both are present, the one
     * processed last wins.
     */
    @SerializedName(value = "label", alternate = ["title"])
    @Expose
    var label: String = ""

    @SerializedName("code")
    @Expose
    var code: String = ""

    /**
     * Reads label before code, matching writeToParcel, and !! throws if either string was written
     * as null.
     */
    constructor(parcel: Parcel) : this() {
        label = parcel.readString()!!
        code = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

}
