package app.ui.actions

import app.catalog.sort.ShipmentTrackingDialog

/**
 * The tracking dialog of a shipment ([dialog]), as its close button sees it.
 */
class TrackingInfo(@JvmField val dialog: ShipmentTrackingDialog)
