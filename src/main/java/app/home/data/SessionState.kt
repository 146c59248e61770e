package app.home.data

import app.catalog.model.AppInstallStatus
import app.catalog.model2.MediaItem
import app.catalog.model2.ProductConfiguration

class SessionState {
    /** The share waiting for the storage permission: the images, the product and the text. */
    var imageList = ArrayList<MediaItem>()
    var productId = ""
    var description = ""

    /** The share targets the store offers for the product being shared. */
    var appInstallStatus = AppInstallStatus()

    companion object {
        /** The one state of the app's session. */
        val instance = SessionState()

        // These live for the whole process and are shared by every caller. They stay null until
        // something assigns them.
        var storeSettings: StoreSettings? = null
        var shopConfig: ProductConfiguration? = null
        var recentItems:ArrayList<MediaItem> ?= null
        var authToken: String? = null
        var refreshToken: String?=null
    }
}
