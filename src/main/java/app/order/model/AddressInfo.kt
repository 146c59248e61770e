/*
 * Holds one selectable address entry that data binding can observe and that can be written to a
 * Parcel. setValue and setSelected assign the @JvmField and then notify its binding id.
 * writeToParcel and the Parcel constructor must use the same order: value, then itemId, then
 * selected as one byte.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressInfo() : BaseObservable(), Parcelable {

    @SerializedName("value")
    @Expose
    @Bindable
    @JvmField
    var value = ""

    /**
     * Read from the JSON key id; it stays "0" when that key is missing.
     */
    @SerializedName("id")
    @Expose
    var itemId = "0"

    @Bindable
    @JvmField
    var selected = false

    /**
     * Reads the fields back in writeToParcel's order and goes through the setters, so binding
     * notifications fire. The !! throws if a null string was read.
     */
    constructor(parcel: Parcel) : this() {
        setValue(parcel.readString()!!)
        itemId = parcel.readString()!!
        // Any nonzero byte reads as selected; writeToParcel writes only 1 or 0.
        setSelected(parcel.readByte() != 0.toByte())
    }

    /**
     * Kotlin code that assigns value directly skips this notification.
     */
    fun setValue(value: String) {
        this.value = value
        // binding id of the value property
        notifyPropertyChanged(55)
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
        // binding id of the selected property
        notifyPropertyChanged(16)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(itemId)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CartItemCreator : Parcelable.Creator<AddressInfo> {
        override fun createFromParcel(parcel: Parcel): AddressInfo {
            return AddressInfo(parcel)
        }

        override fun newArray(size: Int): Array<AddressInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CartItemCreator()
    }

}
