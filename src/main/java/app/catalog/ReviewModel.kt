/*
 * Gson model of a review response that extends ResponseBase. It holds a product list and the
 * AttributeValues entries sent with it.
 */
package app.catalog

import app.catalog.model2.CatalogProduct
import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewModel : ResponseBase(){

    @SerializedName("productList")
    @Expose
    var productList: ArrayList<CatalogProduct> = arrayListOf()

    @SerializedName("attributeValueList")
    @Expose
    var attributeValueList: ArrayList<AttributeValues> = arrayListOf()
}
