/*
 * Holds a website's id and name. Gson fills them from the matching JSON keys, BaseObservable makes
 * them available to data binding, and they pass between Android components as a Parcelable.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WebsiteData() : BaseObservable(), Parcelable {
    @SerializedName("id")
    @Expose
    var id:String=""
    @SerializedName("name")
    @Expose
    var name:String=""

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Reads id and then name, the order writeToParcel uses. Both are strings, so a swapped order
     * would not fail but would exchange the two values.
     */
    constructor(source: Parcel) : this() {
        id = source.readString()
        name = source.readString()
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }
    class WebsiteDataCreator : Parcelable.Creator<WebsiteData> {
        override fun createFromParcel(source: Parcel): WebsiteData {
            return WebsiteData(source)
        }
        override fun newArray(size: Int): Array<WebsiteData?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = WebsiteDataCreator()
    }
}
