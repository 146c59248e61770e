/*
 * Runs the checkout's first step in a chain of calls. onActivityCreated calls loadAddresses, whose
 * answer goes to showAddresses, then to loadShippingMethods and finally to refreshView. The
 * binding holds the state these steps share: mModel is the CheckoutData read through viewModel(),
 * and mFilterModel holds the shipping methods. Because viewModel() uses !!, onAddressSelected and
 * loadShippingMethods can only run after showAddresses has set a model. Each failed load offers a
 * dialog whose retry calls the same load again.
 */
package app.catalog.sort

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model.AddressInfo
import app.order.model.CartShipping
import app.order.model.CheckoutData
import app.order.model2.AddressBook
import app.order.model2.AddressOption
import app.ui.actions.AddressNavigator
import app.ui.binding.CheckoutAddressBinding
import app.ui.binding.VariantItemBinding
import app.util.DialogUtils
import app.util.NetworkUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * The first step of checkout (layout fragment_shipping_info): where the order goes and how it ships.
 *
 * Loads the customer's addresses from the store, takes the default shipping address (or the one the
 * customer picks from the list, [AddressDetailFragment], or adds, AddEditAddressActivity), loads the
 * shipping methods for it and lets the customer choose one; the next button hands both to
 * [CheckoutActivity.showReviewFragment].
 */
class AddressFragment : Fragment() {

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view
     * exists.
     */
    lateinit var mContentViewBinding: CheckoutAddressBinding

