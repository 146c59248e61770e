/*
 * Read-only Gson model of the formatted order amounts for each status, paired with the text shown
 * for each.
 */
package app.catalog.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderStatusLabels {


    @SerializedName("formattedPendingAmount")
    @Expose
    val pendingAmount: String = ""


    @SerializedName("formattedConfirmedAmount")
    @Expose
    val confirmedAmount: String = ""

    @SerializedName("formattedPaidAmount")
    @Expose
    val paidAmount: String = ""

    @SerializedName("formattedCanceledAmount")
    @Expose
    val canceledAmount: String = ""

    /**
     * The text fields default to fixed English words, which stay in place when the JSON lacks the
     * key, because the default constructor runs before Gson fills the fields.
     */
    @SerializedName("formattedPendingText")
    @Expose
    val pendingText: String = "Pending"

    @SerializedName("formattedConfirmedText")
    @Expose
    val confirmedText: String = "Confirmed"

    @SerializedName("formattedPaidText")
    @Expose
    val paidText: String = "Paid"

    @SerializedName("formattedCanceledText")
    @Expose
    val canceledText: String = "Canceled"

}
