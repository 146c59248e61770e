/*
 * Gson model of one sample file: a title, a url, a file name and its MIME type, all strings that
 * default to empty.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SampleFile {
    @SerializedName("sampleTitle")
    @Expose
    var sampleTitle: String = ""

    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("fileName")
    @Expose
    var fileName: String = ""

    @SerializedName("mimeType")
    @Expose
    var mimeType: String = ""


}
