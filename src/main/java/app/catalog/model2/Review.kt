/*
 * Represents one product review parsed by Gson and passable as a Parcelable; Product.reviewList
 * holds these. Its rating list is flattened with writeTypedList and rebuilt through
 * RatingValue.CREATOR, so the review and its ratings travel together in one Parcel.
 */
package app.catalog.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Review() : Parcelable {
    @SerializedName("title")
    @Expose
    var title = ""

    @SerializedName("details")
    @Expose
    var details = ""

    @SerializedName("ratings")
    @Expose
    var ratings = ArrayList<RatingValue>()

    @SerializedName("reviewBy")
    @Expose
    var reviewBy = ""

    @SerializedName("reviewOn")
    @Expose
    var reviewOn = ""

    /**
     * Read order here must mirror writeToParcel: title, details, ratings, reviewBy, reviewOn; a
     * mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        details = parcel.readString()
        ratings = parcel.createTypedArrayList(RatingValue.CREATOR)
        reviewBy = parcel.readString()
        reviewOn = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeTypedList(ratings)
        parcel.writeString(reviewBy)
        parcel.writeString(reviewOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

}
