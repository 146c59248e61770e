/*
 * Extends ResponseBase with the Shipper details and the TrackingEvent entries under trackings,
 * both present as defaults when the keys are absent.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.home.ResponseBase

class TrackingInfo : ResponseBase() {

    @Expose
    @SerializedName("shipper")
    var shipper = Shipper()

    @Expose
    @SerializedName("trackings")
    var trackings = ArrayList<TrackingEvent>()

}
