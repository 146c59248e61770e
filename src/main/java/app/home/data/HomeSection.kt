/*
 * Home feed section with identifying strings, a product list and banner images, parsed by Gson and
 * passed along as a Parcelable. It writes five strings and then two typed lists, and the Parcel
 * constructor reads them back in that order, using each element type's CREATOR to rebuild the
 * lists.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import app.catalog.model2.CatalogProduct
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class HomeSection() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("type")
    @Expose
    var type: String = ""

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("color")
    @Expose
    var color: String = ""

    @SerializedName("image")
    @Expose
    var image: String = ""

    @SerializedName("productList")
    @Expose
    var productList = ArrayList<CatalogProduct>()

    @SerializedName("banners")
    @Expose
    var banners = ArrayList<BannerImage>()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        type = parcel.readString()!!
        label = parcel.readString()!!
        color = parcel.readString()!!
        image = parcel.readString()!!
        // Replaces the lists created by the field initializers. createTypedArrayList returns null
        // when the parcel marks a list as null, and !! turns that into an exception.
        productList = parcel.createTypedArrayList(CatalogProduct.CREATOR)!!
        banners = parcel.createTypedArrayList(BannerImage.CREATOR)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(label)
        parcel.writeString(color)
        parcel.writeString(image)
        // Each element is written through its own writeToParcel, so CatalogProduct and BannerImage
        // must write and read symmetrically for the following list and any later reads to line up.
        parcel.writeTypedList(productList)
        parcel.writeTypedList(banners)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeSection> {
        override fun createFromParcel(parcel: Parcel): HomeSection {
            return HomeSection(parcel)
        }

        override fun newArray(size: Int): Array<HomeSection?> {
            return arrayOfNulls(size)
        }
    }


}
