/*
 * Holds a contact's name parts and email, filled from JSON by Gson and readable from or writable
 * to a Parcel. writeToParcel writes the five strings in a fixed order, and the Parcel constructor
 * reads them back in that same order, so the two must change together.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactName() : Parcelable {

    @SerializedName("prefix")
    @Expose
    var prefix = ""

    @SerializedName("firstname")
    @Expose
    var firstName = ""

    @SerializedName("lastname")
    @Expose
    var lastName = ""

    @SerializedName("suffix")
    @Expose
    var suffix = ""

    @SerializedName("email")
    @Expose
    var email = ""


    constructor(parcel: Parcel) : this() {
        prefix = ""
        firstName = ""
        lastName = ""
        suffix = ""
        email = ""

        // Each read must match the write order in writeToParcel. The !! throws
        // NullPointerException if the string read is null.
        prefix  = parcel.readString()!!
        firstName  = parcel.readString()!!
        lastName  = parcel.readString()!!
        suffix  = parcel.readString()!!
        email  = parcel.readString()!!
    }

    /**
     * This order is the Parcel layout: prefix, firstName, lastName, suffix, email.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefix)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(suffix)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ContactNameCreator : Parcelable.Creator<ContactName> {
        override fun createFromParcel(parcel: Parcel): ContactName {
            return ContactName(parcel)
        }

        override fun newArray(size: Int): Array<ContactName?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a Java static field so Android can find the Parcelable creator.
         */
        @JvmField
        val CREATOR = ContactNameCreator()
    }
}
