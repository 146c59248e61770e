/*
 * Holds one tracking step as strings, with date and time kept in separate fields beside an
 * activity, a comment and an icon value. Each stays empty when its key is missing.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackingEvent {

    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("time")
    var time: String = ""

    @Expose
    @SerializedName("activity")
    var activity: String = ""

    @Expose
    @SerializedName("comment")
    var comment: String = ""

    @Expose
    @SerializedName("icon")
    var icon: String = ""

}
