/*
 * Wraps a single monetary amount so it can be parsed by Gson and nested as a Parcelable inside
 * OptionPrice.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Price() : Parcelable {

    @SerializedName("amount")
    @Expose
    var amount: Double = 0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole parcel is one double, so the writer and reader must stay matched if fields are
        // added.
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(parcel)
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        amount = parcel.readDouble()
    }

}
