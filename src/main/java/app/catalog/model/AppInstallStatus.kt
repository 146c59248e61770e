/*
 * Holds six boolean install flags that Gson fills from JSON keys and that can travel between
 * Android components as a Parcelable. The parcel constructor reads one byte per flag in exactly
 * the order writeToParcel writes them. Adding, removing or reordering a flag must therefore be
 * done in both places at once, or every later value shifts into the wrong field. Each flag is
 * false until JSON or a parcel sets it.
 */
package app.catalog.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppInstallStatus() : Parcelable {

    @Expose
    @SerializedName("isWhatsappInstalled")
    var whatsappInstalled: Boolean = false

    @Expose
    @SerializedName("isWhatsappBusinessInstalled")
    var whatsappBusinessInstalled: Boolean = false

    @Expose
    @SerializedName("isFacebookInstalled")
    var facebookInstalled: Boolean = false

    @Expose
    @SerializedName("isFacebookLiteInstalled")
    var facebookLiteInstalled: Boolean = false

    @Expose
    @SerializedName("isFacebookMessengerInstalled")
    var facebookMessengerInstalled: Boolean = false

    @Expose
    @SerializedName("isInstagramInstalled")
    var instagramInstalled: Boolean = false

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        whatsappInstalled = parcel.readByte() != 0.toByte()
        whatsappBusinessInstalled = parcel.readByte() != 0.toByte()
        facebookInstalled = parcel.readByte() != 0.toByte()
        facebookLiteInstalled = parcel.readByte() != 0.toByte()
        facebookMessengerInstalled = parcel.readByte() != 0.toByte()
        instagramInstalled = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes one byte per flag, 1 for true and 0 for false, in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (whatsappInstalled) 1 else 0)
        parcel.writeByte(if (whatsappBusinessInstalled) 1 else 0)
        parcel.writeByte(if (facebookInstalled) 1 else 0)
        parcel.writeByte(if (facebookLiteInstalled) 1 else 0)
        parcel.writeByte(if (facebookMessengerInstalled) 1 else 0)
        parcel.writeByte(if (instagramInstalled) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable contract looks up a static field named CREATOR; createFromParcel
     * hands the parcel straight to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AppInstallStatus> {
        override fun createFromParcel(parcel: Parcel): AppInstallStatus {
            return AppInstallStatus(parcel)
        }

        /**
         * The array holds only nulls until the caller fills it.
         */
        override fun newArray(size: Int): Array<AppInstallStatus?> {
            return arrayOfNulls(size)
        }
    }
}
