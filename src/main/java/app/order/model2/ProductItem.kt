/*
 * Response holding totalCount and the DownloadableProduct entries of downloadsList, which is empty
 * by default.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductItem : ResponseBase() {

    @SerializedName("totalCount")
    @Expose
    var totalCount = 0

    @SerializedName("downloadsList")
    @Expose
    val downloadsList = ArrayList<DownloadableProduct>()
}
