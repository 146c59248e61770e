/*
 * Copies or shares an order's tracking details from the tracking sheet.
 */
package app.ui.actions

import android.content.Intent
import app.catalog.sort.TrackOrderSheet
import app.util.AppUtils
import `in`.sahit.R

class TrackingShareHelper(val mFragmentContext: TrackOrderSheet) {

    fun copyTrackingNumber(trackingNumber: String) {
        // The context!! call throws if the sheet is not attached to a context when copying.
        AppUtils.copyToClipboard(mFragmentContext.context!!, trackingNumber, mFragmentContext.getString(R.string.tracking_number_copied))
    }

    fun shareTrackingUrl(trackingUrl: String) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, trackingUrl)
        // The chooser lets the user pick any app that accepts a plain text send.
        mFragmentContext.startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }
}
