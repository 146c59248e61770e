/*
 * Response holding the rating form's entries as a list of ProductOption objects, parsed by Gson.
 */
package app.catalog.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewFormData(): ResponseBase() {
    @SerializedName("ratingFormData")
    @Expose
    var ratingFormData = ArrayList<ProductOption>()
}
