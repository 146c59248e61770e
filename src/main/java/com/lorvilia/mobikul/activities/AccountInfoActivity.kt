/*
 * Shows the account form disabled, loads its fields and the customer's values from the store, then
 * fills the binding and enables it. The two switches only show or hide their field groups, which
 * start hidden. A store refusal goes to BaseActivity.onFailureResponse. A failed call opens a
 * dialog whose retry reruns the whole load and whose dismiss closes the screen. countrySpinner and
 * regionSpinner are built only when the store sends options for them.
 */
package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.AccountFormConfig
import app.ui.actions.PersonalInfoPresenter
import app.ui.binding.AddressFormBinding
import app.ui.listeners.AccountInfoFieldSelectListener
import app.ui.listeners.AccountInfoOtherSelectListener
import app.util.DialogUtils
import app.util.NetworkUtils
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's account (layout activity_account_info): name, mobile and the other fields the store
 * asks for, and behind their switches a new e-mail address and a new password. Loads the form from the
 * store; [PersonalInfoPresenter] checks and saves it. Opened from the drawer and the dashboard.
 */
class AccountInfoActivity : BaseActivity() {

    /**
     * Set first in onCreate; every other method reads it, so none of them may run before that.
     */
    lateinit var mContentViewBinding: AddressFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_info)
        supportActionBar?.title = getString(R.string.activity_title_account_info)
        mContentViewBinding.setFormData(PersonalInfoPresenter(this))
        // Disabled until showAccountInfo enables it, so nothing can be edited before the store's
        // values arrive.
        mContentViewBinding.setEnabled(false)
        mContentViewBinding.firstSwitch.setOnCheckedChangeListener { _, isChecked -> showEmailFields(isChecked) }
        mContentViewBinding.secondSwitch.setOnCheckedChangeListener { _, isChecked -> showPasswordFields(isChecked) }
        // The listeners react only to later toggles, so both groups are hidden here explicitly at
        // start.
        showEmailFields(false)
        showPasswordFields(false)
        loadAccountInfo()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without calling super, so BaseActivity's cart and notification items are
        // not inflated on this screen.
        return true
    }

    /** Loads the form and the customer's values from the store. */
    fun loadAccountInfo() {
        // subscribeOn puts the request on the io scheduler wherever it stands in the chain;
        // observeOn delivers the results on the main thread for the views.
        ApiClient.getAccountInfo(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<AccountFormConfig>(this, true) {
                override fun onNext(responseModel: AccountFormConfig) {
                    super.onNext(responseModel)
                    if (responseModel.success) {
                        showAccountInfo(responseModel)
                    } else {
                        onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    DialogUtils.showAlertDialog(
                        this@AccountInfoActivity,
                        getString(R.string.error),
                        NetworkUtils.getErrorMessage(this@AccountInfoActivity, e),
                        false,
                        getString(R.string.try_again),
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            // Retry subscribes anew through this same method, so each attempt gets
                            // its own subscriber and, on failure, its own dialog.
                            loadAccountInfo()
                        },
                        getString(R.string.dismiss),
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            // Without the form there is nothing to show, so dismissing closes the
                            // screen.
                            finish()
                        }
                    )
                }
            })
    }

    private fun showAccountInfo(accountFormConfig: AccountFormConfig) {
        mContentViewBinding.setUserSettings(accountFormConfig)
        // Enabled only on a successful answer; after an error or a refusal the form stays
        // disabled.
        mContentViewBinding.setEnabled(true)
        if (accountFormConfig.prefixHasOptions) {
            mContentViewBinding.countrySpinner.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, accountFormConfig.prefixOptions)
            // indexOf gives -1 when prefixValue is not among prefixOptions, for example an empty
            // value, and coerceAtLeast turns that into 0, the first option.
            mContentViewBinding.countrySpinner.setSelection(accountFormConfig.prefixOptions.indexOf(accountFormConfig.prefixValue).coerceAtLeast(0))
            mContentViewBinding.countrySpinner.onItemSelectedListener = AccountInfoFieldSelectListener(this)
        }
        if (accountFormConfig.suffixHasOptions) {
            mContentViewBinding.regionSpinner.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, accountFormConfig.suffixOptions)
            mContentViewBinding.regionSpinner.setSelection(accountFormConfig.suffixOptions.indexOf(accountFormConfig.suffixValue).coerceAtLeast(0))
            mContentViewBinding.regionSpinner.onItemSelectedListener = AccountInfoOtherSelectListener(this)
        }
    }

    private fun showEmailFields(show: Boolean) {
        mContentViewBinding.emailLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showPasswordFields(show: Boolean) {
        // One visibility value for all four views, so the password group always appears and
        // disappears as a unit.
        val visibility = if (show) View.VISIBLE else View.GONE
        mContentViewBinding.notesLayout.visibility = visibility
        mContentViewBinding.codeLayout.visibility = visibility
        mContentViewBinding.hintText.visibility = visibility
        mContentViewBinding.optionalLayout.visibility = visibility
    }
}
