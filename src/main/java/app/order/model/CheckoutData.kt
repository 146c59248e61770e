package app.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import app.order.model2.Address

/**
 * The checkout's address step: the customer's addresses ([addressList]), the one the order ships to
 * ([shippingAddress]), the address handed to the address editor ([addressData]; [editMode] when it is
 * an existing one), the shipping method chosen for it ([shippingMethod]) and the payment method picked at
 * the payment step ([paymentMethod]).
 */
class CheckoutData() : BaseObservable(), Parcelable {

    var addressList: ArrayList<AddressInfo> = ArrayList()

    var shippingAddress: AddressInfo = AddressInfo()

    var addressData: Address = Address()

    var editMode: Boolean = false

    var shippingMethod: String = ""

    var paymentMethod: String = ""

    constructor(parcel: Parcel) : this() {
        addressList = parcel.createTypedArrayList(AddressInfo.CREATOR)
        shippingAddress = parcel.readParcelable(AddressInfo::class.java.classLoader)
        addressData = parcel.readParcelable(Address::class.java.classLoader)
        editMode = parcel.readByte() != 0.toByte()
        shippingMethod = parcel.readString()
        paymentMethod = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(addressList)
        parcel.writeParcelable(shippingAddress, flags)
        parcel.writeParcelable(addressData, flags)
        parcel.writeByte(if (editMode) 1 else 0)
        parcel.writeString(shippingMethod)
        parcel.writeString(paymentMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutData> {
        override fun createFromParcel(parcel: Parcel): CheckoutData {
            return CheckoutData(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutData?> {
            return arrayOfNulls(size)
        }
    }
}
