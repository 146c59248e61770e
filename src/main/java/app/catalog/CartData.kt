/*
 * Gson model of a cart response that extends ResponseBase with the cart's items, coupon code,
 * totals rows, cross-sell products and checkout threshold fields. The fields without Gson
 * annotations (loaded, isDownloadable, shippingNote) hold state for app code.
 */
package app.catalog

import app.catalog.model2.CatalogProduct
import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

class CartData : ResponseBase() {



    @SerializedName("showThreshold")
    @Expose
    var showThreshold = false

    @SerializedName("isCheckoutAllowed")
    @Expose
    var checkoutAllowed = false

    @SerializedName("minimumAmount")
    @Expose
    var minimumAmount = 0f

    var loaded = false

    /** Whether an item of the cart is a downloadable product (set as the cart's items are shown). */
    var isDownloadable = false

    @SerializedName("items")
    @Expose
    var items: java.util.ArrayList<CartItem> = arrayListOf<CartItem>()

    @SerializedName("couponCode")
    @Expose
    var couponCode = ""

    @SerializedName("totalsData")
    @Expose
    var totalsData: ArrayList<TitleData> = arrayListOf<TitleData>()

    @SerializedName("crossSellList")
    @Expose
    var crossSellList: ArrayList<CatalogProduct> = arrayListOf<CatalogProduct>()


    @SerializedName("minimumFormattedAmount")
    @Expose
    var minimumFormattedAmount = ""

    @SerializedName("descriptionMessage")
    @Expose
    var descriptionMessage = ""

    @SerializedName("cartTotal")
    @Expose
    var cartTotal = ""

    var shippingNote : String = ""

    /**
     * Builds one JSON object per cart item, in list order, each holding the item's id and qty. An
     * empty cart gives an empty array. Example: ids "5" and "9" with qty "2" and "1" give
     * [{"itemId":"5","qty":"2"},{"itemId":"9","qty":"1"}].
     */
    fun itemIdsAsJson() : JSONArray {
        var ids = JSONArray()
        for (item in items){
            // JSONObject.put returns the same object, so the chain fills one object per item. Both
            // values go in as CartItem's strings and are not converted to numbers.
            ids.put(JSONObject().put("itemId", item.id).put("qty", item.qty))
        }

        return ids
    }
}
