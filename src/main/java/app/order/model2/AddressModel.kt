package app.order.model2

import android.content.Context
import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

/**
 * The address form (layout activity_add_edit_address): the address to change ([address], blank for a new
 * one), the countries with their states, and which fields the store shows and requires.
 */
class AddressModel : ResponseBase() {

    @SerializedName("address")
    @Expose
    @JvmField
    var address: Address = Address()

    @SerializedName("countries")
    @Expose
    var countries: ArrayList<Country> = ArrayList()

    /** How many street lines the form has (at most four). */
    @SerializedName("streetLineCount")
    @Expose
    @JvmField
    var streetLineCount = 1

    @SerializedName("prefixVisible") @Expose var prefixVisible = false
    @SerializedName("prefixRequired") @Expose var prefixRequired = false
    @SerializedName("prefixOptions") @Expose var prefixOptions: ArrayList<String> = ArrayList()
    @SerializedName("suffixVisible") @Expose var suffixVisible = false
    @SerializedName("suffixRequired") @Expose var suffixRequired = false
    @SerializedName("suffixOptions") @Expose var suffixOptions: ArrayList<String> = ArrayList()
    @SerializedName("middleNameVisible") @Expose var middleNameVisible = false
    @SerializedName("companyVisible") @Expose var companyVisible = false
    @SerializedName("companyRequired") @Expose var companyRequired = false
    @SerializedName("telephoneVisible") @Expose var telephoneVisible = false
    @SerializedName("telephoneRequired") @Expose var telephoneRequired = false
    @SerializedName("faxVisible") @Expose var faxVisible = false
    @SerializedName("faxRequired") @Expose var faxRequired = false

    /** The address the form edits, as the form's presenter calls it. */
    val addressData: Address
        get() = address

    /** The prefix is chosen from the store's options. */
    val prefixIsSpinner: Boolean
        get() = prefixOptions.isNotEmpty()

    /** The suffix is chosen from the store's options. */
    val suffixIsSpinner: Boolean
        get() = suffixOptions.isNotEmpty()

    /** The address's country in [countries] (the first one when the address has none yet). */
    fun countryIndex(): Int = countries.indexOfFirst { it.countryId == address.countryId }.coerceAtLeast(0)

    /** The address's country has states to choose from. */
    fun hasRegionOptions(): Boolean = countries.isNotEmpty() && countries[countryIndex()].states.isNotEmpty()

    /** The form as ApiClient.saveAddress sends it, by the keys of [Address]. */
    fun getParams(context: Context): JSONObject {
        val street = JSONArray()
        for (line in address.street) {
            street.put(line)
        }
        val country = countries.firstOrNull { it.name == address.countryName }?.countryId ?: address.countryId
        return JSONObject()
            .put("firstname", address.firstName)
            .put("lastname", address.lastName)
            .put("prefix", address.prefix)
            .put("suffix", address.suffix)
            .put("street", street)
            .put("city", address.city)
            .put("region", address.region)
            .put("region_id", address.regionId)
            .put("postcode", address.postcode)
            .put("country_id", country)
            .put("telephone", address.telephone)
            .put("company", address.company)
            .put("fax", address.fax)
            .put("email", address.email)
            .put("default_billing", address.isDefaultBilling)
            .put("default_shipping", address.isDefaultShipping)
    }
}
