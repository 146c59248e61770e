package app.ui.actions

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import app.catalog.sort.BaseFragment
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.CustomerAccount
import app.order.model2.CustomerFormConfig
import app.util.NetworkUtils
import app.util.Toasts
import com.google.android.material.textfield.TextInputEditText
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The buttons of the sign-up sheet ([fragment]): back, the date of birth picker, and sign up, which checks
 * the form and creates the account (the customer is then signed in).
 */
class ContactModel(val fragment: BaseFragment) {

    /** Closes the sheet. */
    fun onClickBack() {
        fragment.dismiss()
    }

    /** Picks the date of birth (starting from [dob] when set) and writes it in [view] in [dateFormat]. */
    fun onClickDob(view: View?, dob: String?, dateFormat: String?) {
        val format = SimpleDateFormat(if (dateFormat.isNullOrBlank()) "MM/dd/yyyy" else dateFormat, Locale.US)
        val calendar = Calendar.getInstance()
        if (!dob.isNullOrBlank()) {
            format.parse(dob)?.let { calendar.time = it }
        }
        DatePickerDialog(fragment.getHostContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            (view as? TextView)?.text = format.format(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Checks the form ([formConfig] says whether the mobile is asked) and creates the account. */
    fun onClickSignUp(formConfig: CustomerFormConfig?) {
        val binding = fragment.binding
        val context = fragment.getHostContext()
        // the binding's fields are named otherwise than what they hold: its hints and two-way listeners say what
        val firstName = binding.confirmPasswordEdit
        val lastName = binding.prefixEdit
        val email = binding.middleNameEdit
        val mobile = binding.lastNameEdit
        val password = binding.emailEdit
        val confirmPassword = binding.mobileEdit
        var isValid = required(confirmPassword, R.string.confirm_password)
        if (!required(password, R.string.password)) {
            isValid = false
        } else if (password.text.toString() != confirmPassword.text.toString()) {
            confirmPassword.error = context.getString(R.string.passwords_do_not_match)
            confirmPassword.requestFocus()
            isValid = false
        }
        if (formConfig != null && formConfig.mobileVisible && formConfig.mobileRequired && !required(mobile, R.string.mobile)) {
            isValid = false
        }
        if (!required(email, R.string.email)) {
            isValid = false
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email.text.toString().trim()).matches()) {
            email.error = context.getString(R.string.enter_a_valid) + " " + context.getString(R.string.email)
            email.requestFocus()
            isValid = false
        }
        if (!required(lastName, R.string.last_name)) {
            isValid = false
        }
        if (!required(firstName, R.string.first_name)) {
            isValid = false
        }
        if (!isValid) {
            return
        }
        binding.setDefault(true)
        ApiClient.createAccount(context, firstName.text.toString().trim(), lastName.text.toString().trim(),
            email.text.toString().trim(), mobile.text.toString().trim(), password.text.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<CustomerAccount>(context, true) {
                override fun onNext(responseModel: CustomerAccount) {
                    super.onNext(responseModel)
                    binding.setDefault(false)
                    if (responseModel.success) {
                        Toasts.show(context, responseModel.message)
                        fragment.dismiss()
                        if (context is LoginAndSignUpActivity) {
                            context.finish()
                        }
                    } else {
                        (context as BaseActivity).onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.setDefault(false)
                    Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
                }
            })
    }

    /** Whether [field] is filled in; if not, it says that the field of [label] is required. */
    private fun required(field: TextInputEditText, label: Int): Boolean {
        if (field.text.isNullOrBlank()) {
            val context = fragment.getHostContext()
            field.error = context.getString(label) + " " + context.getString(R.string.is_required)
            field.requestFocus()
            return false
        }
        field.error = null
        return true
    }
}
