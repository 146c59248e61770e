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
    @SerializedName("qty") @Expose var qty = OrderStatusCounts()
    @SerializedName("subTotal") @Expose var subTotal = ""
    @SerializedName("margin") @Expose var margin = ""
    @SerializedName("marginStatus") @Expose var marginStatus = ""
    @SerializedName("option") @Expose var options: ArrayList<OptionsItem> = ArrayList()
    @SerializedName("trackingUrl") @Expose val trackingUrl = ""
    @SerializedName("state") @Expose val state = ""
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
    }

    override fun describeContents(): Int {
        return 0
    }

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
