/*
 * It extends ResponseBase with seven Gson-mapped strings: name, email, a token, and profile and
 * banner images, each image paired with a dominant-colour string. Keys absent from the JSON keep
 * their initial values.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Customer is the account details: name, profile picture etc.
 */
class CustomerAccount : ResponseBase() {
    @Expose
    @SerializedName("customerName")
    var customerName = ""

    @Expose
    @SerializedName("customerEmail")
    var customerEmail = ""

    @Expose
    @SerializedName("customerToken")
    var customerToken = ""

    @Expose
    @SerializedName("profileImage")
    var profileImage = ""

    @Expose
    @SerializedName("profileDominantColor")
    var profileDominantColor = ""

    @Expose
    @SerializedName("bannerImage")
    var bannerImage = ""

    @Expose
    @SerializedName("bannerDominantColor")
    var bannerDominantColor = ""
}
