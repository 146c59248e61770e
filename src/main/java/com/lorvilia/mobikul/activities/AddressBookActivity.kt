package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.AddressBook
import app.ui.actions.AddressBookActions
import app.ui.adapters.AddressBookAdapter
import app.ui.binding.LottieListBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's address book (layout activity_address_book): the default billing and shipping addresses
 * and the other addresses, each to edit or delete, and a new one to add ([AddressBookActions]).
 *
 * Opened from the cart ([newIntent] with the address to choose for the order, then on to checkout), and
 * from the drawer and the dashboard with the extra skipAddressSelection (and there addressBookTitle).
 */
class AddressBookActivity : BaseActivity() {

    lateinit var mContentViewBinding: LottieListBinding

    /** Whether an address is chosen here for the order. */
    private var selectable = false

    /** The address chosen for the order. */
    private var selectedAddressId: String? = null

    companion object {

        /** The address book; with [selectAddress], the customer chooses the order's address in it. */
        @JvmStatic
        fun newIntent(context: Context, selectAddress: Boolean): Intent =
            Intent(context, AddressBookActivity::class.java).putExtra("skipAddressSelection", !selectAddress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_book)
        selectable = !intent.getBooleanExtra("skipAddressSelection", false)
        supportActionBar?.title = intent.getStringExtra("addressBookTitle") ?: getString(R.string.activity_title_address_book)
        mContentViewBinding.setPresenter(AddressBookActions(this))
        mContentViewBinding.setEmpty(!selectable)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.isNestedScrollingEnabled = false
        loadAddressBook(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /** Loads the addresses; [showProgress] shows the progress dialog while they load. */
    fun loadAddressBook(showProgress: Boolean) {
        mContentViewBinding.setLoading(true)
        ApiClient.getAddressBook(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<AddressBook>(this, showProgress) {
                override fun onNext(responseModel: AddressBook) {
                    super.onNext(responseModel)
                    mContentViewBinding.setLoading(false)
                    if (responseModel.success) {
                        showAddressBook(responseModel)
                    } else {
                        onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setLoading(false)
                }
            })
    }

    private fun showAddressBook(addressBook: AddressBook) {
        if (selectedAddressId.isNullOrEmpty()) {
            selectedAddressId = addressBook.shippingAddress.id
        }
        for (option in addressBook.additionalAddresses) {
            option.selected = option.id == selectedAddressId
        }
        mContentViewBinding.setViewModel(addressBook)
        // The adapter's flag hides the rows' radio buttons: they show when an address is chosen here.
        mContentViewBinding.recyclerView.adapter = AddressBookAdapter(this, addressBook.additionalAddresses, !selectable)
    }

    /** The address the order goes to, when one is chosen here. */
    fun getSelectedAddressId(): String? = selectedAddressId

    /**
     * A tap on the address [addressId]: it becomes the order's address when one is chosen here, else it
     * opens in its editor.
     */
    @JvmOverloads
    fun openAddress(addressId: String, select: Boolean = selectable) {
        if (select) {
            selectedAddressId = addressId
            mContentViewBinding.dataModel?.let { showAddressBook(it) }
        } else {
            AddressBookActions(this).openEditAddress(addressId)
        }
    }

    /** Back from an address's editor with the address saved: the addresses are loaded again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            loadAddressBook(true)
        }
    }
}
