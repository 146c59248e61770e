/*
 * Describes one gallery entry, image or video, filled by Gson and moved between components as a
 * Parcelable. Its constructor reads the fields in the order writeToParcel writes them.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaItem() : Parcelable {

    @SerializedName("isVideo")
    @Expose
    var video: Boolean = false

    @SerializedName("smallImage")
    @Expose
    var smallImage: String = ""

    @SerializedName("largeImage")
    @Expose
    var largeImage: String = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor: String = ""

    @SerializedName("videoUrl")
    @Expose
    var videoUrl: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smallImage)
        parcel.writeString(largeImage)
        parcel.writeString(dominantColor)
        // The video flag is written after the three image strings rather than first as declared,
        // and the reader follows this write order.
        parcel.writeByte(if (video) 1 else 0)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(parcel)
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        smallImage = parcel.readString()!!
        largeImage = parcel.readString()!!
        dominantColor = parcel.readString()!!
        video = parcel.readByte() != 0.toByte()
        // Unlike the other strings, a null videoUrl read from the parcel becomes an empty string
        // instead of failing a non-null assertion.
        videoUrl = parcel.readString() ?: ""
    }

}
