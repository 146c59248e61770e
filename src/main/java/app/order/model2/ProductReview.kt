/*
 * Review response for one product: its average rating and review count, product display data, a
 * RatingItem breakdown, and one review's date, title and detail. Every field has a non-null
 * default, so missing keys leave zeros or empty strings.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductReview : ResponseBase() {

    @SerializedName("averageRating")
    @Expose
    var averageRating: Float = 0f

    @SerializedName("totalProductReviews")
    @Expose
    var totalProductReviews: Int = 0

    @SerializedName("productName")
    @Expose
    var productName: String = ""

    @SerializedName("thumbNail")
    @Expose
    var thumbNail: String = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor: String = ""

    /**
     * Each RatingItem accepts either of two key names per field when read.
     */
    @SerializedName("ratingData")
    @Expose
    var ratingData: ArrayList<RatingItem> = arrayListOf()

    /**
     * The date is kept as the raw string from the JSON.
     */
    @SerializedName("reviewDate")
    @Expose
    var reviewDate: String = ""

    @SerializedName("reviewTitle")
    @Expose
    var reviewTitle: String = ""

    @SerializedName("reviewDetail")
    @Expose
    var reviewDetail: String = ""

    @SerializedName("productId")
    @Expose
    var productId: String = ""
}
