/*
 * Id and title pair, parsed by Gson and parceled as two strings; its only constructor reads from a
 * Parcel.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TitleItem(parcel: Parcel) : Parcelable {
    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    /**
     * Runs after the field defaults and overwrites them with id and then title, the order
     * writeToParcel uses; a null string in the parcel makes !! throw.
     */
    init {
        id = parcel.readString()!!
        title = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleItem> {
        override fun createFromParcel(parcel: Parcel): TitleItem {
            return TitleItem(parcel)
        }

        override fun newArray(size: Int): Array<TitleItem?> {
            return arrayOfNulls(size)
        }
    }

}
