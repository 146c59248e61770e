/*
 * Label and value string pair, read from JSON by Gson and passed between components as a
 * Parcelable.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LabelValue() : Parcelable {

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("value")
    @Expose
    var value: String = ""

    /**
     * Label is written before value, and the parcel constructor reads them in that same order, so
     * swapping either side alone would exchange the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelValue> {
        override fun createFromParcel(parcel: Parcel): LabelValue {
            return LabelValue(parcel)
        }

        override fun newArray(size: Int): Array<LabelValue?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()!!
        value = parcel.readString()!!
    }

}
