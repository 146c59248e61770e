/*
 * Checks an address form entry by entry against an AddressModel, writing or clearing error text on
 * the activity's input layouts, and sends the address through ApiClient only when every check
 * passes. A successful reply goes to handleSaveSuccess, which returns the data to the caller and
 * closes the activity; a rejected reply goes to showErrorDialog; a failed request goes to
 * showErrorWithRetry, whose retry calls validateAndSave again with the same model. The only shared
 * state is the AddEditAddressActivity passed in, reached mostly through its mContentViewBinding.
 * requestCurrentLocation separately requests fine location permission or, once granted, starts a
 * location settings check.
 */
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
import app.order.model2.Address2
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

/**
 * Keeps no state of its own beyond the activity. It takes the concrete AddEditAddressActivity
 * rather than a plain Context because the methods use it three ways: as a Context for strings and
 * system services, as an Activity for results, finishing and permission requests, and for its own
 * members mContentViewBinding, addressId, saveSubscription and locationManager.
 */
class AddressFormPresenter(val context : AddEditAddressActivity) {

    /**
     * Runs every check whatever the earlier ones found, so all invalid fields show their errors in
     * a single pass, and saves only if none failed. Checks go from the state field through
     * postcode, city and street lines to the optional fields and the names. Each failing check
     * calls requestFocus again, so the failing field checked last ends up focused. The method also
     * replaces address.addressData.street with the current input text before sending, so getParams
     * sees what is on screen.
     */
    fun validateAndSave(address: AddressModel) {
        // Only the state check below can assign true. Every later check only assigns false, so one
        // failing field anywhere blocks the save.
        var validationStatus = true

        // The state is required only when the selected country, looked up in countries by
        // countryIndex(), has a non-empty states list. A country without states goes straight to
        // clearing the error. An index outside countries throws here, before any other check runs.
        if (address.countries[address.countryIndex()].states.isNotEmpty() && TextHelpers.isBlankString(address.addressData.region)) {
            // The same required message is built twice on failure, once against nameLayout and
            // once against phoneLayout, so both layouts show it.
            context.mContentViewBinding.nameLayout.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.state_province,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.nameLayout,
                                    "context.mContentViewBinding.state"),
                            " ",
                            R.string.is_required)
            context.mContentViewBinding.phoneLayout.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.state_province,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.phoneLayout,
                                    "context.mContentViewBinding.stateInput"),
                            " ",
                            R.string.is_required)
            // Only nameLayout is shaken. Focus goes first to nameLayout through the binding
            // returned below and then to phoneLayout, so phoneLayout holds focus unless a later
            // check fails too.
            AppUtils.shakeView(context,
                    context.mContentViewBinding.nameLayout)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.phoneLayout,
                    "context.mContentViewBinding.stateInput",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.phoneLayout)
                    .nameLayout.requestFocus()
            context.mContentViewBinding.phoneLayout.requestFocus()

            validationStatus = false
        } else {
            // Calling enableErrorAndGetAddressBinding with false and setting error to null on the
            // matching layout of the returned binding is how every passing text-field check here
            // clears its old message.
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.nameLayout,
                    "context.mContentViewBinding.state",
                    false ,
                    context
            ).nameLayout
                    .error = null

            // This is the first check, so assigning true here only restates the starting value.
            // Nothing after this line can turn a failure back into success.
            validationStatus = true
        }

        // zip code
        if (TextHelpers.isBlankString(address.addressData.postcode)) {
            // The three postcode branches exclude one another, so extraLayout shows at most one
            // message. A blank value gets the required text and never reaches the length rule.
            context.mContentViewBinding.extraLayout.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.zip_postal_code,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.extraLayout,
                                    "context.mContentViewBinding.zip"),
                            " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.extraLayout,
                    "context.mContentViewBinding.zip",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.extraLayout)
                    .extraLayout.requestFocus()

            validationStatus = false
        } else if (address.addressData.postcode.length == 6) {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.extraLayout,
                    "context.mContentViewBinding.zip",
                    false ,
                    context).extraLayout
                    .error = null
        } else {
            // The 6 is passed as a format argument to getString(R.string.should_be_exactly, ...),
            // so it appears wherever that resource places it, after the postcode label and a
            // space.
            context.mContentViewBinding.extraLayout.error = TextHelpers
                    .newCheckedBuilder(
                            context.mContentViewBinding.extraLayout,
                            "context.mContentViewBinding.zip")
                    .append(context.getString(R.string.zip_postal_code))
                    .append(" ")
                    .append(
                            String.format(context.getString(R.string.should_be_exactly, 6))
                    )
                    .toString()
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.extraLayout,
                    "context.mContentViewBinding.zip",
                    AppUtils.Helpers,
                    context, context.mContentViewBinding.extraLayout)
                    .extraLayout.requestFocus()

            validationStatus = false
        }

        // city
        if (TextHelpers.isBlankString(address.addressData.city)) {
            // City is required but has no length limit; its message goes on emailLayout.
            context.mContentViewBinding.emailLayout.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.city,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.emailLayout,
                                    "context.mContentViewBinding.city"), " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.emailLayout,
                    "context.mContentViewBinding.city",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.emailLayout)
                    .emailLayout
                    .requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.emailLayout,
                    "context.mContentViewBinding.city",
                    false ,
                    context)
                    .emailLayout.error = null
        }

        // street address
        address.addressData.setStreet(ArrayList())
        // The street list was just replaced with an empty list, so these four adds always leave
        // exactly four entries in this order: addressInput, cityInput, stateInput, phoneInput,
        // each trimmed. The checks below read street[0] and street[1]. A null text in any of these
        // inputs throws at the !! operator.
        address.addressData.street.add(context.mContentViewBinding.addressInput.text!!.toString().trim())
        address.addressData.street.add(context.mContentViewBinding.cityInput.text!!.toString().trim())
        address.addressData.street.add(context.mContentViewBinding.stateInput.text!!.toString().trim())
        address.addressData.street.add(context.mContentViewBinding.phoneInput.text!!.toString().trim())

        // Line two, street[1] from cityInput, is optional. An empty value passes, and only a
        // non-blank value longer than 79 characters fails: 79 characters pass, while 80 show the
        // limit message on cityLayout.
        if (!TextHelpers.isBlankString(address.addressData.street[1]) && address.addressData.street[1].length > 79) {
            context.mContentViewBinding.cityLayout.error = TextHelpers
                    .newCheckedBuilder(context.mContentViewBinding.cityLayout,
                            "context.mContentViewBinding.streetAddress1")
                    .append(context.getString(R.string.address_line_2))
                    .append(" ")
                    .append(String.format(context.getString(R.string.cannot_contain_more_than, 79))).toString()
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.cityLayout,
                    "context.mContentViewBinding.streetAddress1",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.cityLayout)
                    .cityLayout.requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.cityLayout,
                    "context.mContentViewBinding.streetAddress1",
                    false ,
                    context)
                    .cityLayout
                    .error = null
        }

        // Line one, street[0] from addressInput, is required and limited to 79 characters. The
        // blank test comes first, so an empty field gets the required message, and only a
        // non-blank 80-character value gets the limit message.
        if (TextHelpers.isBlankString(address.addressData.street[0])) {
            context.mContentViewBinding.addressLayout.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.address_line_1,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.addressLayout,
                                    "context.mContentViewBinding.streetAddress0"),
                            " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.addressLayout,
                    "context.mContentViewBinding.streetAddress0",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.addressLayout)
                    .addressLayout
                    .requestFocus()

            validationStatus = false
        } else if (address.addressData.street[0].length > 79) {
            context.mContentViewBinding.addressLayout.error = TextHelpers
                    .newCheckedBuilder(
                            context.mContentViewBinding.addressLayout,
                            "context.mContentViewBinding.streetAddress0")
                    .append(context.getString(R.string.address_line_1))
                    .append(" ")
                    .append(String.format(context.getString(R.string.cannot_contain_more_than, 79)))
                    .toString()

            TextHelpers.getAddressBindingWithError(
                    context.mContentViewBinding.addressLayout,
                    "context.mContentViewBinding.streetAddress0",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.addressLayout)
                    .addressLayout.requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.addressLayout,
                    "context.mContentViewBinding.streetAddress0",
                    false ,
                    context)
                    .addressLayout
                    .error = null
        }

        // telephone
        if (address.telephoneVisible && address.telephoneRequired) {
            // The telephone is checked only when the model marks it both visible and required.
            // Otherwise typed text passes unchecked, and no error on notesLayout is set or
            // cleared.
            if (TextHelpers.isBlankString(address.addressData.telephone)) {
                context.mContentViewBinding.notesLayout.error = TextHelpers
                        .appendAddressStrings(
                                context,
                                R.string.phone_number,
                                TextHelpers.newCheckedBuilder(context.mContentViewBinding.notesLayout,
                                        "context.mContentViewBinding.telephone"), " ",
                                R.string.is_required)
                TextHelpers.getAddressBindingWithError(context.mContentViewBinding.notesLayout,
                        "context.mContentViewBinding.telephone",
                        AppUtils.Helpers,
                        context,
                        context.mContentViewBinding.notesLayout)
                        .notesLayout
                        .requestFocus()

                validationStatus = false
            } else {
                // A valid number is exactly ten digits after trimming, the first of them 6 to 9,
                // and the ^ and $ anchors reject anything extra. "9876543210" passes, while
                // "5876543210" (first digit), "987654321" (nine digits) and "+919876543210" (extra
                // characters) all get the enter_a_valid message.
                if (Pattern.matches("^[6-9]\\d{9}$", address.addressData.telephone.trim())) {
                    TextHelpers.enableErrorAndGetAddressBinding(
                            context.mContentViewBinding.notesLayout,
                            "context.mContentViewBinding.telephone",
                            false,
                            context
                    ).notesLayout.error = null
                } else {
                    // The message swaps the usual order: the enter_a_valid text comes first and
                    // the phone_number label follows it.
                    context.mContentViewBinding.notesLayout.error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.enter_a_valid,
                                    TextHelpers.newCheckedBuilder(context.mContentViewBinding.notesLayout,
                                            "context.mContentViewBinding.telephone"), " ",
                                    R.string.phone_number)
                    TextHelpers.getAddressBindingWithError(
                            context.mContentViewBinding.notesLayout,
                            "context.mContentViewBinding.telephone",
                            AppUtils.Helpers,
                            context,
                            context.mContentViewBinding.notesLayout)
                            .notesLayout
                            .requestFocus()

                    validationStatus = false
                }
            }
        }

        // company
        if (address.companyVisible && address.companyRequired) {
            // Company uses the same visible-and-required gate as the telephone, but it is only
            // tested for blank input, so any non-blank text is accepted.
            if (TextHelpers.isBlankString(address.addressData.company)) {
                context.mContentViewBinding.titleLayout.error = TextHelpers
                        .appendAddressStrings(
                                context,
                                R.string.company,
                                TextHelpers.newCheckedBuilder(context.mContentViewBinding.titleLayout,
                                        "context.mContentViewBinding.company"), " ",
                                R.string.is_required)
                TextHelpers.getAddressBindingWithError(context.mContentViewBinding.titleLayout,
                        "context.mContentViewBinding.company",
                        AppUtils.Helpers,
                        context,
                        context.mContentViewBinding.titleLayout)
                        .titleLayout
                        .requestFocus()

                validationStatus = false
            } else {
                TextHelpers.enableErrorAndGetAddressBinding(
                        context.mContentViewBinding.titleLayout,
                        "context.mContentViewBinding.company",
                        false ,
                        context)
                        .titleLayout
                        .error = null
            }
        }

        // fax
        if (address.faxVisible && address.faxRequired) {
            // Fax follows the company rule exactly, gated on faxVisible and faxRequired and tested
            // only for blank input, with its message on startDateLayout.
            if (TextHelpers.isBlankString(address.addressData.fax)) {
                context.mContentViewBinding.startDateLayout.error = TextHelpers
                        .appendAddressStrings(
                                context, R.string.fax,
                                TextHelpers.newCheckedBuilder(context.mContentViewBinding.startDateLayout,
                                        "context.mContentViewBinding.fax"), " ",
                                R.string.is_required)
                TextHelpers.getAddressBindingWithError(context.mContentViewBinding.startDateLayout,
                        "context.mContentViewBinding.fax",
                        AppUtils.Helpers,
                        context,
                        context.mContentViewBinding.startDateLayout)
                        .startDateLayout
                        .requestFocus()

                validationStatus = false
            } else {
                TextHelpers.enableErrorAndGetAddressBinding(
                        context.mContentViewBinding.startDateLayout,
                        "context.mContentViewBinding.fax",
                        false ,
                        context)
                        .startDateLayout
                        .error = null
            }
        }

        // email
        if (!DeviceUtils.isLoggedIn(context)) {
            // Email is checked only when DeviceUtils.isLoggedIn is false. For a logged-in user no
            // email error is set or cleared.
            if (TextHelpers.isBlankString(address.addressData.email)) {
                context.mContentViewBinding.passwordLayout.error = TextHelpers
                        .appendAddressStrings(
                                context,
                                R.string.email,
                                TextHelpers.newCheckedBuilder(context.mContentViewBinding.passwordLayout,
                                        "context.mContentViewBinding.email"), " ",
                                R.string.is_required)
                TextHelpers.getAddressBindingWithError(
                        context.mContentViewBinding.passwordLayout,
                        "context.mContentViewBinding.email",
                        AppUtils.Helpers,
                        context,
                        context.mContentViewBinding.passwordLayout)
                        .passwordLayout.requestFocus()

                validationStatus = false
            } else {
                // Android's Patterns.EMAIL_ADDRESS judges the trimmed text. A failure uses the
                // enter_a_valid text followed by the email label, the same shape as the telephone
                // message.
                if (Patterns.EMAIL_ADDRESS.matcher(address.addressData.email.trim())
                                .matches()) {
                    TextHelpers.enableErrorAndGetAddressBinding(
                            context.mContentViewBinding.passwordLayout,
                            "context.mContentViewBinding.email",
                            false ,
                            context)
                            .passwordLayout
                            .error = null
                } else {
                    context.mContentViewBinding.passwordLayout.error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.enter_a_valid,
                                    TextHelpers.newCheckedBuilder(context.mContentViewBinding.passwordLayout,
                                            "context.mContentViewBinding.email"), " ",
                                    R.string.email)
                    TextHelpers.getAddressBindingWithError(context.mContentViewBinding.passwordLayout,
                            "context.mContentViewBinding.email",
                            AppUtils.Helpers,
                            context,
                            context.mContentViewBinding.passwordLayout)
                            .passwordLayout.requestFocus()

                    validationStatus = false
                }
            }
        }

        // suffix
        if (address.suffixVisible && address.suffixRequired) {
            // A spinner-based suffix has no text layout, so its error goes on helpLabel. The label
            // is made visible only while the suffix is blank and hidden again once a value is
            // chosen.
            if (address.suffixIsSpinner) {
                if (!TextHelpers.isBlankString(address.addressData.suffix)) {
                    context.mContentViewBinding.helpLabel.visibility = View.GONE
                    context.mContentViewBinding.helpLabel.error = null
                } else {
                    context.mContentViewBinding.helpLabel.visibility = View.VISIBLE
                    // The message is built on a fresh StringBuilder rather than newCheckedBuilder,
                    // since helpLabel is not one of the input layouts used elsewhere.
                    context.mContentViewBinding
                            .helpLabel
                            .error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.name_suffix,
                                    StringBuilder(),
                                    " ",
                                    R.string.is_required)
                    // errorLabel, typeSpinner and helpLabel are all shaken. performClick then runs
                    // the spinner's click action, which for a Spinner opens its list so the user
                    // can pick a suffix.
                    AppUtils.shakeView(context, context.mContentViewBinding.errorLabel)
                    AppUtils.shakeView(context, context.mContentViewBinding.typeSpinner)
                    AppUtils.shakeView(context, context.mContentViewBinding.helpLabel)
                    context.mContentViewBinding.typeSpinner.performClick()

                    validationStatus = false
                }
            } else {
                // A typed suffix reports on websiteLayout with the same required-or-clear pattern
                // as the text fields above.
                if (!TextHelpers.isBlankString(address.addressData.suffix)) {
                    TextHelpers.enableErrorAndGetAddressBinding(
                            context.mContentViewBinding.websiteLayout,
                            "context.mContentViewBinding.suffix",
                            false ,
                            context)
                            .websiteLayout
                            .error = null
                } else {
                    context.mContentViewBinding.websiteLayout.error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.name_suffix,
                                    TextHelpers.newCheckedBuilder(context.mContentViewBinding.websiteLayout,
                                            "context.mContentViewBinding.suffix"), " ",
                                    R.string.is_required)
                    TextHelpers.getAddressBindingWithError(
                            context.mContentViewBinding.websiteLayout,
                            "context.mContentViewBinding.suffix",
                            AppUtils.Helpers,
                            context,
                            context.mContentViewBinding.websiteLayout)
                            .websiteLayout.requestFocus()

                    validationStatus = false
                }
            }
        }

        // last name
        if (TextHelpers.isBlankString(address.addressData.lastName)) {
            // Last and first names are always required, with no visibility flag. Last name is
            // checked first, so when both are blank the first-name field takes focus afterwards,
            // unless the prefix check below also fails.
            context.mContentViewBinding.priceLayout.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.last_name,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.priceLayout,
                                    "context.mContentViewBinding.lastName"), " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(context.mContentViewBinding.priceLayout,
                    "context.mContentViewBinding.lastName",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.priceLayout)
                    .priceLayout
                    .requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.priceLayout,
                    "context.mContentViewBinding.lastName",
                    false ,
                    context)
                    .priceLayout
                    .error = null
        }

        // first name
        if (TextHelpers.isBlankString(address.addressData.firstName)) {
            context.mContentViewBinding.endDateLayout.error = TextHelpers
                    .appendAddressStrings(
                            context,
                            R.string.first_name,
                            TextHelpers.newCheckedBuilder(context.mContentViewBinding.endDateLayout,
                                    "context.mContentViewBinding.firstName"), " ",
                            R.string.is_required)
            TextHelpers.getAddressBindingWithError(
                    context.mContentViewBinding.endDateLayout,
                    "context.mContentViewBinding.firstName",
                    AppUtils.Helpers,
                    context,
                    context.mContentViewBinding.endDateLayout)
                    .endDateLayout.requestFocus()

            validationStatus = false
        } else {
            TextHelpers.enableErrorAndGetAddressBinding(
                    context.mContentViewBinding.endDateLayout,
                    "context.mContentViewBinding.firstName",
                    false ,
                    context)
                    .endDateLayout
                    .error = null
        }

        // prefix
        if (address.prefixVisible && address.prefixRequired) {
            // The prefix mirrors the suffix. A spinner prefix reports on titleLabel, shakes
            // subtitleLabel, unitSpinner and titleLabel, and opens unitSpinner. A typed prefix
            // reports on taxLayout.
            if (address.prefixIsSpinner) {
                if (!TextHelpers.isBlankString(address.addressData.prefix)) {
                    context.mContentViewBinding.titleLabel.visibility = View.GONE
                    context.mContentViewBinding
                            .titleLabel.error = null
                } else {
                    context.mContentViewBinding.titleLabel.visibility = View.VISIBLE
                    context.mContentViewBinding
                            .titleLabel
                            .error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.name_prefix,
                                    StringBuilder(),
                                    " ",
                                    R.string.is_required)
                    AppUtils.shakeView(context, context.mContentViewBinding.subtitleLabel)
                    AppUtils.shakeView(context, context.mContentViewBinding.unitSpinner)
                    AppUtils.shakeView(context, context.mContentViewBinding.titleLabel)
                    context.mContentViewBinding.unitSpinner.performClick()

                    validationStatus = false
                }
            } else {
                if (!TextHelpers.isBlankString(address.addressData.prefix)) {
                    TextHelpers.enableErrorAndGetAddressBinding(
                            context.mContentViewBinding.taxLayout,
                            "context.mContentViewBinding.prefix",
                            false ,
                            context)
                            .taxLayout
                            .error = null
                } else {
                    context.mContentViewBinding.taxLayout.error = TextHelpers
                            .appendAddressStrings(
                                    context,
                                    R.string.name_prefix,
                                    TextHelpers.newCheckedBuilder(context.mContentViewBinding.taxLayout,
                                            "context.mContentViewBinding.prefix"),
                                    " ",
                                    R.string.is_required)
                    TextHelpers.getAddressBindingWithError(context.mContentViewBinding.taxLayout,
                            "context.mContentViewBinding.prefix",
                            AppUtils.Helpers,
                            context,
                            context.mContentViewBinding.taxLayout)
                            .taxLayout.requestFocus()

                    validationStatus = false
                }
            }
        }

        // Nothing is sent unless every check above passed. A failing form only shows its messages
        // and returns.
        if (validationStatus) {
            AppUtils.hideKeyboard(context)

            // A request starts only when saveSubscription() returns null. For any other value the
            // method ends after hiding the keyboard, without sending anything.
            if (context.saveSubscription() == null) {
                AppUtils.hideKeyboard(context)
                // setEditable(true) is called before the request, and both onError and onNext call
                // setEditable(false), so the binding is reset whatever the outcome.
                context.mContentViewBinding.setEditable(true)
                // The request carries the activity's addressId and the parameters getParams builds
                // from the model, including the street list rebuilt above. Work runs on the io
                // scheduler and results are observed on the main thread, which the callbacks need
                // because they change views and show dialogs.
                ApiClient
                        .saveAddress(context, context.addressId, address.getParams(context))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : ApiSubscriber<Address2>(context, true) {
                            // A failed request ends up here. After ApiSubscriber's own handling
                            // runs through super, the user gets a dialog that can retry with the
                            // same model.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                this@AddressFormPresenter.context.mContentViewBinding.setEditable(false)
                                showErrorWithRetry(e, address)
                            }

                            override fun onNext(response: Address2) {
                                super.onNext(response)
                                this@AddressFormPresenter.context.mContentViewBinding.setEditable(false)

                                // A reply that arrives with success set to false is shown without
                                // a retry option, unlike the onError path.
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
    fun handleSaveSuccess(response: Address2) {
        // Shows the server's message, then returns the result to the calling activity as RESULT_OK
        // and closes this one. The "addressData" extra is read from the binding's item, not from
        // the response, and item!! throws if the binding has none. Only the id comes from the
        // response.
        Toasts.show(context, response.message)
        val addressId = response.addressId
        val activityResult = Intent()
        activityResult.putExtra("addressData", context.mContentViewBinding.item!!.addressData)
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
        // Shows the server's message with a single dismiss button that only closes the dialog, so
        // the form stays open for changes. The two trailing nulls take the places where
        // showErrorWithRetry passes its second button label and action.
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
        // The message text comes from NetworkUtils.getErrorMessage for the throwable, not from any
        // server reply.
        DialogUtils
                .showAlertDialog(
                        context,
                        context.getString(R.string.error),
                        NetworkUtils.getErrorMessage(context, e),
                        false,
                        context.getString(R.string.try_again),
                        { dialog, _ ->
                            dialog.dismiss()
                            // Retrying runs the whole validateAndSave again with the same model.
                            // Every check repeats, and the street list is rebuilt from the inputs
                            // as they are at that moment.
                            validateAndSave(addressModel)
                        },
                        context.getString(R.string.dismiss),
                        { dialog, _ ->
                            dialog.dismiss()
                            // Dismissing closes the activity without calling setResult on this
                            // path.
                            context.finish()
                        }
                )

    }


    /**
     * Either asks for fine location permission or, when it is already granted, starts a location
     * settings check. It never reads a position itself. Each outcome arrives elsewhere: in the
     * activity's permission result for request code 1012, or in LocationSettingsCallback.
     */
    fun requestCurrentLocation() {
        // The LocationManager is stored on the activity, not in the presenter, and it is assigned
        // before the permission check, so both paths set it.
        context.locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            // Both branches request the same permission with request code 1012. The rationale
            // branch only shows a toast first, which happens when
            // shouldShowRequestPermissionRationale returns true, as Android does after an earlier
            // refusal.
            if(ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toasts.show(context, context.getString(R.string.access_needed_to_fill_address))
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1012)
            } else {
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1012)
            }
        } else {
            // A new GoogleApiClient for LocationServices.API is built and connected on every call,
            // and it is held only in this local variable.
            val mGoogleApiClient = GoogleApiClient.Builder(context).addApi(LocationServices.API).build()
            mGoogleApiClient.connect()

            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Both values are in milliseconds: high-accuracy updates every 10 seconds, and never
            // faster than one every 5 seconds.
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 5000

            // The settings builder takes a collection, so the single request is placed in a list
            // of one.
            val locationRequests = ArrayList<LocationRequest>()
            locationRequests.add(locationRequest)

            // The request is wrapped in a LocationSettingsRequest with setAlwaysShow(true). The
            // result is delivered to a new LocationSettingsCallback, which is given this
            // presenter.
            LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, LocationSettingsRequest.Builder()
                    .addAllLocationRequests(locationRequests)
                    .setAlwaysShow(true)
                    .build()).setResultCallback(LocationSettingsCallback(this))

        }
    }

}
