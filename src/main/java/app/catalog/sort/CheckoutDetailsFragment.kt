package app.catalog.sort

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model.AddressInfo
import app.order.model.CartShipping
import app.order.model.CheckoutData
import app.order.model.FilterModel
import app.order.model.OrderInfo
import app.order.model.VariantModel
import app.order.model2.AddressBook
import app.ui.adapters.OrderProductReviewAdapter
import app.ui.adapters.PriceDetailsAdapter
import app.ui.binding.FragmentPaymentInfoBinding
import app.util.CartAlarmManager
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * The last step of checkout (layout fragment_payment_info): the order's review and its payment.
 *
 * Loads from the store the items, the totals and the payment methods for the chosen address and shipping
 * method, lets the customer pick the payment method ([PaymentMethodCheckListener]) and places the order
 * from the footer. A hosted payment page opens in [WebPaymentActivity]; else [OrderPlacedActivity] shows
 * the order. Coming here straight from the address book or with a virtual cart, the address ([AddressDetailFragment])
 * and the shipping method are chosen here.
 */
class CheckoutDetailsFragment : Fragment() {

    lateinit var contentBinding: FragmentPaymentInfoBinding

    /** The shipping method chosen in the step before; empty for a virtual cart. */
    var shippingMethod = ""

    /** The id of the address the order goes to (or is billed to). */
    var addressId = ""

    companion object {

        @JvmStatic
        fun newInstance(shippingMethod: String, checkoutData: CheckoutData?, addressId: String): CheckoutDetailsFragment {
            val fragment = CheckoutDetailsFragment()
            fragment.shippingMethod = shippingMethod
            fragment.addressId = addressId
            fragment.checkoutData = checkoutData
            return fragment
        }

        /** Loads the review again, after a failed attempt. */
        @JvmStatic
        fun confirmBack(fragment: CheckoutDetailsFragment) {
            fragment.loadReview()
        }
    }

    private var checkoutData: CheckoutData? = null

