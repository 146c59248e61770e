/*
 * Carries the account form settings read from JSON by Gson: a visible and a required flag for each
 * optional field (prefix, middle name, suffix, date of birth, tax, gender, mobile), option lists
 * for prefix and suffix, and the values already filled in. Form code can read the flags to decide
 * which inputs to show and which to insist on, and it can fill inputs from the values. The label
 * strings and the initialized and isReady flags have no Gson annotations, so they are not tied to
 * a named JSON key.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountFormConfig : ResponseBase() {
    /**
     * Defaults to 0 when the JSON has no genderValue key, because Gson keeps the initializer value
     * for absent keys.
     */
    @SerializedName("genderValue") @Expose var genderValue: Int = 0
    @SerializedName("isMobileVisible") @Expose var isMobileVisible = false
    @SerializedName("isMobileRequired") @Expose var isMobileRequired = false
    /**
     * No Gson annotations, unlike the mapped fields around it.
     */
    var initialized = false
    var isReady = false
    @SerializedName("isPrefixVisible") @Expose var isPrefixVisible = false
    @SerializedName("isPrefixRequired") @Expose var isPrefixRequired = false
    @SerializedName("prefixHasOptions") @Expose @JvmField var prefixHasOptions = false
    @SerializedName("isMiddlenameVisible") @Expose var isMiddlenameVisible = false
    @SerializedName("isSuffixVisible") @Expose  var isSuffixVisible = false
    @SerializedName("isSuffixRequired") @Expose var isSuffixRequired = false
    @SerializedName("suffixHasOptions") @Expose @JvmField var suffixHasOptions = false
    @SerializedName("isDOBVisible") @Expose var isDOBVisible = false
    @SerializedName("isDOBRequired") @Expose var isDOBRequired = false
    @SerializedName("isTaxVisible") @Expose var isTaxVisible = false
    @SerializedName("isTaxRequired") @Expose var isTaxRequired = false
    @SerializedName("isGenderVisible") @Expose var isGenderVisible = false
    @SerializedName("isGenderRequired") @Expose var isGenderRequired = false
    /**
     * Starts as an empty list, so if the JSON has no prefixOptions key, getPrefixOptions returns
     * an empty list rather than null.
     */
    @SerializedName("prefixOptions") @Expose @JvmField var prefixOptions: ArrayList<String> = ArrayList<String>()
    @SerializedName("suffixOptions") @Expose @JvmField var suffixOptions: ArrayList<String> = ArrayList<String>()
    @SerializedName("prefixValue") @Expose var prefixValue = ""
    @SerializedName("middleName") @Expose var middleName = ""
    @SerializedName("suffixValue") @Expose var suffixValue = ""
    /**
     * The JSON key is "DOBValue" while the Kotlin name is dobValue, so a rename must keep the
     * SerializedName value.
     */
    @SerializedName("DOBValue") @Expose var dobValue = ""
    @SerializedName("taxValue") @Expose var taxValue = ""
    @SerializedName("firstName") @Expose var firstName = ""
    @SerializedName("lastName") @Expose var lastName = ""
    @SerializedName("email") @Expose var email = ""
    @SerializedName("dateFormat") @Expose var dateFormat = ""
    @SerializedName("mobile") @Expose var mobile = ""

    /**
     * These three labels have no Gson annotations, unlike the mapped fields above.
     */
    var prefixLabel = ""
    var suffixLabel = ""
    var taxLabel = ""

    fun getPrefixHasOptions(): Boolean {
        return prefixHasOptions
    }

    fun getPrefixOptions(): ArrayList<String> {
        return prefixOptions
    }

    fun getSuffixHasOptions(): Boolean {
        return suffixHasOptions
    }

    fun getSuffixOptions(): ArrayList<String> {
        return suffixOptions
    }

    /**
     * The JVM getter for isGenderVisible keeps the name isGenderVisible, so this getGenderVisible
     * name does not collide with it.
     */
    fun getGenderVisible(): Boolean {
        return isGenderVisible
    }

    fun getPrefixVisible(): Boolean {
        return isPrefixVisible
    }

    fun getSuffixVisible(): Boolean {
        return isSuffixVisible
    }

}
