/*
 * Base class for Gson-mapped server responses. It is open so subclasses can add payload fields,
 * and it extends BaseObservable for data binding.
 */
package app.home

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResponseBase : BaseObservable() {
    /**
     * Defaults to false, so a reply without a success key reads as failure.
     */
    @SerializedName("success")
    @Expose
    var success: Boolean = false

    @SerializedName("cartCount")
    @Expose
    var cartCount: Int = 0

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("eTag")
    @Expose
    var eTag: String = ""

    @SerializedName("otherError")
    @Expose
    var otherError: String = ""

}
