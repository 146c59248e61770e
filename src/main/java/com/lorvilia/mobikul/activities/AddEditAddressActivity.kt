package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.Address
import app.order.model2.AddressModel
import app.ui.actions.AddressFormPresenter
import app.ui.binding.FormBinding
import app.ui.listeners.AddressCountrySelectListener
import app.ui.listeners.AddressRegionSelectListener
import app.ui.listeners.AddressTextSelectListener
import app.util.DialogUtils
import app.util.NetworkUtils
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A new address or one to change (layout activity_add_edit_address); [AddressFormPresenter] checks and
 * saves it, or fills it from the device's location. The store sends the form with the address: the countries
 * and their states, and which fields it shows and requires.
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
        loadAddress()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Loads the form: the address to change (blank for a new one, or the one typed in before at checkout),
     * the countries and the fields the store asks for.
     */
    fun loadAddress() {
        mContentViewBinding.setEditable(true)
        ApiClient.getAddressDetails(this, addressId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<AddressModel>(this, false) {
                override fun onNext(responseModel: AddressModel) {
                    super.onNext(responseModel)
                    mContentViewBinding.setEditable(false)
                    if (responseModel.success) {
                        showAddress(responseModel)
                    } else {
                        onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setEditable(false)
                    DialogUtils.showAlertDialog(
                        this@AddEditAddressActivity,
                        getString(R.string.error),
                        NetworkUtils.getErrorMessage(this@AddEditAddressActivity, e),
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
                }
            })
    }

    private fun showAddress(addressModel: AddressModel) {
        val addressData: Address? = intent.getParcelableExtra("addressData")
        if (addressId.isEmpty() && addressData != null) {
            addressModel.address = addressData
        }
        if (addressModel.address.countryId.isEmpty() && addressModel.countries.isNotEmpty()) {
            addressModel.address.countryId = addressModel.countries[0].countryId
        }
        mContentViewBinding.setItem(addressModel)
        if (addressModel.countries.isNotEmpty()) {
            mContentViewBinding.categorySpinner.adapter = spinnerAdapter(addressModel.countries.map { it.name })
            mContentViewBinding.categorySpinner.setSelection(addressModel.countryIndex())
            mContentViewBinding.categorySpinner.onItemSelectedListener = AddressCountrySelectListener(this)
            val states = addressModel.countries[addressModel.countryIndex()].states
            mContentViewBinding.regionSpinner.adapter = spinnerAdapter(states.map { it.name })
            mContentViewBinding.regionSpinner.setSelection(states.indexOfFirst { it.regionId == addressModel.address.regionId }.coerceAtLeast(0))
            mContentViewBinding.regionSpinner.onItemSelectedListener = AddressRegionSelectListener(this, states)
        }
        if (addressModel.prefixIsSpinner) {
            mContentViewBinding.unitSpinner.adapter = spinnerAdapter(addressModel.prefixOptions)
            mContentViewBinding.unitSpinner.setSelection(addressModel.prefixOptions.indexOf(addressModel.address.prefix).coerceAtLeast(0))
            mContentViewBinding.unitSpinner.onItemSelectedListener = AddressTextSelectListener(this)
        }
        if (addressModel.suffixIsSpinner) {
            mContentViewBinding.typeSpinner.adapter = spinnerAdapter(addressModel.suffixOptions)
            mContentViewBinding.typeSpinner.setSelection(addressModel.suffixOptions.indexOf(addressModel.address.suffix).coerceAtLeast(0))
            mContentViewBinding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    addressModel.address.setSuffix(addressModel.suffixOptions[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }
    }

    private fun spinnerAdapter(items: List<String>): ArrayAdapter<String> =
        ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, items)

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
