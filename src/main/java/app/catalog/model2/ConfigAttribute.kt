/*
 * Holds one configurable product attribute, filled by Gson from the JSON keys in its annotations
 * and passed between Android components as a Parcelable. The parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, and carries the options as a typed list of
 * ProductGroup.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigAttribute() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("code")
    @Expose
    var code: String = ""

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("options")
    @Expose
    var options: ArrayList<ProductGroup> = ArrayList()

    @SerializedName("position")
    @Expose
    var position: String = ""

    @SerializedName("swatchType")
    @Expose
    var swatchType: String = ""

    @SerializedName("updateProductPreviewImage")
    @Expose
    var updateProductPreviewImage: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(label)
        // Typed lists write a count and then each element without its class name, so the reader
        // must use the same ProductGroup creator, as the parcel constructor does.
        parcel.writeTypedList(options)
        parcel.writeString(position)
        parcel.writeString(swatchType)
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if(updateProductPreviewImage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigAttribute> {
        override fun createFromParcel(parcel: Parcel): ConfigAttribute {
            return ConfigAttribute(parcel)
        }

        override fun newArray(size: Int): Array<ConfigAttribute?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        code = parcel.readString()!!
        label = parcel.readString()!!
        options = parcel.createTypedArrayList(ProductGroup)!!
        position = parcel.readString()!!
        swatchType = parcel.readString()!!
        updateProductPreviewImage = parcel.readByte() != 0.toByte()
    }

}
