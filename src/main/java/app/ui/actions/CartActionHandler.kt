package app.ui.actions

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import app.catalog.sort.CartBottomSheet
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.util.DialogUtils
import app.util.Toasts
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * The actions of one item of the cart (layout item_cart_item_list): open its product, remove it from the
 * cart, and for a reseller the price the customer pays ([ResellerPriceClickListener] saves it).
 */
class CartActionHandler(val mFragmentContext: CartBottomSheet) {

    /** Opens the product of the cart item. */
    fun onClickItem(productId: String, name: String, dominantColor: String, itemId: String) {
        ProductNavigator(mFragmentContext.context!!).openProductDetails(productId, name, dominantColor)
    }

    /**
     * Asks for the price the reseller's customer pays for the item [itemId], between the item's minimum and
     * maximum customer price.
     */
    fun onClickResellerOption(itemId: String) {
        val item = mFragmentContext.mContentViewBinding.category?.items?.firstOrNull { it.id == itemId } ?: return
        val activity = mFragmentContext.context as BaseActivity
        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(activity.getString(R.string.enter_customer_price))
            .setView(mFragmentContext.layoutInflater.inflate(R.layout.dialog_enter_customer_price, null))
            .setCancelable(true)
            .create()
        val dialog = activity.mCustomDialog!!
        dialog.show()
        dialog.findViewById<TextInputEditText>(R.id.customer_price)!!.append(item.customerPrice)
        val priceLayout = dialog.findViewById<TextInputLayout>(R.id.customer_price_til)!!
        dialog.findViewById<AppCompatTextView>(R.id.reseller_price_save_btn)!!.setOnClickListener(
            ResellerPriceClickListener(this, priceLayout, activity, item.minimumCustomerPrice,
                item.formattedMinimumCustomerPrice, item.maximumCustomerPrice, item.formattedMaximumCustomerPrice, item.productId)
        )
        dialog.findViewById<View>(R.id.cancel_btn)!!.setOnClickListener { dialog.dismiss() }
    }

    /** Asks whether to take the item [itemId] out of the cart, and does so. */
    fun onClickItemAction(itemId: String) {
        val activity = mFragmentContext.context as BaseActivity
        DialogUtils.showAlertDialog(
            activity,
            activity.getString(R.string.remove_item),
            activity.getString(R.string.remove_cart_item_msg),
            false,
            activity.getString(R.string.yes_remove_it),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                removeItem(itemId)
            },
            activity.getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
    }

    private fun removeItem(itemId: String) {
        mFragmentContext.mContentViewBinding.setBusy(true)
        ApiClient.removeCartItem(mFragmentContext.context!!, itemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ResponseBase>(mFragmentContext.context!!, true) {
                override fun onNext(responseModel: ResponseBase) {
                    super.onNext(responseModel)
                    mFragmentContext.mContentViewBinding.setBusy(false)
                    if (responseModel.success) {
                        onResponseSuccess(responseModel)
                    } else {
                        onResponseFailure(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mFragmentContext.mContentViewBinding.setBusy(false)
                    showError(e)
                }
            })
    }

    /** The store changed the cart: says so, and shows the cart again with the new count. */
    fun onResponseSuccess(response: ResponseBase) {
        Toasts.show(mFragmentContext.context!!, response.message)
        (mFragmentContext.context as BaseActivity).updateCartCount(response.cartCount)
        mFragmentContext.refreshCart()
    }

    /** The store refused the change: tells why. */
    fun onResponseFailure(response: ResponseBase) {
        (mFragmentContext.context as BaseActivity).onFailureResponse(response)
    }

    /** The call failed: tells why. */
    fun showError(e: Throwable) {
        mFragmentContext.mContentViewBinding.order?.showError(e)
    }
}
