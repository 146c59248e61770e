/*
 * Shows the user's bank account details in a data-bound form. At creation, a logged-in user gets
 * an immediate load. Anyone else gets a dialog that either opens the login screen under request
 * code 1001 or closes this screen. A successful login comes back through onActivityResult and runs
 * the same load. Each load toggles the binding's loading flag, fills the inputs and attaches a
 * presenter on success, and routes failures to dialogs that can retry or finish.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.BankAccount
import app.ui.actions.BankDetailsPresenter
import app.ui.binding.CartFormBinding
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.NetworkUtils
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BankDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any load starts, since loadBankDetails and its callbacks read it
     * and a lateinit read before assignment throws.
     */
    lateinit var mContentViewBinding: CartFormBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the login launch reloads; a cancelled login leaves the form empty
        // with no further dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            loadBankDetails()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Binding view
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bank_details)

        supportActionBar?.title = getString(R.string.activity_title_bank_details)


        if (DeviceUtils.isLoggedIn(this)) {
            loadBankDetails()
        } else {
            DialogUtils.showAlertDialog(this,
                getString(R.string.login_required),
                getString(R.string.login_to_add_bank_details),
                true,
                getString(R.string.login),
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // The request code 1001 must match the check in onActivityResult, or a
                    // finished login never triggers a load.
                    startActivityForResult(Intent(this, CustomLoginActivity::class.java), 1001)
                },
                getString(R.string.dismiss),
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    finish()
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    private fun loadBankDetails() {
        // The loading flag set here is cleared in both onNext and onError, so each outcome ends
        // the loading state.
        mContentViewBinding.setLoading(true)
        // subscribeOn runs the request on the io scheduler, while observeOn delivers the callbacks
        // on the main thread where the views are written.
        ApiClient.getBankDetails(this@BankDetailsActivity)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                ApiSubscriber<BankAccount>(this@BankDetailsActivity, true) {
                override fun onNext(obj: BankAccount) {
                    super.onNext(obj)
                    mContentViewBinding.setLoading(false)
                    if (obj.success) {
                        mContentViewBinding.phoneInput.setText(obj.bankAccountNumber)
                        mContentViewBinding.addressInput.setText(obj.bankAccountNumber)
                        mContentViewBinding.emailInput.setText(obj.bankAccountName)
                        mContentViewBinding.nameInput.setText(obj.bankAccountIfsc)
                        // The presenter is attached only after a successful response, so the form
                        // has no view model until a load succeeds.
                        mContentViewBinding.setCartViewModel(BankDetailsPresenter(this@BankDetailsActivity))
                    } else {
                        // A response with success false goes to onFailureResponse as a whole
                        // object, after the loading flag is already cleared.
                        onFailureResponse(obj)
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setLoading(false)
                    onErrorResponse(e)

                }
            })
    }


    fun onErrorResponse(exception: Throwable) {
        DialogUtils.showAlertDialog(this@BankDetailsActivity,
            getString(R.string.error),
            NetworkUtils.getErrorMessage(this@BankDetailsActivity, exception),
            false,
            getString(R.string.try_again),
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Retrying sets the loading flag again and starts a fresh request; a repeated
                // error reopens this same dialog.
                loadBankDetails()
            },
            getString(R.string.dismiss),
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                finish()
            }
        )
    }
}
