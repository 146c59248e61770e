/*
 * Validates the account form field by field and marks every failing field rather than stopping at
 * the first. If all checks pass, it saves through ApiClient. The e-mail and password checks run
 * only when their switches are on. The passwords come straight from the edit texts and are sent
 * empty when the password switch is off. While the request runs the form is disabled. Success
 * stores the customer name, returns RESULT_OK and finishes the activity.
 */
package app.ui.actions

import android.app.Activity
import android.content.DialogInterface
import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.AccountFormConfig
import app.util.AppUtils
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.AccountInfoActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * The save button of the account screen (layout activity_account_info): checks the form and saves it.
 */
class PersonalInfoPresenter(val activity: AccountInfoActivity) {

    /**
     * Checks the fields of [accountFormConfig] (and, when their switches are on, the new e-mail address and
     * password) and saves them to the store.
     */
    fun validateAndSave(accountFormConfig: AccountFormConfig) {
        val binding = activity.mContentViewBinding
        var valid = required(binding.nameLayout, accountFormConfig.firstName, R.string.first_name)
        // The check stands left of && so it runs even when valid is already false; with valid
        // first it would short-circuit and leave this field unmarked. For example, blank first and
        // last names mark both layouts.
        valid = required(binding.zipLayout, accountFormConfig.lastName, R.string.last_name) && valid
        // Mobile is checked only when the config both shows and requires it.
        if (accountFormConfig.isMobileVisible && accountFormConfig.isMobileRequired) {
            valid = required(binding.phoneLayout, accountFormConfig.mobile, R.string.mobile_number) && valid
        }
        val changeEmail = binding.firstSwitch.isChecked
        // When the switch is off the e-mail is not validated, but it is still sent with the save
        // request below.
        if (changeEmail) {
            if (Patterns.EMAIL_ADDRESS.matcher(accountFormConfig.email).matches()) {
                binding.emailLayout.error = null
            } else {
                showError(binding.emailLayout, activity.getString(R.string.enter_a_valid) + " " + activity.getString(R.string.email))
                valid = false
            }
        }
        var currentPassword = ""
        var newPassword = ""
        if (binding.secondSwitch.isChecked) {
            currentPassword = binding.notesLayout.editText?.text.toString()
            newPassword = binding.codeLayout.editText?.text.toString()
            valid = required(binding.notesLayout, currentPassword, R.string.current_password) && valid
            valid = required(binding.codeLayout, newPassword, R.string.new_password) && valid
            // The confirmation must equal the new password exactly. Two empty fields match here,
            // and the required checks above flag them.
            if (newPassword != binding.optionalLayout.editText?.text.toString()) {
                showError(binding.optionalLayout, activity.getString(R.string.account_password_not_matching))
                valid = false
            } else {
                binding.optionalLayout.error = null
            }
        }
        // Any failed check stops here, and each error stays on its field until the next attempt
        // checks it again.
        if (!valid) {
            return
        }
        AppUtils.hideKeyboard(activity)
        // The form stays disabled until one of the two callbacks below enables it again.
        binding.setEnabled(false)
        ApiClient.saveAccountInfo(activity, accountFormConfig.firstName, accountFormConfig.lastName,
            accountFormConfig.email, accountFormConfig.mobile, currentPassword, newPassword)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ResponseBase>(activity, true) {
                override fun onNext(responseModel: ResponseBase) {
                    super.onNext(responseModel)
                    binding.setEnabled(true)
                    if (responseModel.success) {
                        Toasts.show(activity, responseModel.message)
                        // The stored name is updated from the form only after the store confirms
                        // the save.
                        DeviceUtils.setCustomerName(activity, accountFormConfig.firstName, accountFormConfig.lastName)
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    } else {
                        activity.onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.setEnabled(true)
                    // A network error shows a dialog whose only button closes it; the form stays
                    // open for another try.
                    DialogUtils.showAlertDialog(
                        activity,
                        activity.getString(R.string.error),
                        NetworkUtils.getErrorMessage(activity, e),
                        false,
                        activity.getString(R.string.ok),
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                        null,
                        null
                    )
                }
            })
    }

    /** Whether [value] of the field [layout] is given; if not, the field says that [labelId] is required. */
    private fun required(layout: TextInputLayout, value: String, labelId: Int): Boolean {
        // Whitespace-only counts as missing. The message is the field's label followed by the
        // is_required text.
        if (value.isBlank()) {
            showError(layout, activity.getString(labelId) + " " + activity.getString(R.string.is_required))
            return false
        }
        // Clearing here removes an error left from an earlier attempt.
        layout.error = null
        return true
    }

    /**
     * Each failing field shakes and takes focus, so when several fail, the last one checked ends
     * up holding focus.
     */
    private fun showError(layout: TextInputLayout, message: String) {
        layout.error = message
        AppUtils.shakeView(activity, layout)
        layout.requestFocus()
    }
}
