/*
 * Holds per-star rating ratios read by Gson, where the JSON keys "1" to "5" fill the one- to
 * five-star fields, which default to 0.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Measurements {
    @SerializedName("1")
    @Expose
    var oneStarRatio = 0f

    @SerializedName("2")
    @Expose
    var twoStarRatio = 0f

    @SerializedName("3")
    @Expose
    var threeStarRatio = 0f

    @SerializedName("4")
    @Expose
    var fourStarRatio = 0f

    @SerializedName("5")
    @Expose
    var fiveStarRatio = 0f
}
