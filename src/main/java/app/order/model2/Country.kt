/*
 * Country entry parsed from JSON, with its id, name, a list of Region states, and a flag from
 * isStateRequired that stays false when the key is missing.
 */
package app.order.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Country {

    @SerializedName("isStateRequired")
    @Expose
    var stateRequired = false

    @SerializedName("country_id")
    @Expose
    var countryId = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("states")
    @Expose
    var states: ArrayList<Region> = ArrayList()
}
