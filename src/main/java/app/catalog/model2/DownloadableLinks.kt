/*
 * Gson model that groups downloadable links under a title, with an integer
 * linksPurchasedSeparately flag and a link list that is empty by default.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DownloadableLinks {

    @SerializedName("linksPurchasedSeparately")
    @Expose
    var linksPurchasedSeparately: Int = 0

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("linkData")
    @Expose
    var linkData: ArrayList<DownloadableLink> = ArrayList()

}
