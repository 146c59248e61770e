/*
 * Models an address that Gson fills from JSON, that data binding can observe, and that can be
 * passed through an Android Parcel. formattedAddress builds an HTML-style string with br tags from
 * the name, street, city, region, postcode, country and phone fields. writeToParcel and the Parcel
 * constructor must read and write every field in the same order, and AddressCreator connects them
 * for Android. countryName, regionName and isModified have no JSON mapping but are still carried
 * in the parcel.
 */
package app.order.model2

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Address() : BaseObservable(), Parcelable {

    @SerializedName("entity_id") @Expose var entityId = ""
    @SerializedName("entity_type_id") @Expose var entityTypeId = ""
    @SerializedName("attribute_set_id") @Expose var attributeSetId = ""
    @SerializedName("increment_id") @Expose var incrementId = ""
    @SerializedName("parent_id") @Expose var parentId = ""
    @SerializedName("created_at") @Expose var createdAt = ""
    @SerializedName("updated_at") @Expose var updatedAt = ""
    @SerializedName("is_active") @Expose var isActive = ""
    @SerializedName("prefix") @JvmField @Expose var prefix = ""
    /**
     * Gson accepts either "firstname" or "firstName" from the JSON, but it writes only "firstname"
     * when serializing.
     */
    @SerializedName(value = "firstname", alternate = ["firstName"]) @JvmField @Expose var firstName = ""
    @SerializedName(value = "middlename", alternate = ["middleName"]) @Expose var middleName = ""
    @SerializedName(value = "lastname", alternate = ["lastName"]) @JvmField @Expose var lastName = ""
    @SerializedName("suffix") @JvmField @Expose var suffix = ""
    @SerializedName("company") @Expose var company = ""
    @SerializedName("email") @Expose var email = ""
    @SerializedName("city") @Expose var city = ""
    @SerializedName("country_id") @Expose var countryId = ""
    /**
     * Not read from JSON, but it is written to the parcel and it is always printed by
     * formattedAddress, even when blank.
     */
    var countryName = ""
    @SerializedName("region") @Expose var region = ""
        set(region) {
            field = region
            // data binding field id of region
            notifyPropertyChanged(37)
        }
    @SerializedName("postcode") @Expose var postcode = ""
    @SerializedName("telephone") @Expose var telephone = ""
    @SerializedName("fax") @Expose var fax = ""
    /**
     * The 4 is only an initial capacity, not a limit on street lines.
     */
    @JvmField @SerializedName("street") @Expose var street: ArrayList<String> = ArrayList<String>(4)
    /**
     * formattedAddress uses this as a fallback when region is blank.
     */
    @JvmField var regionName = ""
    @SerializedName("isDefaultBilling") @Expose var isDefaultBilling = false
    @SerializedName("isDefaultShipping") @Expose var isDefaultShipping = false
    @SerializedName("region_id") @Expose var regionId = 0
    var isModified = false
    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }

    fun setRegionName(regionName: String) {
        this.regionName = regionName
    }

    fun setSuffix(suffix: String) {
        this.suffix = suffix
    }

    fun setStreet(street: ArrayList<String>) {
        this.street = street
    }

    /**
     * Returns an empty string when firstName is blank, so an address with no first name prints
     * nothing. Otherwise it builds the name line, then each non-blank street line, then city and
     * region, then postcode and country, then the phone, and trims the result.
     */
    val formattedAddress: String
        get() {
            val formattedAddress = StringBuilder()
            if (!firstName.isBlank()) {
                // Blank prefix, middle name or suffix still add their spaces. With only firstName
                // "Ana" and lastName "Ruiz", this line is " Ana  Ruiz  <br/>", and the final trim
                // removes only the leading space.
                formattedAddress.append("$prefix $firstName $middleName $lastName $suffix <br/>")
            } else {
                return formattedAddress.toString()
            }
            for (streetLine in street) {
                if (!streetLine.isBlank()) {
                    formattedAddress.append("$streetLine <br/>")
                }
            }
            if (!city.isBlank()) {
                formattedAddress.append("$city, ")
            }
            // region takes priority, and regionName is used only when region is blank.
            if (!region.isBlank()) {
                formattedAddress.append("$region, ")
            } else if (!regionName.isBlank()) {
                formattedAddress.append("$regionName, ")
            }

            // The postcode and country lines are appended unconditionally, so blank values still
            // produce " <br/>" lines.
            formattedAddress.append("$postcode <br/>")
            formattedAddress.append("$countryName <br/>")
            if (!telephone.isBlank()) {
                // The phone goes last with no br tag, so it is the only line without a trailing
                // break.
                formattedAddress.append(StringBuilder("T: ").append(telephone).toString())
            }
            return formattedAddress.toString().trim()
        }

    /**
     * The write order here is the read order of the Parcel constructor, so adding or moving a
     * field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isDefaultBilling) 1 else 0)
        parcel.writeByte(if (isDefaultShipping) 1 else 0)
        parcel.writeString(entityId)
        parcel.writeString(entityTypeId)
        parcel.writeString(attributeSetId)
        parcel.writeString(incrementId)
        parcel.writeString(parentId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(isActive)
        parcel.writeString(prefix)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(suffix)
        parcel.writeString(company)
        parcel.writeString(email)
        parcel.writeString(city)
        parcel.writeString(countryId)
        parcel.writeString(countryName)
        parcel.writeString(region)
        parcel.writeString(postcode)
        parcel.writeString(telephone)
        parcel.writeString(fax)
        parcel.writeInt(regionId)
        // Written as a string list so that the constructor can rebuild it with
        // createStringArrayList.
        parcel.writeStringList(street)
        parcel.writeString(regionName)
        parcel.writeByte(if (isModified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = AddressCreator()

    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, starting with the two
     * default flags.
     */
    constructor(parcel: Parcel) : this() {
        isDefaultBilling = parcel.readByte() != 0.toByte()
        isDefaultShipping = parcel.readByte() != 0.toByte()
        entityId = parcel.readString()
        entityTypeId = parcel.readString()
        attributeSetId = parcel.readString()
        incrementId = parcel.readString()
        parentId = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        isActive = parcel.readString()
        prefix = parcel.readString()
        firstName = parcel.readString()
        middleName = parcel.readString()
        lastName = parcel.readString()
        suffix = parcel.readString()
        company = parcel.readString()
        email = parcel.readString()
        city = parcel.readString()
        countryId = parcel.readString()
        countryName = parcel.readString()
        region = parcel.readString()
        postcode = parcel.readString()
        telephone = parcel.readString()
        fax = parcel.readString()
        regionId = parcel.readInt()
        street = parcel.createStringArrayList()!!
        regionName = parcel.readString()
        isModified = parcel.readByte() != 0.toByte()
    }

    class AddressCreator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
