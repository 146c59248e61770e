/*
 * Holds one order's details after Gson maps JSON keys onto the annotated fields. It also flattens
 * them into an Android Parcel so the order can be passed between components. writeToParcel and the
 * Parcel constructor are a matched pair that must handle the fields in the same sequence. CREATOR
 * is the hook Android calls to rebuild the object from that parcel. Nested objects and lists are
 * parceled through their own Parcelable implementations.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails3() : ResponseBase(), Parcelable {
    @SerializedName("incrementId")
    @Expose
    var incrementId = ""

    /**
     * Kotlin runs the property initializers as part of the primary constructor before this body,
     * so the defaults declared below are overwritten by these reads even though the fields appear
     * later in the class. Each read takes the next value in the parcel, so the sequence must
     * mirror writeToParcel exactly; moving or dropping one line shifts every later field onto the
     * wrong value.
     */
    constructor(parcel: Parcel) : this() {
        incrementId = parcel.readString()
        statusLabel = parcel.readString()
        orderDate = parcel.readString()
        shippingAddress = parcel.readString()
        shippingMethod = parcel.readString()
        billingAddress = parcel.readString()
        paymentMethod = parcel.readString()
        // orderData is a nested Parcelable, and OrderSummary2's class loader is passed so the
        // parcel can locate that class while unmarshalling it.
        orderData = parcel.readParcelable(OrderSummary2::class.java.classLoader)
        // Booleans travel as a single byte: writeToParcel stores 1 or 0, and any non-zero byte
        // reads back as true.
        canReorder = parcel.readByte() != 0.toByte()
        // Each typed list is rebuilt through the Creator companion of its element type, and must
        // match the writeTypedList call at the same position.
        invoiceList = parcel.createTypedArrayList(OrderDetails2)
        shipmentList = parcel.createTypedArrayList(OrderShipmentData)
        creditmemoList = parcel.createTypedArrayList(ItemState)
        id = parcel.readString()
        otp = parcel.readString()
        name = parcel.readString()
        email = parcel.readString()
        mobile = parcel.readString()
        vehicleType = parcel.readString()
        vehicleNumber = parcel.readString()
        avatar = parcel.readString()
        adminAddress = parcel.readString()
        adminLat = parcel.readString()
        adminLong = parcel.readString()
        isEligibleForDeliveryBoy = parcel.readByte() != 0.toByte()
        picked = parcel.readByte() != 0.toByte()
        // state is the last value written, so it is read last even though it is declared among the
        // earlier fields.
        state = parcel.readString()
    }

    @SerializedName("statusLabel")
    @Expose
    var statusLabel = ""

    @SerializedName("orderDate")
    @Expose
    var orderDate: String? = ""

    @SerializedName("shippingAddress")
    @Expose
    var shippingAddress = ""

    @SerializedName("shippingMethod")
    @Expose
    var shippingMethod = ""

    @SerializedName("billingAddress")
    @Expose
    var billingAddress = ""

    @SerializedName("paymentMethod")
    @Expose
    var paymentMethod = ""

    @SerializedName("orderData")
    @Expose
    var orderData = OrderSummary2()

    @SerializedName("state")
    @Expose
    var state: String = ""

    @SerializedName("invoiceList")
    @Expose
    var invoiceList = ArrayList<OrderDetails2>()

    @SerializedName("shipmentList")
    @Expose
    var shipmentList = ArrayList<OrderShipmentData>()

    @SerializedName("creditmemoList")
    @Expose
    var creditmemoList = ArrayList<ItemState>()

    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("otp")
    @Expose
    var otp = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("email")
    @Expose
    var email = ""

    @SerializedName("mobile")
    @Expose
    var mobile = ""

    @SerializedName("vehicleType")
    @Expose
    var vehicleType = ""

    @SerializedName("vehicleNumber")
    @Expose
    var vehicleNumber = ""

    @SerializedName("avatar")
    @Expose
    var avatar = ""

    @SerializedName("adminAddress")
    @Expose
    var adminAddress = ""

    @SerializedName("adminLat")
    @Expose
    var adminLat = ""

    @SerializedName("adminLong")
    @Expose
    var adminLong = ""

    @SerializedName("canReorder")
    @Expose
    var canReorder = false

    @SerializedName("isEligibleForDeliveryBoy")
    @Expose
    var isEligibleForDeliveryBoy = false

    @SerializedName("picked")
    @Expose
    var picked = false

    /**
     * Writes each field in the exact sequence the Parcel constructor reads them, and forwards
     * flags to the nested orderData write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(incrementId)
        parcel.writeString(statusLabel)
        parcel.writeString(orderDate)
        parcel.writeString(shippingAddress)
        parcel.writeString(shippingMethod)
        parcel.writeString(billingAddress)
        parcel.writeString(paymentMethod)
        parcel.writeParcelable(orderData, flags)
        // Encodes the flag as 1 or 0 because Parcel here stores it as a byte rather than a
        // boolean.
        parcel.writeByte(if (canReorder) 1 else 0)
        parcel.writeTypedList(invoiceList)
        parcel.writeTypedList(shipmentList)
        parcel.writeTypedList(creditmemoList)
        parcel.writeString(id)
        parcel.writeString(otp)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(vehicleType)
        parcel.writeString(vehicleNumber)
        parcel.writeString(avatar)
        parcel.writeString(adminAddress)
        parcel.writeString(adminLat)
        parcel.writeString(adminLong)
        parcel.writeByte(if (isEligibleForDeliveryBoy) 1 else 0)
        parcel.writeByte(if (picked) 1 else 0)
        parcel.writeString(state)
    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * recreate instances of this class.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetails3> {
        override fun createFromParcel(parcel: Parcel): OrderDetails3 {
            return OrderDetails3(parcel)
        }

        /**
         * Supplies an empty array of the requested size for the parcel to fill, for example 3
         * gives three null slots.
         */
        override fun newArray(size: Int): Array<OrderDetails3?> {
            return arrayOfNulls(size)
        }
    }

}
