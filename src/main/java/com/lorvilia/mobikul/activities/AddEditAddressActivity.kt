package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.network.ApiClient
import app.order.model2.Address
import app.order.model2.AddressModel
import app.ui.actions.AddressFormPresenter
import app.ui.binding.FormBinding
import app.util.DialogUtils
import app.util.NetworkUtils
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A new address or one to change (layout activity_add_edit_address); [AddressFormPresenter] checks and
 * saves it, or fills it from the device's location.
 *
 * Extras: addressId (the address to change; empty for a new one), addressCount (how many the customer has),
 * addressData (an address typed in before, at checkout). Opened for result (1008): the saved address's id
 * and data come back.
 */
class AddEditAddressActivity : BaseActivity() {

    lateinit var mContentViewBinding: FormBinding

    /** The address changed here; empty for a new address. */
    var addressId = ""

    /** The device's location service, once [AddressFormPresenter.requestCurrentLocation] asked for it. */
    var locationManager: LocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_address)
        addressId = intent.getStringExtra("addressId") ?: ""
        supportActionBar?.title = getString(if (addressId.isEmpty()) R.string.new_address else R.string.edit_address)
        mContentViewBinding.setViewModel(AddressFormPresenter(this))
        mContentViewBinding.setRequired(intent.getIntExtra("addressCount", 0) == 0)
        val addressData: Address? = intent.getParcelableExtra("addressData")
        if (addressId.isEmpty()) {
            mContentViewBinding.setItem(AddressModel(addressData ?: Address()))
        } else {
            loadAddress()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /** Loads the address to change. */
    fun loadAddress() {
        mContentViewBinding.setEditable(true)
        mCompositeDisposable.add(ApiClient.getAddressDetails(this, addressId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ address ->
                mContentViewBinding.setEditable(false)
                mContentViewBinding.setItem(AddressModel(address))
            }, { e ->
                mContentViewBinding.setEditable(false)
                DialogUtils.showAlertDialog(
                    this,
                    getString(R.string.error),
                    NetworkUtils.getErrorMessage(this, e),
                    false,
                    getString(R.string.try_again),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        loadAddress()
                    },
                    getString(R.string.dismiss),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                )
            }))
    }

    /** The save that is running, if any: the form shows its progress while one runs. */
    fun saveSubscription(): Boolean? = mContentViewBinding.editable?.takeIf { it }

    /**
     * The e-mail address typed in belongs to a customer of the store: offers to sign in instead.
     */
    fun showLoginPrompt() {
        DialogUtils.showAlertDialog(
            this,
            getString(R.string.login_required),
            getString(R.string.email_already_registered),
            true,
            getString(R.string.login),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                startActivityForResult(Intent(this, CustomLoginActivity::class.java), 1001)
            },
            getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
    }
}
