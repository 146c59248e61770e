/*
 * Holds one product as parsed by Gson from a catalog response, extending ResponseBase, with nested
 * lists of reviews, gallery items, linked and related products and option data. The quantity
 * property carries no @SerializedName or @Expose and is normalised on every assignment. The helper
 * methods read only the parsed fields and turn prices, option collections and flags into yes/no
 * answers and a discount label, so their results depend on the JSON having been loaded first.
 */
package app.catalog.model2

import app.home.ResponseBase
import app.home.data.PriceFormat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product: ResponseBase() {

    /**
     * Either "isNew" or "is_new" is accepted when reading; Gson writes the key "isNew".
     */
    @SerializedName(value = "isNew", alternate = ["is_new"])
    @Expose
    var isNew = false

    @SerializedName("isInRange")
    @Expose
    var isInRange = false

    @SerializedName("guestCanReview")
    @Expose
    var guestCanReview = false

    @SerializedName("isAvailable")
    @Expose
    var isAvailable = false

    @SerializedName("isInWishlist")
    @Expose
    var isInWishlist = false

    @SerializedName("showPriceDropAlert")
    @Expose
    var showPriceDropAlert = false

    @SerializedName("showBackInStockAlert")
    @Expose
    var showBackInStockAlert = false

    @SerializedName("isCheckoutAllowed")
    @Expose
    var isCheckoutAllowed = false

    @SerializedName("reviewCount")
    @Expose
    var reviewCount = 0

    @SerializedName("freeShipping")
    @Expose
    var freeShipping = false

    @SerializedName("minPrice")
    @Expose
    var minPrice = 0.0

    @SerializedName("maxPrice")
    @Expose
    var maxPrice = 0.0

    @SerializedName("price")
    @Expose
    var price = 0.0

    @SerializedName("finalPrice")
    @Expose
    var finalPrice = 0.0

    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("productUrl")
    @Expose
    var productUrl = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("formattedMinPrice")
    @Expose
    var formattedMinPrice = ""

    @SerializedName("formattedMaxPrice")
    @Expose
    var formattedMaxPrice = ""

    @SerializedName("formattedPrice")
    @Expose
    var formattedPrice = ""

    @SerializedName("formattedFinalPrice")
    @Expose
    var formattedFinalPrice = ""

    @SerializedName("groupedPrice")
    @Expose
    var groupedPrice = ""

    @SerializedName("rating")
    @Expose
    var rating = ""

    @SerializedName("thumbNail")
    @Expose
    var thumbNail = ""

    @SerializedName("typeId")
    @Expose
    var typeId = ""

    @SerializedName("shortDescription")
    @Expose
    var shortDescription = ""

    @SerializedName("description")
    @Expose
    var description = ""

    @SerializedName("availability")
    @Expose
    var availability = ""

    @SerializedName("priceFormat")
    @Expose
    var priceFormat = PriceFormat()

    @SerializedName("imageGallery")
    @Expose
    var imageGallery = ArrayList<MediaItem>()

    @SerializedName("additionalInformation")
    @Expose
    var additionalInformation = ArrayList<LabelValue>()

    @SerializedName("reviewList")
    @Expose
    var reviewList = ArrayList<Review>()

    @SerializedName("tierPrices")
    @Expose
    var tierPrices = ArrayList<String>()

    @SerializedName("relatedProductList")
    @Expose
    var relatedProductList = ArrayList<CatalogProduct>()

    @SerializedName("groupedData")
    @Expose
    var groupedData = ArrayList<LinkedProduct>()

    @SerializedName("links")
    @Expose
    var links = DownloadableLinks()

    @SerializedName("samples")
    @Expose
    var samples = SampleSection()

    /**
     * Bundle options use the CustomOption type, while customOptions below use CustomOption2.
     */
    @SerializedName("bundleOptions")
    @Expose
    var bundleOptions = ArrayList<CustomOption>()

    @SerializedName("configurableData")
    @Expose
    var configurableData = ProductConfiguration()

    @SerializedName("customOptions")
    @Expose
    var customOptions = ArrayList<CustomOption2>()

    @SerializedName("wishlistItemId")
    @Expose
    var wishlistItemId = ""

    @SerializedName("upsellProductList")
    @Expose
    var upsellProductList = ArrayList<CatalogProduct>()

    @SerializedName("arType")
    @Expose
    var arType = ""

    @SerializedName("arUrl")
    @Expose
    var arUrl = ""

    @SerializedName("ratingArray")
    @Expose
    var ratingArray = Measurements()

    @SerializedName("shareDesc")
    @Expose
    var shareDesc = ""

    @SerializedName("deliveryTime")
    @Expose
    var deliveryTime = ""

    /**
     * Nested lists form a two-level table of strings.
     */
    @SerializedName("sizeChart")
    @Expose
    var sizeChart = ArrayList<ArrayList<String>>()

    // Empty or below 1 falls back to "1"
    var quantity = "1"
        set(qty) {
            // Stores the raw text first, then overwrites it; a non-empty value goes through toInt,
            // so it must be integer text, e.g. "3" is kept as "3" and "0" becomes "1".
            field = qty
            if (qty.isEmpty())
                field = "1"
            else if (qty.toInt() < 1) {
                field = "1"
                return
            } else
                field = qty
            notifyPropertyChanged(30)
        }

    /**
     * True when any one of five sources is non-empty: configurable attributes, bundle options,
     * downloadable links, link samples or grouped data; customOptions is not consulted.
     */
    fun hasOptions(): Boolean {
        return (configurableData.attributes.size != 0
                || bundleOptions.size != 0
                || links.linkData.size != 0
                || samples.linkSampleData.size != 0
                || groupedData.size != 0)
    }

    fun hasGroupedPrice(): Boolean {
        return groupedPrice.isNotBlank()
    }

    /**
     * A price of exactly 0.0 counts as absent, so hasMaxPrice and hasMinPrice are false for an
     * unset or zero price.
     */
    fun hasMaxPrice(): Boolean {
        return maxPrice != 0.0
    }

    /**
     * Strict comparison: minPrice 10.0 and maxPrice 25.0 give true, equal bounds give false.
     */
    fun hasPriceRange(): Boolean {
        return minPrice < maxPrice
    }

    fun hasMinPrice(): Boolean {
        return minPrice != 0.0
    }

    /**
     * True only when minPrice is 0.0 and groupedPrice is blank, so neither a minimum price nor
     * grouped price text is set.
     */
    fun isGroupedPriceOnly(): Boolean {
        return (minPrice == 0.0 && groupedPrice.isBlank())
    }

    /**
     * All three must hold: a non-zero finalPrice, strictly below price, and isInRange true; a
     * finalPrice of 0.0 is read as no final price.
     */
    fun isDiscounted(): Boolean {
        return finalPrice != 0.0
                && finalPrice < price
                && isInRange
    }

    /**
     * Rounds the share taken off price to a whole number: price 30.0, finalPrice 20.0 gives
     * 20/30*100 = 66.67, 100 - 66.67 = 33.33, shown as "33%". Assumes price is non-zero.
     */
    fun getDiscountPercent(): String {
        return "${Math.round(100 - finalPrice / price * 100)}%"
    }

}
