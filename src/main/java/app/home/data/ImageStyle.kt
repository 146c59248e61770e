/*
 * Carries two integers, backgroundColor and drawableImage, which Gson fills from the JSON keys of
 * the same names and which pass between Android components through a Parcel. The Parcel
 * constructor must read the fields in the order writeToParcel writes them.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImageStyle() : Parcelable {
    @SerializedName("backgroundColor")
    @Expose
    var backgroundColor:Int = 0

    @SerializedName("drawableImage")
    @Expose
    var drawableImage:Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backgroundColor)
        parcel.writeInt(drawableImage)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Reads backgroundColor and then drawableImage, the order writeToParcel uses. Both are Int, so
     * swapping the order on one side would not fail but would quietly exchange the two values.
     */
    constructor(source: Parcel) : this() {
        backgroundColor = source.readInt()
        drawableImage = source.readInt()
    }
    class ImageStyleCreator : Parcelable.Creator<ImageStyle> {
        override fun createFromParcel(source: Parcel): ImageStyle {
            return ImageStyle(source)
        }

        override fun newArray(size: Int): Array<ImageStyle?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = ImageStyleCreator()
    }
}
