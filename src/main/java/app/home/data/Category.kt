/*
 * Category node, possibly nested through children, that Gson maps and data binding can observe. It
 * parcels like the other home data classes, except that hasChildren travels as a byte and the
 * child list recurses through CREATOR, so a whole subtree is written and rebuilt.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Category() : BaseObservable(), Parcelable {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String = ""

    @SerializedName("thumbnailDominantColor")
    @Expose
    var thumbnailDominantColor: String = ""

    @SerializedName("children")
    @Expose
    var children = ArrayList<Category>()

    /**
     * Stored separately from children; nothing here keeps the flag and the list in agreement.
     */
    @SerializedName("hasChildren")
    @Expose
    var hasChildren: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        name = parcel.readString()!!
        thumbnail = parcel.readString()!!
        thumbnailDominantColor = parcel.readString()!!
        // The flag is written as the byte 1 or 0, and any nonzero byte reads back as true.
        hasChildren = parcel.readByte() != 0.toByte()
        // Fills the list the field initializer already created; each child is read through this
        // same CREATOR, so the recursion stops at a node whose list is empty.
        parcel.readTypedList(children, CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        parcel.writeString(thumbnailDominantColor)
        parcel.writeByte(if (hasChildren) 1 else 0)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
