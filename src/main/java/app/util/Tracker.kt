package app.util

import android.content.Context
import android.util.Log

/**
 * The app's record of what the customer changes in its settings.
 */
object Tracker {

    /**
     * Records that the customer switched the store (the language) to the one now saved.
     */
    @JvmStatic
    fun trackEvent(context: Context) {
        Log.i("Tracker", "store switched to " + DeviceUtils.getStoreId(context) + " (" + DeviceUtils.getStoreCode(context) + ")")
    }
}
