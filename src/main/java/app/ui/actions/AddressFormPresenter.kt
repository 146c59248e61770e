package app.ui.actions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.Patterns
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.network.ApiClient
import app.network.ApiSubscriber
import app.home.ResponseBase
import app.order.model2.AddressModel
import app.order.model2.SaveAddressResponse
import app.util.AppUtils
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.Toasts
import app.util.NetworkUtils
import app.util2.TextHelpers
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R
import java.util.regex.Pattern

class AddressFormPresenter(val context : AddEditAddressActivity) {

    fun validateAndSave(address: AddressModel) {
        var validationStatus = true

        if (address.countries[address.countryIndex()].hasRegions() && TextHelpers.isBlankString(address.addressData.state)) {
            context.mContentViewBinding.S.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.state_province,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.S,
                                    "context.mContentViewBinding.state"),
                            " ",
                            R.string.is_required)
            context.mContentViewBinding.T.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.state_province,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.T,
                                    "context.mContentViewBinding.stateInput"),
                            " ",
                            R.string.is_required)
            AppUtils.shakeView(context,
                    context.mContentViewBinding.S)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.T,
                    "context.mContentViewBinding.stateInput",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.T)
                    .S.requestFocus()
            context.mContentViewBinding.T.requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.S,
                    "context.mContentViewBinding.state",
                    false ,
                    context
            ).S
                    .error = null

            validationStatus = true
        }

        // zip code
        if (TextHelpers.isBlankString(address.addressData.zip)) {
            context.mContentViewBinding.i0.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.zip_postal_code,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.i0,
                                    "context.mContentViewBinding.zip"),
                            " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.i0,
                    "context.mContentViewBinding.zip",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.i0)
                    .i0.requestFocus()

            validationStatus = false
        } else if (address.addressData.zip.length == 6) {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.i0,
                    "context.mContentViewBinding.zip",
                    false ,
                    context).i0
                    .error = null
        } else {
            context.mContentViewBinding.i0.error = TextHelpers
                    .newCheckedBuilder(
                            context.mContentViewBinding.i0,
                            "context.mContentViewBinding.zip")
                    .append(context.getString(R.string.zip_postal_code))
                    .append(" ")
                    .append(
                            String.format(context.getString(R.string.should_be_exactly, 6))
                    )
                    .toString()
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.i0,
                    "context.mContentViewBinding.zip",
                    AppUtils.Helpers,
                    context, context.mContentViewBinding.i0)
                    .i0.requestFocus()

            validationStatus = false
        }

        // city
        if (TextHelpers.isBlankString(address.addressData.city)) {
            context.mContentViewBinding.z.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.city,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.z,
                                    "context.mContentViewBinding.city"), " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.z,
                    "context.mContentViewBinding.city",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.z)
                    .z
                    .requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.z,
                    "context.mContentViewBinding.city",
                    false ,
                    context)
                    .z.error = null
        }

        // street address
        address.addressData.resetStreet(ArrayList())
        address.addressData.street.add(context.mContentViewBinding.W.text!!.toString().trim())
        address.addressData.street.add(context.mContentViewBinding.Y.text!!.toString().trim())
        address.addressData.street.add(context.mContentViewBinding.a0.text!!.toString().trim())
        address.addressData.street.add(context.mContentViewBinding.c0.text!!.toString().trim())

        if (!TextHelpers.isBlankString(address.addressData.street[1]) && address.addressData.street[1].length > 79) {
            context.mContentViewBinding.X.error = TextHelpers
                    .newCheckedBuilder(context.mContentViewBinding.X,
                            "context.mContentViewBinding.streetAddress1")
                    .append(context.getString(R.string.address_line_2))
                    .append(" ")
                    .append(String.format(context.getString(R.string.cannot_contain_more_than, 79))).toString()
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.X,
                    "context.mContentViewBinding.streetAddress1",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.X)
                    .X.requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.X,
                    "context.mContentViewBinding.streetAddress1",
                    false ,
                    context)
                    .X
                    .error = null
        }

        if (TextHelpers.isBlankString(address.addressData.street[0])) {
            context.mContentViewBinding.V.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.address_line_1,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.V,
                                    "context.mContentViewBinding.streetAddress0"),
                            " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.V,
                    "context.mContentViewBinding.streetAddress0",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.V)
                    .V
                    .requestFocus()

            validationStatus = false
        } else if (address.addressData.street[0].length > 79) {
            context.mContentViewBinding.V.error = TextHelpers
                    .newCheckedBuilder(
                            context.mContentViewBinding.V,
                            "context.mContentViewBinding.streetAddress0")
                    .append(context.getString(R.string.address_line_1))
                    .append(" ")
                    .append(String.format(context.getString(R.string.cannot_contain_more_than, 79)))
                    .toString()

            TextHelpers.getAddressBindingWithError(
                    context.mContentViewBinding.V,
                    "context.mContentViewBinding.streetAddress0",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.V)
                    .V.requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.V,
                    "context.mContentViewBinding.streetAddress0",
                    false ,
                    context)
                    .V
                    .error = null
        }

        // telephone
        if (address.telephoneVisible && address.telephoneRequired) {
            if (TextHelpers.isBlankString(address.addressData.telephone)) {
                context.mContentViewBinding.h0.error = TextHelpers
                        .appendAddressStrings(
                                context,
                                R.string.phone_number,
                                TextHelpers.newCheckedBuilder(context.mContentViewBinding.h0,
                                        "context.mContentViewBinding.telephone"), " ",
                                R.string.is_required)
                TextHelpers.getAddressBindingWithError(context.mContentViewBinding.h0,
                        "context.mContentViewBinding.telephone",
                        AppUtils.Helpers,
                        context,
                        context.mContentViewBinding.h0)
                        .h0
                        .requestFocus()

                validationStatus = false
            } else {
                if (Pattern.matches("^[6-9]\\d{9}$", address.addressData.telephone.trim())) {
                    TextHelpers.enableErrorAndGetAddressBinding(
                            context.mContentViewBinding.h0,
                            "context.mContentViewBinding.telephone",
                            false,
                            context
                    ).h0.error = null
                } else {
                    context.mContentViewBinding.h0.error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.enter_a_valid,
                                    TextHelpers.newCheckedBuilder(context.mContentViewBinding.h0,
                                            "context.mContentViewBinding.telephone"), " ",
                                    R.string.phone_number)
                    TextHelpers.getAddressBindingWithError(
                            context.mContentViewBinding.h0,
                            "context.mContentViewBinding.telephone",
                            AppUtils.Helpers,
                            context,
                            context.mContentViewBinding.h0)
                            .h0
                            .requestFocus()

                    validationStatus = false
                }
            }
        }

        // company
        if (address.companyVisible && address.companyRequired) {
            if (TextHelpers.isBlankString(address.addressData.company)) {
                context.mContentViewBinding.A.error = TextHelpers
                        .appendAddressStrings(
                                context,
                                R.string.company,
                                TextHelpers.newCheckedBuilder(context.mContentViewBinding.A,
                                        "context.mContentViewBinding.company"), " ",
                                R.string.is_required)
                TextHelpers.getAddressBindingWithError(context.mContentViewBinding.A,
                        "context.mContentViewBinding.company",
                        AppUtils.Helpers,
                        context,
                        context.mContentViewBinding.A)
                        .A
                        .requestFocus()

                validationStatus = false
            } else {
                TextHelpers.enableErrorAndGetAddressBinding(
                        context.mContentViewBinding.A,
                        "context.mContentViewBinding.company",
                        false ,
                        context)
                        .A
                        .error = null
            }
        }

        // fax
        if (address.faxVisible && address.faxRequired) {
            if (TextHelpers.isBlankString(address.addressData.fax)) {
                context.mContentViewBinding.I.error = TextHelpers
                        .appendAddressStrings(
                                context, R.string.fax,
                                TextHelpers.newCheckedBuilder(context.mContentViewBinding.I,
                                        "context.mContentViewBinding.fax"), " ",
                                R.string.is_required)
                TextHelpers.getAddressBindingWithError(context.mContentViewBinding.I,
                        "context.mContentViewBinding.fax",
                        AppUtils.Helpers,
                        context,
                        context.mContentViewBinding.I)
                        .I
                        .requestFocus()

                validationStatus = false
            } else {
                TextHelpers.enableErrorAndGetAddressBinding(
                        context.mContentViewBinding.I,
                        "context.mContentViewBinding.fax",
                        false ,
                        context)
                        .I
                        .error = null
            }
        }

        // email
        if (!DeviceUtils.isLoggedIn(context)) {
            if (TextHelpers.isBlankString(address.addressData.email)) {
                context.mContentViewBinding.G.error = TextHelpers
                        .appendAddressStrings(
                                context,
                                R.string.email,
                                TextHelpers.newCheckedBuilder(context.mContentViewBinding.G,
                                        "context.mContentViewBinding.email"), " ",
                                R.string.is_required)
                TextHelpers.getAddressBindingWithError(
                        context.mContentViewBinding.G,
                        "context.mContentViewBinding.email",
                        AppUtils.Helpers,
                        context,
                        context.mContentViewBinding.G)
                        .G.requestFocus()

                validationStatus = false
            } else {
                if (Patterns.EMAIL_ADDRESS.matcher(address.addressData.email.trim())
                                .matches()) {
                    TextHelpers.enableErrorAndGetAddressBinding(
                            context.mContentViewBinding.G,
                            "context.mContentViewBinding.email",
                            false ,
                            context)
                            .G
                            .error = null
                } else {
                    context.mContentViewBinding.G.error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.enter_a_valid,
                                    TextHelpers.newCheckedBuilder(context.mContentViewBinding.G,
                                            "context.mContentViewBinding.email"), " ",
                                    R.string.email)
                    TextHelpers.getAddressBindingWithError(context.mContentViewBinding.G,
                            "context.mContentViewBinding.email",
                            AppUtils.Helpers,
                            context,
                            context.mContentViewBinding.G)
                            .G.requestFocus()

                    validationStatus = false
                }
            }
        }

        // suffix
        if (address.suffixVisible && address.suffixRequired) {
            if (address.suffixIsSpinner) {
                if (!TextHelpers.isBlankString(address.addressData.suffix)) {
                    context.mContentViewBinding.e0.visibility = View.GONE
                    context.mContentViewBinding.e0.error = null
                } else {
                    context.mContentViewBinding.e0.visibility = View.VISIBLE
                    context.mContentViewBinding
                            .e0
                            .error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.name_suffix,
                                    StringBuilder(),
                                    " ",
                                    R.string.is_required)
                    AppUtils.shakeView(context, context.mContentViewBinding.f0)
                    AppUtils.shakeView(context, context.mContentViewBinding.g0)
                    AppUtils.shakeView(context, context.mContentViewBinding.e0)
                    context.mContentViewBinding.g0.performClick()

                    validationStatus = false
                }
            } else {
                if (!TextHelpers.isBlankString(address.addressData.suffix)) {
                    TextHelpers.enableErrorAndGetAddressBinding(
                            context.mContentViewBinding.d0,
                            "context.mContentViewBinding.suffix",
                            false ,
                            context)
                            .d0
                            .error = null
                } else {
                    context.mContentViewBinding.d0.error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.name_suffix,
                                    TextHelpers.newCheckedBuilder(context.mContentViewBinding.d0,
                                            "context.mContentViewBinding.suffix"), " ",
                                    R.string.is_required)
                    TextHelpers.getAddressBindingWithError(
                            context.mContentViewBinding.d0,
                            "context.mContentViewBinding.suffix",
                            AppUtils.Helpers,
                            context,
                            context.mContentViewBinding.d0)
                            .d0.requestFocus()

                    validationStatus = false
                }
            }
        }

        // last name
        if (TextHelpers.isBlankString(address.addressData.lastName)) {
            context.mContentViewBinding.K.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.last_name,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.K,
                                    "context.mContentViewBinding.lastName"), " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.K,
                    "context.mContentViewBinding.lastName",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.K)
                    .K
                    .requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.K,
                    "context.mContentViewBinding.lastName",
                    false ,
                    context)
                    .K
                    .error = null
        }

        // first name
        if (TextHelpers.isBlankString(address.addressData.firstName)) {
            context.mContentViewBinding.J.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.first_name,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.J,
                                    "context.mContentViewBinding.firstName"), " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(
                    context.mContentViewBinding.J,
                    "context.mContentViewBinding.firstName",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.J)
                    .J.requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.J,
                    "context.mContentViewBinding.firstName",
                    false ,
                    context)
                    .J
                    .error = null
        }

        // prefix
        if (address.prefixVisible && address.prefixRequired) {
            if (address.prefixIsSpinner) {
                if (!TextHelpers.isBlankString(address.addressData.prefix)) {
                    context.mContentViewBinding.N.visibility = View.GONE
                    context.mContentViewBinding
                            .N.error = null
                } else {
                    context.mContentViewBinding.N.visibility = View.VISIBLE
                    context.mContentViewBinding
                            .N
                            .error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.name_prefix,
                                    StringBuilder(),
                                    " ",
                                    R.string.is_required)
                    AppUtils.shakeView(context, context.mContentViewBinding.O)
                    AppUtils.shakeView(context, context.mContentViewBinding.P)
                    AppUtils.shakeView(context, context.mContentViewBinding.N)
                    context.mContentViewBinding.P.performClick()

                    validationStatus = false
                }
            } else {
                if (!TextHelpers.isBlankString(address.addressData.prefix)) {
                    TextHelpers.enableErrorAndGetAddressBinding(
                            context.mContentViewBinding.M,
                            "context.mContentViewBinding.prefix",
                            false ,
                            context)
                            .M
                            .error = null
                } else {
                    context.mContentViewBinding.M.error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.name_prefix,
                                    TextHelpers.newCheckedBuilder(context.mContentViewBinding.M,
                                            "context.mContentViewBinding.prefix"),
                                    " ",
                                    R.string.is_required)
                    TextHelpers.getAddressBindingWithError(context.mContentViewBinding.M,
                            "context.mContentViewBinding.prefix",
                            AppUtils.Helpers,
                            context,
                            context.mContentViewBinding.M)
                            .M.requestFocus()

                    validationStatus = false
                }
            }
        }

        if (validationStatus) {
            AppUtils.hideKeyboard(context)

            if (context.saveSubscription() == null) {
                AppUtils.hideKeyboard(context)
                context.mContentViewBinding.loading = true
                ApiClient
                        .saveAddress(context, context.addressId, address.getParams(context))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.b())
                        .subscribe(object : ApiSubscriber<SaveAddressResponse>(context, true) {
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                context.mContentViewBinding.loading = false
                                showErrorWithRetry(e, address)
                            }

                            override fun onNext(response: SaveAddressResponse) {
                                super.onNext(response)
                                context.mContentViewBinding.loading = false

                                if (response.success) {
                                    handleSaveSuccess(response)
                                } else {
                                    showErrorDialog(response)
                                }
                            }
                        })
            }
        }
    }

    /**
     * Handles action done on successful save of the address
     *
     */
    fun handleSaveSuccess(response: SaveAddressResponse) {
        Toasts.show(context, response.message)
        val addressId = response.addressId
        val activityResult = Intent()
        activityResult.putExtra("addressData", context.mContentViewBinding.l0!!.addressData)
        activityResult.putExtra("addressId", addressId)
        context.setResult(Activity.RESULT_OK, activityResult)
        context.finish()
    }

    /**
     * When server responds with error of save address
     * <br></br>
     * Show Error dialog
     */
    fun showErrorDialog(response: ResponseBase) {
        DialogUtils.showAlertDialog(
                context,
                context.getString(R.string.error),
                response.message,
                false,
                context.getString(R.string.dismiss),
                { dialogInterface, _ -> dialogInterface.dismiss() },
                null,
                null)
    }

    /**
     * When unable to save, give user choice to try again
     * or close activity
     *
     * @param e Error Object
     */
    fun showErrorWithRetry(e: Throwable, addressModel: AddressModel) {
        DialogUtils
                .showAlertDialog(
                        context,
                        context.getString(R.string.error),
                        NetworkUtils.getErrorMessage(context, e),
                        false,
                        context.getString(R.string.try_again),
                        { dialog, _ ->
                            dialog.dismiss()
                            validateAndSave(addressModel)
                        },
                        context.getString(R.string.dismiss),
                        { dialog, _ ->
                            dialog.dismiss()
                            context.finish()
                        }
                )

    }


    fun requestCurrentLocation() {
        context.locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toasts.show(context, context.getString(R.string.access_needed_to_fill_address))
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1012)
            } else {
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1012)
            }
        } else {
            val mGoogleApiClient = GoogleApiClient.Builder(context).addApi(LocationServices.API).build()
            mGoogleApiClient.c()

            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 5000

            val locationRequests = ArrayList<LocationRequest>()
            locationRequests.add(locationRequest)

            LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, LocationSettingsRequest.Builder()
                    .addAllLocationRequests(locationRequests)
                    .setAlwaysShow(true)
                    .build()).a(LocationSettingsCallback(this))

        }
    }

}
