/*
 * Carries an order result from JSON, extending ResponseBase with ids, an email, a redirect URL,
 * lists of outcome URLs, customer details and three flags. It can pass between Android components
 * as a Parcelable. writeToParcel writes only the fields declared in this class, so nothing from
 * ResponseBase goes into the parcel. The parcel constructor must read in exactly the order
 * writeToParcel writes, and that order differs from declaration order, so any new field has to go
 * in the same spot in both methods.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.home.ResponseBase

class OrderInfo() : ResponseBase(), Parcelable {
    @Expose
    @SerializedName("orderId")
    var orderId: String = ""

    @Expose
    @SerializedName("incrementId")
    var incrementId: String = ""

    @Expose
    @SerializedName("formattedOrderId")
    var formattedOrderId: String = ""

    @Expose
    @SerializedName("email")
    var email: String = ""

    @Expose
    @SerializedName("redirectUrl")
    var redirectUrl: String = ""

    /**
     * The keys successUrl, cancelUrl and failureUrl are singular, but each maps to a list of
     * strings that starts empty.
     */
    @Expose
    @SerializedName("successUrl")
    var successUrls = ArrayList<String>()

    @Expose
    @SerializedName("cancelUrl")
    var cancelUrls = ArrayList<String>()

    @Expose
    @SerializedName("failureUrl")
    var failureUrls = ArrayList<String>()

    /**
     * Starts as a fresh CustomerDetails, so the field holds an object even when the JSON lacks the
     * key.
     */
    @Expose
    @SerializedName("customerDetails")
    var customerDetails = CustomerDetails()

    @Expose
    @SerializedName("canReorder")
    var canReorder: Boolean = false

    @Expose
    @SerializedName("showCreateAccountLink")
    var showCreateAccountLink: Boolean = false

    @Expose
    @SerializedName("webview")
    var webview: Boolean = false

    /**
     * Reads in write order: orderId, incrementId, two flag bytes, email, the webview byte,
     * redirectUrl, three string lists, customerDetails, and finally formattedOrderId.
     */
    constructor(parcel: Parcel) : this() {
        orderId = parcel.readString()
        incrementId = parcel.readString()
        canReorder = parcel.readByte() != 0.toByte()
        showCreateAccountLink = parcel.readByte() != 0.toByte()
        email = parcel.readString()
        webview = parcel.readByte() != 0.toByte()
        redirectUrl = parcel.readString()
        successUrls = parcel.createStringArrayList()
        cancelUrls = parcel.createStringArrayList()
        failureUrls = parcel.createStringArrayList()
        // Uses the class loader of CustomerDetails so the platform can instantiate that nested
        // Parcelable type.
        customerDetails = parcel.readParcelable(CustomerDetails::class.java.classLoader)
        // Read last to match its place at the end of writeToParcel, not its place among the
        // declared fields.
        formattedOrderId = parcel.readString()
    }

    /**
     * Each Boolean is written as 1 or 0, and the parcel constructor reads any nonzero byte back as
     * true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(incrementId)
        parcel.writeByte(if (canReorder) 1 else 0)
        parcel.writeByte(if (showCreateAccountLink) 1 else 0)
        parcel.writeString(email)
        parcel.writeByte(if (webview) 1 else 0)
        parcel.writeString(redirectUrl)
        parcel.writeStringList(successUrls)
        parcel.writeStringList(cancelUrls)
        parcel.writeStringList(failureUrls)
        // Passes the same flags down so the nested CustomerDetails is written under the same
        // conditions as this object.
        parcel.writeParcelable(customerDetails, flags)
        parcel.writeString(formattedOrderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable contract requires this CREATOR field; createFromParcel delegates to
     * the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            return OrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
