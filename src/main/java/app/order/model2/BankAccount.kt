/*
 * Response model holding a bank account's number, name and bankAccountIfsc value as strings, each
 * read from its matching JSON key.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BankAccount : ResponseBase() {

    @SerializedName("bankAccountNumber")
    @Expose
    var bankAccountNumber = ""

    @SerializedName("bankAccountName")
    @Expose
    var bankAccountName = ""

    @SerializedName("bankAccountIfsc")
    @Expose
    var bankAccountIfsc = ""
}