    /** The shipping methods for the address, when they are chosen here. */
    private var shippingMethods: ArrayList<VariantModel>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_info, container, false)
        contentBinding.firstList.layoutManager = LinearLayoutManager(context)
        contentBinding.firstList.isNestedScrollingEnabled = false
        contentBinding.secondList.layoutManager = LinearLayoutManager(context)
        contentBinding.secondList.isNestedScrollingEnabled = false
        contentBinding.radioGroup.setOnCheckedChangeListener(PaymentMethodCheckListener(this))
        contentBinding.footerLayout.setOnClickListener { placeOrder() }
        return contentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val data = checkoutData
        if (data == null) {
            loadAddresses()
        } else {
            contentBinding.setPriceModel(data)
            loadShippingMethods()
        }
    }

    /** The checkout data of the order: its addresses, the one chosen, the payment method chosen. */
    fun viewModel(): CheckoutData = contentBinding.priceModel!!

    /** Without a step before: loads the customer's addresses and takes the default billing address. */
    private fun loadAddresses() {
        ApiClient.getAddressBook(context!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<AddressBook>(context!!, true) {
                override fun onNext(responseModel: AddressBook) {
                    super.onNext(responseModel)
                    val data = CheckoutData()
                    for (option in arrayListOf(responseModel.billingAddress, responseModel.shippingAddress) + responseModel.additionalAddresses) {
                        if (option.id.isNotEmpty() && data.addressList.none { it.itemId == option.id }) {
                            val address = AddressInfo()
                            address.itemId = option.id
                            address.setValue(option.value)
                            data.addressList.add(address)
                        }
                    }
                    data.shippingAddress = data.addressList.firstOrNull { it.itemId == addressId }
                        ?: data.addressList.firstOrNull() ?: AddressInfo()
                    addressId = data.shippingAddress.itemId
                    checkoutData = data
                    contentBinding.setPriceModel(data)
                    loadShippingMethods()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showError(e, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        loadAddresses()
                    })
                }
            })
    }

    /**
     * The customer picked [address] from the address list ([AddressDetailFragment]): the order goes to it,
     * and its review is loaded again.
     */
    fun onAddressSelected(address: AddressInfo) {
        viewModel().shippingAddress = address
        addressId = address.itemId
        loadShippingMethods()
    }

    /**
     * Without a shipping method chosen in the step before, loads the methods for the address and takes the
     * first one the order can ship by (the shipping line of the review offers the others); then the review.
     */
    private fun loadShippingMethods() {
        if (shippingMethods == null && shippingMethod.isNotEmpty()) {
            loadReview()
            return
        }
        ApiClient.getShippingMethods(context!!, addressId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<CartShipping>(context!!, true) {
                override fun onNext(responseModel: CartShipping) {
                    super.onNext(responseModel)
                    val methods = ArrayList<VariantModel>()
                    responseModel.shippingMethods.forEach { methods.addAll(it.methods) }
                    shippingMethods = methods
                    if (methods.none { it.code == shippingMethod }) {
                        shippingMethod = methods.firstOrNull { it.error.isEmpty() }?.code ?: ""
                    }
                    loadReview()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showError(e, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        loadShippingMethods()
                    })
                }
            })
    }

    /** Offers the shipping methods for the address; the one picked is the order's, and the review loads again. */
    fun showShippingMethods() {
        val methods = shippingMethods ?: return
        AlertDialog.Builder(context!!)
            .setSingleChoiceItems(methods.map { it.label + " " + it.price }.toTypedArray(), methods.indexOfFirst { it.code == shippingMethod }) { dialog, which ->
                dialog.dismiss()
                if (methods[which].error.isNotEmpty()) {
                    Toasts.show(context!!, methods[which].error)
                } else {
                    shippingMethod = methods[which].code
                    loadReview()
                }
            }
            .show()
    }

    /** Opens the list of the customer's addresses to choose the order's address from. */
    fun showAddressList() {
        val transaction = activity!!.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        transaction.replace(android.R.id.content, AddressDetailFragment.newInstance(viewModel()))
        transaction.addToBackStack(AddressDetailFragment::class.java.simpleName)
        transaction.commit()
    }

    /** Loads the review and the payment methods for the chosen address and shipping method. */
    fun loadReview() {
        ApiClient.getReviewAndPayment(context!!, addressId, shippingMethod)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<FilterModel>(context!!, true) {
                override fun onNext(responseModel: FilterModel) {
                    super.onNext(responseModel)
                    if (responseModel.success) {
                        showReview(responseModel)
                    } else {
                        (context as BaseActivity).onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showError(e, BackNavigationListener(0, this@CheckoutDetailsFragment))
                }
            })
    }

    private fun showReview(review: FilterModel) {
        contentBinding.setFilterModel(review)
        contentBinding.firstList.adapter = OrderProductReviewAdapter(context!!, review.orderReviewData.items)
        contentBinding.secondList.adapter = PriceDetailsAdapter(context!!, review.orderReviewData.totals)
        contentBinding.titleView.setOnClickListener { showAddressList() }
        contentBinding.countView.setOnClickListener { showShippingMethods() }
        viewModel().paymentMethod = ""
        contentBinding.radioGroup.removeAllViews()
        for (method in review.paymentMethods) {
            val button = RadioButton(context)
            button.id = View.generateViewId()
            button.tag = method.code
            button.text = method.title
            contentBinding.radioGroup.addView(button)
            if (method.imageUrl.isNotEmpty()) {
                LanguageFlagTask(this, method.imageUrl, button).execute()
            }
            if (method.extraInformation.isNotEmpty()) {
                val extraInformation = TextView(context)
                extraInformation.tag = "extraInformation" + method.code
                extraInformation.text = method.extraInformation
                extraInformation.visibility = View.GONE
                contentBinding.radioGroup.addView(extraInformation)
            }
        }
    }

    /** The views inside [parent] whose tag begins with [tag]. */
    fun getViewsByTag(parent: ViewGroup, tag: String): ArrayList<View> {
        val views = ArrayList<View>()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.tag?.toString()?.startsWith(tag) == true) {
                views.add(child)
            }
            if (child is ViewGroup) {
                views.addAll(getViewsByTag(child, tag))
            }
        }
        return views
    }

    /** Places the order with the chosen payment method. */
    fun placeOrder() {
        if (viewModel().paymentMethod.isBlank()) {
            Toasts.show(context!!, getString(R.string.payment_method_select_error))
            return
        }
        ApiClient.placeOrder(context!!, addressId, shippingMethod, viewModel().paymentMethod, DeviceUtils.getCustomerEmail(context!!))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<OrderInfo>(context!!, true) {
                override fun onNext(responseModel: OrderInfo) {
                    super.onNext(responseModel)
                    if (responseModel.success) {
                        showOrder(responseModel)
                    } else {
                        (context as BaseActivity).onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showError(e, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        placeOrder()
                    })
                }
            })
    }

    private fun showOrder(orderInfo: OrderInfo) {
        val activity = context as CheckoutActivity
        activity.updateCartCount(orderInfo.cartCount)
        CartAlarmManager.cancelAbandonedCartAlarm(activity)
        if (orderInfo.webview) {
            activity.startActivity(WebPaymentActivity.newIntent(activity, orderInfo))
        } else {
            activity.startActivity(Intent(activity, OrderPlacedActivity::class.java).putExtra("saveOrderResponse", orderInfo))
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun showError(e: Throwable, retry: DialogInterface.OnClickListener) {
        DialogUtils.showAlertDialog(
            context as BaseActivity,
            getString(R.string.error),
            NetworkUtils.getErrorMessage(context!!, e),
            false,
            getString(R.string.try_again),
            retry,
            getString(R.string.dismiss),
            FinishCheckoutListener(1, this)
        )
    }
}
