/*
 * Server response that adds a referral code to the shared base response fields.
 */
package app.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReferralResponse : ResponseBase() {

    @SerializedName("refer_code")
    @Expose
    val referCode: String? = ""
}
