/*
 * Models one order line: action flags such as cancel, return and track, product details, status
 * counts and options. It can be built from JSON by Gson or passed through an Android Parcel. The
 * parcel order differs from the declaration order: it writes the strings first, then qty, options,
 * the five flags and the remaining strings. The constructor must mirror writeToParcel exactly.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItem() : Parcelable{

    @SerializedName("canReview") @Expose var canReview = false
    @SerializedName("canCancel") @Expose var canCancel = false
    @SerializedName("canReturn") @Expose var canReturn = false
    @SerializedName("canExchange") @Expose var canExchange = false
    @SerializedName("canTrack") @Expose var canTrack = false
    @SerializedName("itemId") @Expose var itemId = ""
    @SerializedName("productId") @Expose var productId = ""
    @SerializedName("name") @Expose var name = ""
    @SerializedName("sku") @Expose var sku = ""
    @SerializedName("image") @Expose var image = ""
    @SerializedName("dominantColor") @Expose var dominantColor = ""
    @SerializedName("price") @Expose var price = ""
    /**
     * Despite its name, qty holds an OrderStatusCounts, with one string count per order status.
     */
    @SerializedName("qty") @Expose var qty = OrderStatusCounts()
    @SerializedName("subTotal") @Expose var subTotal = ""
    @SerializedName("margin") @Expose var margin = ""
    @SerializedName("marginStatus") @Expose var marginStatus = ""
    /**
     * The JSON key is singular "option", while the Kotlin list is named options.
     */
    @SerializedName("option") @Expose var options: ArrayList<OptionsItem> = ArrayList()
    @SerializedName("trackingUrl") @Expose var trackingUrl = ""
    @SerializedName("state") @Expose var state = ""
    @SerializedName("statusLabel") @Expose var statusLabel = ""
    @SerializedName("trackingType") @Expose var trackingType = ""

    constructor(parcel: Parcel) : this() {
        itemId = parcel.readString()
        productId = parcel.readString()
        name = parcel.readString()
        sku = parcel.readString()
        image = parcel.readString()
        dominantColor = parcel.readString()
        price = parcel.readString()
        qty = parcel.readParcelable(OrderStatusCounts::class.java.classLoader)
        subTotal = parcel.readString()
        options = parcel.createTypedArrayList(OptionsItem.CREATOR)
        canReview = parcel.readByte() != 0.toByte()
        canCancel = parcel.readByte() != 0.toByte()
        canReturn = parcel.readByte() != 0.toByte()
        canExchange = parcel.readByte() != 0.toByte()
        canTrack = parcel.readByte() != 0.toByte()
        margin = parcel.readString()
        marginStatus = parcel.readString()
        trackingUrl = parcel.readString()
        state = parcel.readString()
        statusLabel = parcel.readString()
        trackingType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(image)
        parcel.writeString(dominantColor)
        parcel.writeString(price)
        parcel.writeParcelable(qty, flags)
        parcel.writeString(subTotal)
        parcel.writeTypedList(options)
        parcel.writeByte(if (canReview) 1 else 0)
        parcel.writeByte(if (canCancel) 1 else 0)
        parcel.writeByte(if (canReturn) 1 else 0)
        parcel.writeByte(if (canExchange) 1 else 0)
        parcel.writeByte(if (canTrack) 1 else 0)
        parcel.writeString(margin)
        parcel.writeString(marginStatus)
        parcel.writeString(trackingUrl)
        parcel.writeString(state)
        parcel.writeString(statusLabel)
        parcel.writeString(trackingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Typed as the Creator interface so the private OrderItemCreator class stays hidden while
     * Android still finds this static field.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = OrderItemCreator()
    }

    private class OrderItemCreator : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            return OrderItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
