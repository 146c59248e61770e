/*
 * Gson model that pairs an attribute name with the list of strings read from the JSON key value.
 */
package app.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AttributeValues {
    @SerializedName("attributeName")
    @Expose
    var attributeName = ""

    @SerializedName("value")
    @Expose
    var values: ArrayList<String> = ArrayList()
}
