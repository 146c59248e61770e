/*
 * It maps a region from Gson with a numeric region_id, which defaults to 0, and code and name
 * strings.
 */
package app.order.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Region {
    @Expose
    @SerializedName("region_id")
    var regionId = 0

    @Expose
    @SerializedName("code")
    var code = ""

    @Expose
    @SerializedName("name")
    var name = ""
}
