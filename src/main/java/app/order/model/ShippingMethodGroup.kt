/*
 * Groups shipping options under a title; the JSON key method is singular but maps to a list of
 * VariantModel.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShippingMethodGroup {

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("method")
    var methods = ArrayList<VariantModel>()

}
