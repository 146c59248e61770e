/*
 * Holds one store entry with id, name, code and icon, plus a nested list of StoreData under the
 * stores key, so entries form a tree that Gson fills from JSON. It extends BaseObservable for data
 * binding and is Parcelable. The Parcel writes the children recursively with writeTypedList and
 * reads them back with the same CREATOR.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreData() : BaseObservable(), Parcelable {
    @SerializedName("id")
    @Expose
    var id:String=""
    @SerializedName("name")
    @Expose
    var name:String=""
    @SerializedName("code")
    @Expose
    var code:String=""
    @SerializedName("icon")
    @Expose
    var icon:String=""
    @SerializedName("stores")
    @Expose
    var stores= ArrayList<StoreData>()
    /**
     * Unlike the other fields, this has no Gson annotations, yet it is still parcelled as a single
     * byte: 1 for true and 0 for false.
     */
    var selected:Boolean=false

    constructor(source: Parcel) : this() {
        id = source.readString()
        name = source.readString()
        code = source.readString()
        icon = source.readString()
        // Rebuilds each child through CREATOR, recursing down the tree. An empty stores list
        // round-trips as an empty list.
        stores = source.createTypedArrayList(CREATOR)
        selected = source.readByte() != 0.toByte()
    }
    class StoreDataCreator : Parcelable.Creator<StoreData> {
        override fun createFromParcel(source: Parcel): StoreData {
            return StoreData(source)
        }
        override fun newArray(size: Int): Array<StoreData?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(icon)
        parcel.writeTypedList(stores)
        parcel.writeByte(if (selected) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR = StoreDataCreator()
    }
}
