/*
 * Holds one value and label pair parsed by Gson, both empty strings when their keys are absent.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AttributeOption {

    @Expose
    @SerializedName("value")
    var value: String = ""

    @Expose
    @SerializedName("label")
    var label: String = ""

}
