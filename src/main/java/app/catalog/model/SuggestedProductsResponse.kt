/*
 * Extends ResponseBase with one SuggestedProductsData. Despite its name, the suggestProductArray
 * key holds a JSON object, not an array.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.home.ResponseBase

class SuggestedProductsResponse : ResponseBase() {

    @Expose
    @SerializedName("suggestProductArray")
    val suggestProductArray = SuggestedProductsData()

}
