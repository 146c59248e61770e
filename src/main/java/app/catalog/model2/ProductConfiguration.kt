/*
 * Top-level Gson model for a configurable product: its attributes, per-option prices, overall
 * ProductPrices and several string fields, made Parcelable so the whole tree can travel between
 * Android components. writeToParcel nests the ConfigAttribute and OptionPrice lists as typed lists
 * and the prices object as a Parcelable. The parcel constructor reads each piece back in the same
 * order, using the matching creator or class loader.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductConfiguration() : Parcelable {

    @SerializedName("attributes")
    @Expose
    var attributes: ArrayList<ConfigAttribute> = ArrayList()

    @SerializedName("template")
    @Expose
    var template: String = ""

    @SerializedName("optionPrices")
    @Expose
    var optionPrices: ArrayList<OptionPrice> = ArrayList()

    @SerializedName("prices")
    @Expose
    var prices: ProductPrices = ProductPrices()

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("chooseText")
    @Expose
    var chooseText: String = ""

    @SerializedName("images")
    @Expose
    var images: String = ""

    @SerializedName("index")
    @Expose
    var index: String = ""

    @SerializedName("swatchData")
    @Expose
    var swatchData: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Typed lists omit element class names, so an element type cannot change without also
        // changing the creator passed in the constructor.
        parcel.writeTypedList(attributes)
        parcel.writeString(template)
        parcel.writeTypedList(optionPrices)
        parcel.writeParcelable(prices, flags)
        parcel.writeString(id)
        parcel.writeString(chooseText)
        parcel.writeString(images)
        parcel.writeString(index)
        parcel.writeString(swatchData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductConfiguration> {
        override fun createFromParcel(parcel: Parcel): ProductConfiguration {
            return ProductConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<ProductConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        attributes = parcel.createTypedArrayList(ConfigAttribute)!!
        template = parcel.readString()!!
        optionPrices = parcel.createTypedArrayList(OptionPrice)!!
        prices = parcel.readParcelable(ProductPrices::class.java.classLoader)!!
        id = parcel.readString()!!
        chooseText = parcel.readString()!!
        images = parcel.readString()!!
        index = parcel.readString()!!
        // Every field read here is asserted non-null, so any null read throws instead of leaving
        // the default value.
        swatchData = parcel.readString()!!
    }

}
