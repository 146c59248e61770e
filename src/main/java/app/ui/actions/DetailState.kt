package app.ui.actions

import app.catalog.sort.ShipmentFragment

class DetailState(mFragmentContext: ShipmentFragment) {
    fun release() {}

    fun reset() {}
}
