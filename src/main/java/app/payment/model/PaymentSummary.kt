/*
 * Holds the paid and pending totals as Doubles, plus the Payment entries under payments, which
 * Kotlin callers see as a read-only List.
 */
package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentSummary {

    @Expose
    @SerializedName("amount_paid")
    var amountPaid:Double = 0.0

    @Expose
    @SerializedName("amount_pending")
    var amountPending:Double = 0.0

    @Expose
    @SerializedName("payments")
    val payments: List<Payment> = ArrayList()

}
