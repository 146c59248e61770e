/*
 * Gson model of a catalog listing response that extends ResponseBase. It holds products, sort
 * options, layered filters, a banner image with its dominant colour, criteria strings, and a total
 * count that the server sends separately from productList. The list fields are vals that start
 * empty, so code can change their contents but not reassign them.
 */
package app.catalog

import app.catalog.model2.CatalogProduct
import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CatalogContentBinding  : ResponseBase() {

    @SerializedName("totalCount")
    @Expose
    var totalCount = 0

    @SerializedName("productList")
    @Expose
    val productList: java.util.ArrayList<CatalogProduct> = arrayListOf()

    @SerializedName("sortingData")
    @Expose
    val sortingData : ArrayList<SortOption> = arrayListOf()

    @SerializedName("layeredData")
    @Expose
    val layeredData : ArrayList<LayeredFilter> = arrayListOf()

    @SerializedName("bannerImage")
    @Expose
    var bannerImage = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor = ""

    @SerializedName("criteriaData")
    @Expose
    var criteriaData : ArrayList<String> = arrayListOf()

}
