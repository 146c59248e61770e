/*
 * Extends ResponseBase with the TermItem entries under termList, empty when that key is absent.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.home.ResponseBase

class TermsInfo : ResponseBase() {

    @Expose
    @SerializedName("termList")
    var termList = ArrayList<TermItem>()
}
