/*
 * Tile linking an image url to a category id and name. Gson parses it, and it is parceled as four
 * strings that the Parcel constructor, reached through CREATOR, reads back in the order
 * writeToParcel writes them.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryTile() : Parcelable {

    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("categoryId")
    @Expose
    var categoryId: String = ""

    @SerializedName("categoryName")
    @Expose
    var categoryName: String = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor: String = ""

    /**
     * The order must stay url, categoryId, categoryName, dominantColor to match writeToParcel; a
     * null string in the parcel makes !! throw.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString()!!
        categoryId = parcel.readString()!!
        categoryName = parcel.readString()!!
        dominantColor = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(dominantColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryTile> {
        override fun createFromParcel(parcel: Parcel): CategoryTile {
            return CategoryTile(parcel)
        }

        override fun newArray(size: Int): Array<CategoryTile?> {
            return arrayOfNulls(size)
        }
    }

}
