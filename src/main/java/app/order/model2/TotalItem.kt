/*
 * It holds one totals line as four strings: code, label, value and formattedValue. The strings are
 * mapped by Gson and parcelled, so OrderDetails2 and OrderSummary2 can nest lists of them through
 * CREATOR.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TotalItem() : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them. Because all of them are
     * strings, swapping two reads would not fail; it would quietly exchange their values.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            code = readString()
            label = readString()
            value = readString()
            formattedValue = readString()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Expose
    @SerializedName("code")
    var code = ""

    @Expose
    @SerializedName("label")
    var label = ""

    @Expose
    @SerializedName("value")
    var value = ""

    @Expose
    @SerializedName("formattedValue")
    var formattedValue = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(code)
            writeString(label)
            writeString(value)
            writeString(formattedValue)
        }
    }

    /**
     * newArray gives an all-null array of the given size, and createFromParcel defers to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TotalItem> {
        override fun createFromParcel(parcel: Parcel): TotalItem {
            return TotalItem(parcel)
        }

        override fun newArray(size: Int): Array<TotalItem?> {
            return arrayOfNulls(size)
        }
    }
}
