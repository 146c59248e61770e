/*
 * Describes one product option: its id, its name and its list of string values. It is read from
 * JSON by Gson and passed between Android components as a Parcelable. The Parcel constructor reads
 * the id, name, values and sortOrder in the same order that writeToParcel writes them.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductOption() : Parcelable {
    @SerializedName("name")
    @Expose
    var optionName = ""

    @SerializedName("values")
    @Expose
    var values: ArrayList<String> = ArrayList()

    @SerializedName("id")
    @Expose
    var optionId = 0

    /**
     * Has no Gson annotations, so a Gson that reads only exposed fields leaves it at 0, though it
     * is carried through the parcel.
     */
    var sortOrder: Float = 0f

    constructor(parcel: Parcel) : this() {
        optionId = parcel.readInt()
        optionName = parcel.readString()!!
        values = parcel.createStringArrayList()!!
        sortOrder = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(optionId)
        parcel.writeString(optionName)
        parcel.writeStringList(values)
        parcel.writeFloat(sortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOption> {
        override fun createFromParcel(parcel: Parcel): ProductOption {
            return ProductOption(parcel)
        }

        override fun newArray(size: Int): Array<ProductOption?> {
            return arrayOfNulls(size)
        }
    }
}
