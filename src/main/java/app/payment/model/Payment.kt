/*
 * Holds one payment: a paid flag, a Double amount, and date and period strings read from
 * snake_case JSON keys.
 */
package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Payment {

    @Expose
    @SerializedName("paid")
    var paid: Boolean = false

    @Expose
    @SerializedName("amount")
    var amount: Double = 0.0

    /**
     * The suppression only silences the IDE hint about private visibility; both annotated fields
     * stay public.
     */
    @Expose
    @SerializedName("payment_date")
    @Suppress("MemberVisibilityCanBePrivate")
    val paymentDate: String = ""
    @Expose
    @SerializedName("payment_period")
    @Suppress("MemberVisibilityCanBePrivate")
    val paymentPeriod: String = ""
}
