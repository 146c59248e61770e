/*
 * Holds price formatting settings: a pattern, decimal and group symbols, two precisions and a
 * group length. Gson fills them from the matching JSON keys, and they travel between Android
 * components as a Parcelable. The Parcel order differs from the declaration order, so
 * writeToParcel and the Parcel constructor must always be changed together.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PriceFormat() : Parcelable {
    @SerializedName("pattern")
    @Expose
    var pattern:String=""

    @SerializedName("decimalSymbol")
    @Expose
    var decimalSymbol:String=""

    @SerializedName("groupSymbol")
    @Expose
    var groupSymbol:String=""

    @SerializedName("precision")
    @Expose
    var precision:Int =0

    @SerializedName("requiredPrecision")
    @Expose
    var requiredPrecision:Int =0

    @SerializedName("groupLength")
    @Expose
    var groupLength:Int =0

    /**
     * Writes strings and ints interleaved: pattern, precision, requiredPrecision, decimalSymbol,
     * groupSymbol, groupLength.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pattern)
        parcel.writeInt(precision)
        parcel.writeInt(requiredPrecision)
        parcel.writeString(decimalSymbol)
        parcel.writeString(groupSymbol)
        parcel.writeInt(groupLength)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Mirrors the writer's sequence exactly. Reading an Int where a String was written would
     * misalign every field after it.
     */
    constructor(source: Parcel) : this() {
        pattern = source.readString()
        precision = source.readInt()
        requiredPrecision = source.readInt()
        decimalSymbol = source.readString()
        groupSymbol = source.readString()
        groupLength = source.readInt()
    }
    class PriceFormatCreator : Parcelable.Creator<PriceFormat> {
        override fun createFromParcel(source: Parcel): PriceFormat {
            return PriceFormat(source)
        }

        override fun newArray(size: Int): Array<PriceFormat?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = PriceFormatCreator()
    }
}
