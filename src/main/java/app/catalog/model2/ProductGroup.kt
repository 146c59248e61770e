/*
 * Carries a labelled group with a list of product strings, readable from JSON through Gson and
 * passable between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same order: id, label, then the string list.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductGroup() : Parcelable {
    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("label")
    @Expose
    var label = ""

    @SerializedName("products")
    @Expose
    var products = ArrayList<String>()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        label = parcel.readString()
        products = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeStringList(products)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static creator when rebuilding instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductGroup> {
        override fun createFromParcel(parcel: Parcel): ProductGroup {
            return ProductGroup(parcel)
        }

        override fun newArray(size: Int): Array<ProductGroup?> {
            return arrayOfNulls(size)
        }
    }


}
