/*
 * A review-list response made of the ResponseBase fields plus totalCount and reviewList, which
 * stays empty when the JSON omits it.
 */
package app.catalog.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductReviews: ResponseBase() {
    @SerializedName("totalCount")
    @Expose
    var totalCount = 0

    @SerializedName("reviewList")
    @Expose
    var reviewList: ArrayList<Review> = ArrayList()

}
