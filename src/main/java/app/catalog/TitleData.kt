/*
 * Gson model of one title and value row, used for cart and order totals.
 */
package app.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TitleData  {

    @SerializedName("title")
    @Expose
    var title = ""

    @SerializedName("value")
    @Expose
    var value: String = ""
}
