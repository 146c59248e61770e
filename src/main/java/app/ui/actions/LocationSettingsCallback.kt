package app.ui.actions

import android.annotation.SuppressLint
import android.location.Geocoder
import android.location.LocationManager
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import java.io.IOException

/**
 * The answer to [AddressFormPresenter.requestCurrentLocation]'s check of the location settings: with the
 * location on, the address form is filled from the device's last known place; else the customer is asked
 * to turn the location on.
 */
class LocationSettingsCallback(val presenter: AddressFormPresenter) : ResultCallback<LocationSettingsResult> {

    override fun onResult(result: LocationSettingsResult) {
        val status: Status = result.status
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> fillAddress()
            // Other status codes are ignored. On resolution, the settings dialog's answer comes
            // back to the presenter's screen with request code 1012.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> status.startResolutionForResult(presenter.context, 1012)
        }
    }

    @SuppressLint("MissingPermission")
    private fun fillAddress() {
        val activity = presenter.context
        val locationManager = activity.locationManager ?: return
        // GPS is preferred, then the network fix. If neither has a last known place, the form
        // stays as it is.
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            ?: return
        // A geocoder IOException or an empty result also leaves the form untouched.
        val address = try {
            Geocoder(activity).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        } ?: return
        val addressModel = activity.mContentViewBinding.item ?: return
        // Only the first address line is used. Missing parts become empty strings, replacing
        // earlier input.
        addressModel.addressData.setStreet(arrayListOf(address.getAddressLine(0) ?: ""))
        addressModel.addressData.city = address.locality ?: ""
        addressModel.addressData.postcode = address.postalCode ?: ""
        addressModel.addressData.region = address.adminArea ?: ""
        // The model is set again so the binding shows the fields changed in place.
        activity.mContentViewBinding.setItem(addressModel)
    }
}
