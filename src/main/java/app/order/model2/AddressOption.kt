/*
 * Holds one address choice: its id, its display value and whether it is selected, with empty or
 * false defaults.
 */
package app.order.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressOption  {
    @SerializedName("selected") @Expose
    var selected = false
    @SerializedName("value") @Expose
    var value = ""
    @SerializedName("id") @Expose
    var id = ""
}
