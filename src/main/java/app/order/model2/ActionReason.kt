/*
 * Holds one reason choice with a label and a code, and toString returns the label, so anything
 * that renders it as text shows the label.
 */
package app.order.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActionReason {
    @SerializedName("label") @Expose var label = ""
    @JvmField @SerializedName("code") @Expose var code = ""
    fun getCode(): String {
        return code
    }

    override fun toString(): String {
        return label
    }
}
