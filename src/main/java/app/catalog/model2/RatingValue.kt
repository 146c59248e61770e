/*
 * Holds one named rating score, used as an element of Review.ratings. Gson also accepts the keys
 * "label" and "value" when reading, and the Parcelable form writes the code as a string followed
 * by the score as a double.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RatingValue() : Parcelable {
    @SerializedName(value = "ratingCode", alternate = ["label"])
    @Expose
    var ratingCode: String = ""

    @SerializedName(value = "ratingValue", alternate = ["value"])
    @Expose
    var ratingValue: Double = 0.0

    /**
     * Reads in the exact order writeToParcel writes: string first, then double.
     */
    constructor(parcel: Parcel) : this() {
        ratingCode = parcel.readString()
        ratingValue = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ratingCode)
        parcel.writeDouble(ratingValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingValue> {
        override fun createFromParcel(parcel: Parcel): RatingValue {
            return RatingValue(parcel)
        }

        override fun newArray(size: Int): Array<RatingValue?> {
            return arrayOfNulls(size)
        }
    }
}
