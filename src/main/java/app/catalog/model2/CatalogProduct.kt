/*
 * Holds one catalog product as read from JSON by Gson. Each @SerializedName key fills a field, and
 * entityId and thumbNail also accept an alternate key; fields missing from the JSON keep their
 * defaults of empty strings, zeros and false. Extending BaseObservable lets views bound to
 * inWishlist refresh when it changes. Implementing Parcelable lets the object move between Android
 * components, with the Parcel constructor reading fields in exactly the order writeToParcel writes
 * them. The helper methods turn the price fields, typeId and the AR fields into display decisions.
 */
package app.catalog.model2

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.util.DeviceUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CatalogProduct() : BaseObservable(), Parcelable {
    @SerializedName("isInWishlist")
    @Expose
    var inWishlist = false
        @Bindable get
        set(value) {
            field = value
            // binding id of inWishlist
            notifyPropertyChanged(38)
        }

    @SerializedName("configurableData")
    @Expose
    var configurableData: ProductConfiguration = ProductConfiguration()

    @SerializedName("wishlistItemId")
    @Expose
    var wishlistItemId = ""

    @SerializedName("typeId")
    @Expose
    var typeId = ""

    /**
     * Gson reads "entityId" or, failing that, "id"; if both keys appear, the one that comes later
     * in the JSON wins.
     */
    @SerializedName(value = "entityId", alternate = ["id"])
    @Expose
    var entityId = ""

    @SerializedName("shortDescription")
    @Expose
    var shortDescription = ""

    @SerializedName("rating")
    @Expose
    var rating = ""

    @SerializedName("formattedPrice")
    @Expose
    var formattedPrice = ""

    @SerializedName("formattedFinalPrice")
    @Expose
    var formattedFinalPrice = ""

    @SerializedName("name")
    @Expose
    var name = ""

    /**
     * Accepts either "thumbNail" or "image_link" as the JSON key, with the same last-one-wins rule
     * as entityId.
     */
    @SerializedName(value = "thumbNail", alternate = ["image_link"])
    @Expose
    var thumbNail = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor = ""

    @SerializedName("minAddToCartQty")
    @Expose
    var minAddToCartQty = 1

    @SerializedName("priceView")
    @Expose
    var priceView = ""

    @SerializedName("formattedMinPrice")
    @Expose
    var formattedMinPrice = ""

    @SerializedName("formattedMaxPrice")
    @Expose
    var formattedMaxPrice = ""

    @SerializedName("groupedPrice")
    @Expose
    var groupedPrice = ""

    @SerializedName("availability")
    @Expose
    var availability = ""

    @SerializedName("arType")
    @Expose
    var arType = ""

    @SerializedName("arUrl")
    @Expose
    var arUrl = ""

    var maxAddToCartQty = -1

    @SerializedName("shareDesc")
    @Expose
    var shareDesc: String = ""

    @SerializedName("imageGallery")
    @Expose
    var imageGallery: ArrayList<MediaItem> = arrayListOf()

    @SerializedName("isAvailable")
    @Expose
    var isAvailable = false

    @SerializedName("isNew")
    @Expose
    var isNew = false

    @SerializedName("price")
    @Expose
    var price = 0.0

    @SerializedName("finalPrice")
    @Expose
    var finalPrice = 0.0

    @SerializedName("hasRequiredOptions")
    @Expose
    var hasRequiredOptions = false

    @SerializedName("isInRange")
    @Expose
    var isInRange = false

    @SerializedName("minPrice")
    @Expose
    var minPrice = 0.0

    @SerializedName("maxPrice")
    @Expose
    var maxPrice = 0.0

    //to check if product is purchasable
    var isPurchasable: Boolean = false

    //to check if product is special
    @Expose
    var isSpecial: Boolean = false

    /**
     * Must read in the same order and with the same types as writeToParcel, because a Parcel has
     * no field names; a mismatch shifts every later read. Booleans come back from single bytes,
     * and any nonzero byte counts as true.
     */
    constructor(parcel: Parcel) : this() {
        configurableData = parcel.readParcelable(ProductConfiguration::class.java.classLoader)!!
        inWishlist = parcel.readByte() != 0.toByte()
        wishlistItemId = parcel.readString()!!
        typeId = parcel.readString()!!
        entityId = parcel.readString()!!
        shortDescription = parcel.readString()!!
        rating = parcel.readString()!!
        isAvailable = parcel.readByte() != 0.toByte()
        isNew = parcel.readByte() != 0.toByte()
        price = parcel.readDouble()
        finalPrice = parcel.readDouble()
        formattedPrice = parcel.readString()!!
        formattedFinalPrice = parcel.readString()!!
        name = parcel.readString()!!
        hasRequiredOptions = parcel.readByte() != 0.toByte()
        isInRange = parcel.readByte() != 0.toByte()
        thumbNail = parcel.readString()!!
        dominantColor = parcel.readString()!!
        minAddToCartQty = parcel.readInt()
        priceView = parcel.readString()!!
        minPrice = parcel.readDouble()
        maxPrice = parcel.readDouble()
        formattedMinPrice = parcel.readString()!!
        formattedMaxPrice = parcel.readString()!!
        groupedPrice = parcel.readString()!!
        availability = parcel.readString()!!
        arType = parcel.readString()!!
        arUrl = parcel.readString()!!
        maxAddToCartQty = parcel.readInt()
        isPurchasable = parcel.readByte() != 0.toByte()
        shareDesc = parcel.readString()!!
        isSpecial = parcel.readByte() != 0.toByte()
    }

    /**
     * Truncates toward zero: with price 300 and finalPrice 200 the result is 100 - 66.67 = 33.33,
     * shown as "33%"; with price 200 and finalPrice 150 it is "25%".
     */
    fun getDiscountPercent(): String {
        return "${(100 - 100 * (finalPrice / price)).toInt()}%"
    }

    /**
     * Compares typeId case-insensitively, so "Bundle" returns true whatever hasRequiredOptions
     * holds, while any other type, such as "simple", falls back to that flag.
     */
    fun requiresOptions(): Boolean {
        return if (typeId.equals("configurable", true) || typeId.equals("grouped", true) || typeId.equals("bundle", true))
            true
        else
            hasRequiredOptions
    }

    /**
     * A whitespace-only groupedPrice counts as absent.
     */
    fun hasGroupedPrice(): Boolean = !groupedPrice.isBlank()

    /**
     * Here and in hasMinPrice, 0.0 (the default) means the value was not supplied.
     */
    fun hasMaxPrice(): Boolean = maxPrice != 0.0

    /**
     * Uses a strict comparison, so minPrice 10 with maxPrice 10 is not a range.
     */
    fun hasPriceRange(): Boolean = minPrice < maxPrice

    fun hasMinPrice(): Boolean = minPrice != 0.0

    /**
     * True only when minPrice is 0.0 and groupedPrice is blank; price and finalPrice are not
     * checked.
     */
    fun hasNoPrice(): Boolean = !hasMinPrice() && !hasGroupedPrice()

    /**
     * All three must hold: price 50, finalPrice 40 and isInRange true give true, while finalPrice
     * 0.0 or isInRange false give false.
     */
    fun hasDiscount(): Boolean = finalPrice != 0.0 && finalPrice < price && isInRange

    /**
     * The write order is the parcel format read back by the Parcel constructor, so a new field
     * must go at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(configurableData, flags)
        parcel.writeByte(if (inWishlist) 1 else 0)
        parcel.writeString(wishlistItemId)
        parcel.writeString(typeId)
        parcel.writeString(entityId)
        parcel.writeString(shortDescription)
        parcel.writeString(rating)
        parcel.writeByte(if (isAvailable) 1 else 0)
        parcel.writeByte(if (isNew) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeDouble(finalPrice)
        parcel.writeString(formattedPrice)
        parcel.writeString(formattedFinalPrice)
        parcel.writeString(name)
        parcel.writeByte(if (hasRequiredOptions) 1 else 0)
        parcel.writeByte(if (isInRange) 1 else 0)
        parcel.writeString(thumbNail)
        parcel.writeString(dominantColor)
        parcel.writeInt(minAddToCartQty)
        parcel.writeString(priceView)
        parcel.writeDouble(minPrice)
        parcel.writeDouble(maxPrice)
        parcel.writeString(formattedMinPrice)
        parcel.writeString(formattedMaxPrice)
        parcel.writeString(groupedPrice)
        parcel.writeString(availability)
        parcel.writeString(arType)
        parcel.writeString(arUrl)
        parcel.writeInt(maxAddToCartQty)
        parcel.writeByte(if (isPurchasable) 1 else 0)
        parcel.writeString(shareDesc)
        parcel.writeByte(if (isSpecial) 1 else 0)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the creator through a static field named CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<CatalogProduct> {
        override fun createFromParcel(parcel: Parcel): CatalogProduct {
            return CatalogProduct(parcel)
        }

        override fun newArray(size: Int): Array<CatalogProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A blank arUrl always gives false. arType is matched case-sensitively: "2D" is always
     * allowed, "3D" depends on a stored device flag, and any other value gives false.
     */
    fun canShowAr(context: Context) =
        if (arUrl.isBlank())
            false
        else if (arType == "2D")
            true
        else if (arType == "3D") {
            // Reads isArSupported from the "configurationPreference" store and treats a flag that
            // was never stored as false.
            val pref: SharedPreferences = DeviceUtils.getSharedPreferences(context, "configurationPreference")
            pref.getBoolean("isArSupported", false)
        } else
            false
}