    companion object {

        /** Empties the cart and leaves checkout: there is nothing left to order. */
        @JvmStatic
        fun clearCart(fragment: AddressFragment) {
            // subscribeOn acts on the source wherever it sits in the chain, so the request runs on
            // the io scheduler and both callbacks run on the main thread.
            ApiClient.emptyCart(fragment.context!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ResponseBase>(fragment.context!!, true) {
                    override fun onNext(responseModel: ResponseBase) {
                        super.onNext(responseModel)
                        // The cart count is updated before success is checked, so a failed
                        // answer's count is shown too.
                        val activity = fragment.context as BaseActivity
                        activity.updateCartCount(responseModel.cartCount)
                        if (responseModel.success) {
                            activity.finish()
                        } else {
                            activity.onFailureResponse(responseModel)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Retry runs clearCart again for the same fragment.
                        fragment.showLoadError(e, DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            clearCart(fragment)
                        })
                    }
                })
        }

        /** Asks whether to leave checkout, emptying the cart ([CancelCheckoutListener]). */
        @JvmStatic
        fun confirmExit(fragment: AddressFragment) {
            DialogUtils.showAlertDialog(
                fragment.context as BaseActivity,
                fragment.getString(R.string.empty_shopping_cart),
                fragment.getString(R.string.empty_shopping_cart_msg),
                false,
                fragment.getString(R.string.yes_empty_it),
                CancelCheckoutListener(0, fragment),
                fragment.getString(R.string.cancel),
                CancelCheckoutListener(1, fragment)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_info, container, false)
        mContentViewBinding.setPresenterBinding(AddressNavigator(this))
        mContentViewBinding.scrollView.setOnScrollChangeListener(ScrollAnimationListener(this))
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An empty id makes showAddresses fall back to the default shipping address.
        loadAddresses("")
    }

    /** The checkout data of this step: the addresses, the one chosen, the shipping method chosen. */
    fun viewModel(): CheckoutData = mContentViewBinding.mModel!!

    /**
     * Loads the customer's addresses and chooses [addressId], else the default shipping address.
     */
    fun loadAddresses(addressId: String) {
        ApiClient.getAddressBook(context!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<AddressBook>(context!!, true) {
                override fun onNext(responseModel: AddressBook) {
                    super.onNext(responseModel)
                    if (responseModel.success) {
                        // addressId is captured by this callback, so a retry from the error dialog
                        // asks for the same address.
                        showAddresses(responseModel, addressId)
                    } else {
                        (context as BaseActivity).onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showLoadError(e, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        loadAddresses(addressId)
                    })
                }
            })
    }

    private fun showAddresses(addressBook: AddressBook, addressId: String) {
        // A fresh CheckoutData is built on each load, so any shipping method chosen before is
        // dropped.
        val checkoutData = CheckoutData()
        val options = ArrayList<AddressOption>()
        // Candidates are taken in this order: shipping, billing, then additional. Options with an
        // empty id are skipped, and for a repeated id only the first is kept. For example,
        // shipping 5, billing 5 and additional [7, 5] give the list [5, 7].
        options.add(addressBook.shippingAddress)
        options.add(addressBook.billingAddress)
        options.addAll(addressBook.additionalAddresses)
        for (option in options) {
            if (option.id.isNotEmpty() && checkoutData.addressList.none { it.itemId == option.id }) {
                val address = AddressInfo()
                address.itemId = option.id
                address.setValue(option.value)
                checkoutData.addressList.add(address)
            }
        }
        // For example, addressId "" picks the default shipping id. If addressId "9" is not in the
        // list, the step falls back to an empty AddressInfo().
        val chosenId = if (addressId.isNotEmpty()) addressId else addressBook.shippingAddress.id
        checkoutData.shippingAddress = checkoutData.addressList.firstOrNull { it.itemId == chosenId } ?: AddressInfo()
        mContentViewBinding.setModel(checkoutData)
        // Clears the methods of any earlier address, so stale methods are not kept for the new
        // model.
        mContentViewBinding.setFilterModel(null)
        if (checkoutData.shippingAddress.itemId != "0") {
            loadShippingMethods()
        }
    }

    /**
     * The customer picked [address] from the address list: it becomes the shipping address, and its
     * shipping methods are loaded.
     */
    fun onAddressSelected(address: AddressInfo) {
        viewModel().shippingAddress = address
        // The new address's methods may not include the old code. With an empty code, refreshView
        // checks no row unless a method's code is also empty.
        viewModel().shippingMethod = ""
        // Binding the model again makes the bound views show the new address.
        mContentViewBinding.setModel(viewModel())
        loadShippingMethods()
    }

    /** Loads the shipping methods for the chosen address. */
    fun loadShippingMethods() {
        // The request uses whichever address is current when it runs, so a retry after
        // onAddressSelected asks for the newer address.
        ApiClient.getShippingMethods(context!!, viewModel().shippingAddress.itemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<CartShipping>(context!!, true) {
                override fun onNext(responseModel: CartShipping) {
                    super.onNext(responseModel)
                    if (responseModel.success) {
                        // Stored in the binding, because refreshView reads its methods from
                        // mFilterModel.
                        mContentViewBinding.setFilterModel(responseModel)
                        refreshView()
                    } else {
                        (context as BaseActivity).onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    DialogUtils.showAlertDialog(
                        context as BaseActivity,
                        getString(R.string.error),
                        NetworkUtils.getErrorMessage(context!!, e),
                        false,
                        getString(R.string.try_again),
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            // The retry reruns the whole load instead of reusing the failed
                            // request.
                            loadShippingMethods()
                        },
                        getString(R.string.dismiss),
                        ClearCartListener(1, this@AddressFragment)
                    )
                }
            })
    }

    /**
     * Shows the shipping methods of [CheckoutAddressBinding.mFilterModel] as one choice: picking one keeps
     * its code as the checkout's shipping method.
     */
    fun refreshView() {
        val group = mContentViewBinding.radioGroup
        // The old rows are removed first, so repeated calls do not stack rows.
        group.removeAllViews()
        // A null model, as left by showAddresses, leaves the group empty.
        val cartShipping = mContentViewBinding.mFilterModel ?: return
        // RadioGroup only manages RadioButtons that are its direct children. Each radio here sits
        // inside its own inflated row, so this list keeps the choice exclusive by hand.
        val rows = ArrayList<VariantItemBinding>()
        for (shippingGroup in cartShipping.shippingMethods) {
            for (method in shippingGroup.methods) {
                val row: VariantItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_checkout_shipping_method, group, false)
                row.setVariant(method)
                // For example, if shippingMethod is "flat", only the row whose code is "flat"
                // starts checked.
                row.radio.isChecked = method.code == viewModel().shippingMethod
                row.radio.setOnClickListener {
                    viewModel().shippingMethod = method.code
                    for (other in rows) {
                        // The identity check unchecks every row except the one tapped; the list is
                        // complete by the time any tap happens.
                        other.radio.isChecked = other === row
                    }
                }
                rows.add(row)
                group.addView(row.root)
            }
        }
    }

    /**
     * Shared by the address load and clearCart. The caller supplies the retry action.
     */
    private fun showLoadError(e: Throwable, retry: DialogInterface.OnClickListener) {
        DialogUtils.showAlertDialog(
            context as BaseActivity,
            getString(R.string.error),
            NetworkUtils.getErrorMessage(context!!, e),
            false,
            getString(R.string.try_again),
            retry,
            getString(R.string.dismiss),
            ExitConfirmListener(1, this)
        )
    }

    /**
     * Back from AddEditAddressActivity with a saved address: the addresses are loaded again and the saved
     * one is chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another code, a result other than RESULT_OK, or no data are ignored. A
        // missing "addressId" extra becomes "", which selects the default address.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK && data != null) {
            loadAddresses(data.extras?.get("addressId")?.toString() ?: "")
        }
    }
}
