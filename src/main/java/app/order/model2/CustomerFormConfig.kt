/*
 * It describes a customer form with Gson-mapped flags. For each optional field they say whether it
 * shows and, except for the middle name, whether it is required. Prefix and suffix can come with
 * option lists, and dateFormat gives the date pattern. The same instance also holds the display
 * labels and what the customer enters, so one object both configures the form and collects its
 * input.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerFormConfig : ResponseBase() {
    @Expose
    @SerializedName("isMobileVisible")
    var mobileVisible = false

    @Expose
    @SerializedName("isMobileRequired")
    var mobileRequired = false

    var fieldOrder = 0
    var maxLength = 0

    @Expose
    @SerializedName("isPrefixVisible")
    var prefixVisible = false

    @Expose
    @SerializedName("isPrefixRequired")
    var prefixRequired = false

    @Expose
    @SerializedName("prefixHasOptions")
    var prefixHasOptions = false

    /**
     * The middle name has a visibility flag but no required flag.
     */
    @Expose
    @SerializedName("isMiddlenameVisible")
    var middleNameVisible = false

    @Expose
    @SerializedName("isSuffixVisible")
    var suffixVisible = false

    @Expose
    @SerializedName("isSuffixRequired")
    var suffixRequired = false

    @Expose
    @SerializedName("suffixHasOptions")
    var suffixHasOptions = false

    @Expose
    @SerializedName("isDOBVisible")
    var dobVisible = false

    @Expose
    @SerializedName("isDOBRequired")
    var dobRequired = false

    @Expose
    @SerializedName("isTaxVisible")
    var taxVisible = false

    @Expose
    @SerializedName("isTaxRequired")
    var taxRequired = false

    @Expose
    @SerializedName("isGenderVisible")
    var genderVisible = false

    @Expose
    @SerializedName("isGenderRequired")
    var genderRequired = false

    @Expose
    @SerializedName("prefixOptions")
    var prefixOptions = ArrayList<String>()

    @Expose
    @SerializedName("suffixOptions")
    var suffixOptions = ArrayList<String>()

    @Expose
    @SerializedName("dateFormat")
    var dateFormat = ""

    var labelPrefix = ""
    var labelSuffix = ""
    var labelDob = ""
    var labelTax = ""
    var labelGender = ""
    var labelMobile = ""
    var labelName = ""
    var labelEmail = ""
    var labelPhone = ""
    var labelAddress = ""
    var labelCompany = ""
    var labelNote = ""

    // What the customer types in the sign-up form (not sent by the store).
    var firstName = ""
    var middleName = ""
    var lastName = ""
    var prefix = ""
    var suffix = ""
    var dob = ""
    var taxVat = ""
    var email = ""
    var mobile = ""
    var password = ""
    var confirmPassword = ""
}
