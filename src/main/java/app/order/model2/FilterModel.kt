/*
 * Item row that Gson fills from JSON and that can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields as productId, name, sku, qty and then options, and
 * the Parcel constructor must read them in that same order. A Parcel is read back by position, so
 * reordering either side would shift every later value.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterModel() : Parcelable {
    @SerializedName("productId")
    @Expose
    var productId = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("sku")
    @Expose
    var sku = ""

    /**
     * Quantity is kept as a string, just as it arrives in JSON.
     */
    @SerializedName("qty")
    @Expose
    var qty = ""

    @SerializedName("option")
    @Expose
    var options: ArrayList<OptionsItem> = ArrayList()


    constructor(parcel: Parcel) : this() {
        productId = parcel.readString()
        name = parcel.readString()
        sku = parcel.readString()
        qty = parcel.readString()
        // Each option is rebuilt through OptionsItem.CREATOR.
        options = parcel.createTypedArrayList(OptionsItem.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(qty)
        parcel.writeTypedList(options)
    }

    /**
     * Returns zero because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }



    companion object {
        @JvmField
        val CREATOR = CartItemCreator()
    }


    /**
     * Rebuilds FilterModel instances from a Parcel, and newArray gives Android an empty typed
     * array of the requested size.
     */
    class CartItemCreator : Parcelable.Creator<FilterModel> {
        override fun createFromParcel(parcel: Parcel): FilterModel {
            return FilterModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterModel?> {
            return arrayOfNulls(size)
        }
    }





}
