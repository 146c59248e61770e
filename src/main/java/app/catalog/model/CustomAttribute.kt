/*
 * Describes one attribute parsed from JSON: a label, an input type and a code. It also holds a
 * list of AttributeOption choices, which stays empty when the JSON has no options key.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomAttribute {

    @Expose
    @SerializedName("label")
    var label: String = ""

    @Expose
    @SerializedName("inputType")
    var inputType: String = ""

    @Expose
    @SerializedName("attributeCode")
    var attributeCode: String = ""

    @Expose
    @SerializedName("options")
    var options = ArrayList<AttributeOption>()

}
