/*
 * Gson model of a titled sample section, with a hasSample flag and a SampleFile list that is empty
 * by default.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SampleSection {

    @SerializedName("hasSample")
    @Expose
    var hasSample: Boolean = false

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("linkSampleData")
    @Expose
    var linkSampleData: ArrayList<SampleFile> = ArrayList()

}
