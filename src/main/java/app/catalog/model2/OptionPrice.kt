/*
 * Prices for one configurable option choice: old, base and final Price objects plus the product
 * id. It is read from JSON and is parcelable, with each Price nested through writeParcelable.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OptionPrice() : Parcelable {

    @SerializedName("oldPrice")
    @Expose
    var oldPrice: Price = Price()

    @SerializedName("basePrice")
    @Expose
    var basePrice: Price = Price()

    @SerializedName("finalPrice")
    @Expose
    var finalPrice: Price = Price()

    @SerializedName("product")
    @Expose
    var productId: Int = 0

    /**
     * This list has no Gson annotations and is not written to the parcel, so it starts empty after
     * deserialization or unparceling and holds only values added in memory.
     */
    val selectedOptionValues: ArrayList<String> = ArrayList()


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(oldPrice, flags)
        parcel.writeParcelable(basePrice, flags)
        parcel.writeParcelable(finalPrice, flags)
        parcel.writeInt(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionPrice> {
        override fun createFromParcel(parcel: Parcel): OptionPrice {
            return OptionPrice(parcel)
        }

        override fun newArray(size: Int): Array<OptionPrice?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        // readParcelable needs Price's class loader to resolve the class name that writeParcelable
        // stored before each nested Price.
        oldPrice = parcel.readParcelable(Price::class.java.classLoader)!!
        basePrice = parcel.readParcelable(Price::class.java.classLoader)!!
        finalPrice = parcel.readParcelable(Price::class.java.classLoader)!!
        productId = parcel.readInt()
    }

}
