/*
 * Gson model of one downloadable link, with a numeric price for arithmetic and a preformatted
 * price string for display.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DownloadableLink {

    @SerializedName("price")
    @Expose
    var price: Double = 0.0

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("linkTitle")
    @Expose
    var linkTitle: String = ""

    @SerializedName("formattedPrice")
    @Expose
    var formattedPrice: String =""

}
