/*
 * One rating line: a float value and a code string.
 */
package app.order.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RatingItem {

    /**
     * Gson reads this field from either ratingValue or value, but writes it as ratingValue.
     */
    @SerializedName(alternate = ["value"],value = "ratingValue")
    @Expose
    var ratingValue: Float = 0F

    /**
     * Reads from ratingCode or label, and writes as ratingCode.
     */
    @SerializedName(alternate = ["label"],value = "ratingCode")
    @Expose
    var ratingCode = ""
}
