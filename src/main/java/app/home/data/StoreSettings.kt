/*
 * Holds the store settings: identifiers, currencies, a PriceFormat, lists of categories, banners,
 * carousel sections, websites, stores and CMS items, customer and product fields, and flags. Gson
 * fills every field from its matching JSON key, and the class extends ResponseBase. As a
 * Parcelable it writes and reads all fields in one fixed sequence that differs from the
 * declaration order. writeToParcel and the Parcel constructor must be edited together, because a
 * missed or moved field shifts every later read.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreSettings() : ResponseBase(), Parcelable {
    @SerializedName("storeId")
    @Expose
    var storeId:String = ""

    @SerializedName("websiteId")
    @Expose
    var websiteId:String = ""

    /**
     * The elements are Coupon objects, and the Parcel constructor rebuilds them with
     * Coupon.CREATOR.
     */
    @SerializedName("allowedCurrencies")
    @Expose
    var allowedCurrencies = ArrayList<Coupon>()

    @SerializedName("defaultCurrency")
    @Expose
    var defaultCurrency:String=""

    /**
     * Starts as a default PriceFormat, with empty strings and zero numbers, until Gson or the
     * Parcel replaces it.
     */
    @SerializedName("priceFormat")
    @Expose
    var priceFormat = PriceFormat()

    @SerializedName("categories")
    @Expose
    var categories = ArrayList<Category>()

    @SerializedName("featuredCategories")
    @Expose
    var featuredCategories = ArrayList<CategoryTile>()

    @SerializedName("bannerImages")
    @Expose
    var bannerImages = ArrayList<BannerImage>()

    @SerializedName("carousel")
    @Expose
    var carousel = ArrayList<HomeSection>()

    @SerializedName("websiteData")
    @Expose
    var websiteData = ArrayList<WebsiteData>()

    @SerializedName("storeData")
    @Expose
    var storeData = ArrayList<StoreData>()

    @SerializedName("cmsData")
    @Expose
    var cmsData = ArrayList<TitleItem>()

    @SerializedName("showPickUps")
    @Expose
    var showPickUps:Boolean = false

    @SerializedName("customerName")
    @Expose
    var customerName:String = ""

    @SerializedName("customerEmail")
    @Expose
    var customerEmail:String = ""

    @SerializedName("productId")
    @Expose
    var productId:String = ""

    @SerializedName("productName")
    @Expose
    var productName:String = ""

    @SerializedName("categoryId")
    @Expose
    var categoryId:String = ""

    @SerializedName("categoryName")
    @Expose
    var categoryName:String = ""

    @SerializedName("waNumber")
    @Expose
    var waNumber:String = ""

    @SerializedName("waMessage")
    @Expose
    var waMessage:String = ""

    @SerializedName("firstname")
    @Expose
    var firstname:String = ""

    @SerializedName("lastname")
    @Expose
    var lastname:String = ""

    @SerializedName("supportNumber")
    @Expose
    var supportNumber:String=""

    @SerializedName("wishlistEnable")
    @Expose
    var wishlistEnable:Boolean = false

    /**
     * Reads in the writer's sequence. Note that wishlistEnable comes straight after categories and
     * showPickUps near the end, not where they are declared.
     */
    constructor(parcel: Parcel) : this() {
        storeId = parcel.readString()
        websiteId = parcel.readString()
        allowedCurrencies = parcel.createTypedArrayList(Coupon.CREATOR)
        defaultCurrency = parcel.readString()
        // readParcelable reads the class name that writeParcelable stored and uses this class
        // loader to find PriceFormat.CREATOR.
        priceFormat = parcel.readParcelable(PriceFormat::class.java.classLoader)
        // Category, CategoryTile, BannerImage, HomeSection and TitleItem are passed by class name.
        // That means their companion objects themselves serve as the Parcelable.Creator, whereas
        // the other lists name a CREATOR field.
        categories = parcel.createTypedArrayList(Category)
        wishlistEnable = parcel.readByte() != 0.toByte()
        featuredCategories = parcel.createTypedArrayList(CategoryTile)
        bannerImages = parcel.createTypedArrayList(BannerImage)
        carousel = parcel.createTypedArrayList(HomeSection)
        websiteData = parcel.createTypedArrayList(WebsiteData.CREATOR)
        storeData = parcel.createTypedArrayList(StoreData.CREATOR)
        cmsData = parcel.createTypedArrayList(TitleItem)
        customerName = parcel.readString()
        customerEmail = parcel.readString()
        productId = parcel.readString()
        productName = parcel.readString()
        categoryId = parcel.readString()
        categoryName = parcel.readString()
        waNumber = parcel.readString()
        waMessage = parcel.readString()
        firstname = parcel.readString()
        lastname = parcel.readString()
        // Each boolean is one byte, and any nonzero byte reads as true; writeToParcel writes only
        // 1 or 0.
        showPickUps = parcel.readByte() != 0.toByte()
        supportNumber = parcel.readString()
    }

    /**
     * Lists go through writeTypedList, which writes a count and then each element without its
     * class name. The reader must therefore supply the element type's creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeString(websiteId)
        parcel.writeTypedList(allowedCurrencies)
        parcel.writeString(defaultCurrency)
        // Unlike the lists, priceFormat is written together with its class name, so that
        // readParcelable can locate its creator; flags are passed through unchanged.
        parcel.writeParcelable(priceFormat, flags)
        parcel.writeTypedList(categories)
        parcel.writeByte(if (wishlistEnable) 1 else 0)
        parcel.writeTypedList(featuredCategories)
        parcel.writeTypedList(bannerImages)
        parcel.writeTypedList(carousel)
        parcel.writeTypedList(websiteData)
        parcel.writeTypedList(storeData)
        parcel.writeTypedList(cmsData)
        parcel.writeString(customerName)
        parcel.writeString(customerEmail)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(waNumber)
        parcel.writeString(waMessage)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeByte(if (showPickUps) 1 else 0)
        parcel.writeString(supportNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework reaches this through CREATOR to rebuild single StoreSettings objects
     * and arrays of them from a Parcel.
     */
    class StoreSettingsCreator : Parcelable.Creator<StoreSettings> {
        override fun createFromParcel(parcel: Parcel): StoreSettings {
            return StoreSettings(parcel)
        }

        override fun newArray(size: Int): Array<StoreSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = StoreSettingsCreator()
    }
}
