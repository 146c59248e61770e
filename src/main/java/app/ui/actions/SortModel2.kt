package app.ui.actions

import app.catalog.sort.ShipmentItemsSheet
import app.catalog.sort.ShipmentTrackingDialog
import app.order.model2.TrackingInfo

/**
 * The buttons of a shipment's items sheet ([callback]): close it, or open the shipment's tracking.
 */
class SortModel2(@JvmField val callback: ShipmentItemsSheet) {

    fun openTracking(trackingData: ArrayList<TrackingInfo>) {
        val dialog = ShipmentTrackingDialog.newInstance(trackingData)
        dialog.show(callback.parentFragmentManager, ShipmentTrackingDialog::class.java.simpleName)
    }
}
