/*
 * Wraps the ActionReason list read from the JSON key orderItemActionReasons, and the list starts
 * empty.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActionReasonsResponse : ResponseBase() {
    @SerializedName("orderItemActionReasons") @Expose var actionReasons: ArrayList<ActionReason> = ArrayList()

}
