/*
 * Response model for one order identified by incrementId, listing its FilterModel items and
 * TrackingInfo entries; both are empty lists when missing.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterModel2 : ResponseBase() {

    @SerializedName("incrementId")
    @Expose
    var incrementId: String = ""

    @SerializedName("itemList")
    @Expose
    var itemList: ArrayList<FilterModel> = ArrayList()

    @SerializedName("trackingData")
    @Expose
    var trackingData: ArrayList<TrackingInfo> = ArrayList()
}
