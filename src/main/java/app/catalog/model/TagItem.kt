/*
 * Holds a tag label and its count, with the count kept as a string exactly as parsed.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TagItem {

    @Expose
    @SerializedName("label")
    val label: String = ""

    @Expose
    @SerializedName("count")
    val count: String = ""

}
