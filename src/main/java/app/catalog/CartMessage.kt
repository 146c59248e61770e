/*
 * Gson model of one message on a cart item: its text and a type string.
 */
package app.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartMessage {

    @SerializedName("text")
    @Expose
    var text: String = ""

    @SerializedName("type")
    @Expose
    var type: String = ""



}
