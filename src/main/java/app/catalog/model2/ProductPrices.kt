/*
 * Groups three Price objects for a product, filled by Gson from JSON and sent between Android
 * components as a Parcelable. Each Price is written as a nested Parcelable, and the Parcel
 * constructor reads them back in the same order: oldPrice, basePrice, finalPrice.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductPrices() : Parcelable {
    @SerializedName("oldPrice")
    @Expose
    var oldPrice = Price()

    @SerializedName("basePrice")
    @Expose
    var basePrice = Price()

    @SerializedName("finalPrice")
    @Expose
    var finalPrice = Price()

    constructor(parcel: Parcel) : this() {
        // The Price class loader lets the Parcel locate Price's creator; reordering these reads
        // relative to writeToParcel would swap the prices.
        oldPrice = parcel.readParcelable(Price::class.java.classLoader)
        basePrice = parcel.readParcelable(Price::class.java.classLoader)
        finalPrice = parcel.readParcelable(Price::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(oldPrice, flags)
        parcel.writeParcelable(basePrice, flags)
        parcel.writeParcelable(finalPrice, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPrices> {
        override fun createFromParcel(parcel: Parcel): ProductPrices {
            return ProductPrices(parcel)
        }

        override fun newArray(size: Int): Array<ProductPrices?> {
            return arrayOfNulls(size)
        }
    }


}
