package app.home.data

import app.catalog.model2.MediaItem
import app.catalog.model2.ProductConfiguration

class SessionState {
    companion object {
        var storeSettings: StoreSettings? = null
        var shopConfig: ProductConfiguration? = null
        var recentItems:ArrayList<MediaItem> ?= null
        var authToken: String? = null
        var refreshToken: String?=null
    }
}
