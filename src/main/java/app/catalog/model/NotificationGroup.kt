/*
 * Extends ResponseBase with the NotificationItem entries under notificationList; the list stays
 * empty when that key is missing.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.home.ResponseBase

class NotificationGroup : ResponseBase() {

    @Expose
    @SerializedName("notificationList")
    var notificationList = ArrayList<NotificationItem>()
}
