package app.ui.actions

import app.catalog.sort.ShipmentFragment
import app.network.ApiClient
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A row of an order's shipments ([ShipmentFragment]): its number and its button open the shipment,
 * its items and tracking.
 */
class ShipmentDetailViewModel(val mFragmentContext: ShipmentFragment) {

    /** Loads shipment [shipmentId] and opens it. */
    fun onClickShipment(shipmentId: String) {
        // This cast throws if the fragment is detached (its context is null) or if its host is not
        // a BaseActivity.
        val activity = mFragmentContext.context as BaseActivity
        mFragmentContext.binding.setLocked(true)
        // this answer is not kept offline
        activity.mHashIdentifier = ""
        // The request runs on the io scheduler and the answer comes back on the main thread, where
        // the observer touches views.
        ApiClient.getShipmentDetails(activity, "", shipmentId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ShipmentDetailObserver(this, activity, true))
    }
}
