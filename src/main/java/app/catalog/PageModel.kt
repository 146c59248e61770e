/*
 * Gson model of a page response that extends ResponseBase. It holds an id and a name, product and
 * hot-seller lists, banner images and categories. The collection fields are vals that start empty,
 * so callers can iterate them when a key is missing. Code can edit their contents in place but
 * cannot reassign them.
 */
package app.catalog

import app.catalog.model2.CatalogProduct
import app.home.ResponseBase
import app.home.data.BannerImage
import app.home.data.Category
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageModel : ResponseBase() {

    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("productList")
    @Expose
    val productList: java.util.ArrayList<CatalogProduct> = arrayListOf()

    @SerializedName("hotSeller")
    @Expose
    val hotSeller: java.util.ArrayList<CatalogProduct> = arrayListOf()

    @SerializedName("bannerImage")
    @Expose
    val bannerImage: ArrayList<BannerImage> = arrayListOf()

    @SerializedName("categories")
    @Expose
    val categories: ArrayList<Category> = arrayListOf()
}
