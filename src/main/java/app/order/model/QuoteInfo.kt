/*
 * Gson model of a response that extends ResponseBase and carries an integer quote id.
 */
package app.order.model

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteInfo : ResponseBase() {

    @SerializedName("quoteId")
    @Expose
    var quoteId = 0


}
