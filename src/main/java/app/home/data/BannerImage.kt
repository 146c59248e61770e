/*
 * Banner record that Gson fills from JSON keys and that passes between Android components as a
 * Parcelable. writeToParcel writes its six strings in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BannerImage() : Parcelable {

    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("bannerType")
    @Expose
    var bannerType: String = ""

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side
     * shifts every value into the wrong field, and !! throws if the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString()!!
        dominantColor = parcel.readString()!!
        title = parcel.readString()!!
        bannerType = parcel.readString()!!
        id = parcel.readString()!!
        name = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(dominantColor)
        parcel.writeString(title)
        parcel.writeString(bannerType)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    /**
     * Returns zero because no file descriptors are written, so no special content flag applies.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android framework looks up a Parcelable's creator by that name
     * when it rebuilds objects.
     */
    companion object CREATOR : Parcelable.Creator<BannerImage> {
        override fun createFromParcel(parcel: Parcel): BannerImage {
            return BannerImage(parcel)
        }

        override fun newArray(size: Int): Array<BannerImage?> {
            return arrayOfNulls(size)
        }
    }

}
