/*
 * It holds one option of a cart item: a label and a list of string values, both mapped by Gson.
 * CartItem nests lists of these in its parcel through the CREATOR below.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OptionsItem() : Parcelable {
    /**
     * Chains to the empty constructor, then reads label before the string list. This matches the
     * order in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            label = readString()
            value = createStringArrayList()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Expose
    @SerializedName("label")
    var label = ""

    @Expose
    @SerializedName("value")
    var value = ArrayList<String>()

    /**
     * writeStringList records the list length before its elements, and createStringArrayList reads
     * it back in that form.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(label)
            writeStringList(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<OptionsItem> {
        override fun createFromParcel(parcel: Parcel): OptionsItem {
            return OptionsItem(parcel)
        }

        override fun newArray(size: Int): Array<OptionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
