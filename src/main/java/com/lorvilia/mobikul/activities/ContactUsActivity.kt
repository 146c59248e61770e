package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.util.Patterns
import androidx.databinding.DataBindingUtil
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.ContactUsErrorHandler
import app.ui.actions.TextFieldItem
import app.ui.binding.ActivityContactUsBinding
import app.util.AppUtils
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Writes to the store: name, e-mail, telephone and a comment. On success the store's answer is shown and
 * the screen closes.
 */
class ContactUsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityContactUsBinding

    private val form = TextFieldItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        supportActionBar?.title = getString(R.string.activity_title_contact_us)
        mContentViewBinding.setItem(form)
        mContentViewBinding.setEnabled(true)
        mContentViewBinding.submitButton.setOnClickListener { sendMessage() }
    }

    private fun sendMessage() {
        // the fields are checked bottom up, so that the focus ends on the first one wrong
        var isValid = required(mContentViewBinding.commentTil, form.comment, R.string.comment)
        if (!required(mContentViewBinding.emailInputLayout, form.email, R.string.email)) {
            isValid = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(form.email).matches()) {
            showError(mContentViewBinding.emailInputLayout,
                getString(R.string.enter_a_valid) + " " + getString(R.string.email))
            isValid = false
        }
        if (!required(mContentViewBinding.nameInputLayout, form.name, R.string.name)) {
            isValid = false
        }
        if (!isValid) {
            return
        }
        val handler = ContactUsErrorHandler(this)
        // Locks the form so it cannot be sent twice. Both the answer and an error unlock it.
        mContentViewBinding.setEnabled(false)
        ApiClient.contactUs(this, form.name, form.email, form.telephone, form.comment)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ResponseBase>(this, true) {
                override fun onNext(responseModel: ResponseBase) {
                    super.onNext(responseModel)
                    mContentViewBinding.setEnabled(true)
                    if (responseModel.success) {
                        handler.finishWithMessage(responseModel)
                    } else {
                        handler.showResponseError(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setEnabled(true)
                    handler.showThrowableError(e)
                }
            })
    }

    /** Whether [value] is filled in; if not, [field] says that the field of [label] is required. */
    private fun required(field: TextInputLayout, value: String, label: Int): Boolean {
        // isBlank(): a value of only spaces counts as empty.
        if (value.isBlank()) {
            showError(field, getString(label) + " " + getString(R.string.is_required))
            return false
        }
        // Clears an error left from an earlier attempt. Turning errorEnabled off also drops the
        // space kept under the field for it.
        field.isErrorEnabled = false
        field.error = null
        return true
    }

    private fun showError(field: TextInputLayout, error: String) {
        field.error = error
        AppUtils.shakeView(this, field)
        // When several fields are wrong, the last one checked takes the focus.
        field.requestFocus()
    }
}
