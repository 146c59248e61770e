/*
 * Sends order-screen actions on to other screens, sheets and dialogs, and runs the order item
 * request whose results reach a caller through OrderCallback. The request methods subscribe on the
 * io scheduler and observe on the main thread, so the network call runs off the main thread while
 * inflation, dialogs and callbacks run on it. Every method that shows a fragment casts mContext to
 * BaseActivity, so it must be given such an activity. Handlers cast a non-null callback to
 * CancelReturnCallback, so any other OrderCallback implementation throws ClassCastException.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.network.ApiClient
import app.catalog.sort.CancelReturnCallback
import app.catalog.sort.CancelReturnExchangeSheet
import app.catalog.sort.ProductOptionsSheet
import app.catalog.sort.ReviewFragment
import app.catalog.sort.TrackOrderSheet
import app.home.ResponseBase
import app.order.model2.OptionsItem
import app.order.model2.OrderItem
import app.ui.binding.SpinnerBinding
import app.util.order.ExchangeType
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.activities.WebViewActivity
import `in`.sahit.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderNavigator(val mContext: Context) {
    fun openProductDetails(id: String, name: String) {
        val intent = Intent(mContext, ProductDetailsActivity::class.java)
        intent.putExtra("productId", id)
        intent.putExtra("productName", name)
        mContext.startActivity(intent)
    }

    /**
     * Requests the order item and, when a response arrives, shows a non-cancelable shipper spinner
     * dialog; with a null callback, errors are dropped.
     */
    fun showShipperPicker(orderItem: OrderItem, callback: OrderNavigator.OrderCallback?) {
        ApiClient.requestOrderItem(mContext, orderItem)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Any> {

                override fun onComplete() {

                }

                // The Disposable is not kept, so this request cannot be cancelled from here.
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(any: Any) {
                    // Throws ClassCastException if the emitted value is not a ResponseBase; the
                    // response's content is not otherwise read.
                    val responseBase = any as ResponseBase
                    val view = LayoutInflater.from(mContext).inflate(R.layout.shipper_option_layout, null, false)
                    val shipperBinding = DataBindingUtil.bind<SpinnerBinding>(view)
                    val arrayList = ArrayList<String>()
                    // The first entry is a prompt, with the two shipper choices after it.
                    arrayList.add("Select Shipper")
                    arrayList.add("Fedex")
                    arrayList.add("DHFL")
                    shipperBinding?.spinner?.adapter = ArrayAdapter(mContext, R.layout.support_simple_spinner_dropdown_item, arrayList)
                    val builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                    builder.setTitle("Select Shipper")
                    builder.setView(view)
                    // Back presses and outside touches do not close the dialog, which leaves the
                    // positive button as its only way out.
                    builder.setCancelable(false)
                    builder.setPositiveButton(mContext.resources.getString(R.string.ok), DialogDismissListener)
                    val alertDialog = builder.create()
                    alertDialog.show()
                }

                override fun onError(e: Throwable) {
                    callback?.let {
                        (callback as CancelReturnCallback).showNetworkError(e)
                    }
                }
            })
    }

    fun showProductOptions(productOptions: ArrayList<OptionsItem>) {
        val optionsSheet = ProductOptionsSheet.newInstance(productOptions)
        optionsSheet.show((mContext as BaseActivity).supportFragmentManager, optionsSheet.tag)
    }

    fun showImageDialog(id: String, name: String, imageUrl: String) {
        val reviewFragment = ReviewFragment.newInstance(id, name, imageUrl)
        reviewFragment.show((mContext as BaseActivity).supportFragmentManager, ReviewFragment::class.java.simpleName)
    }

    fun requestOrderChange(orderItem: OrderItem, orderItemAction: ExchangeType) {
        val sheet = CancelReturnExchangeSheet.factory.newInstance(orderItem, orderItemAction)
        sheet.show((mContext as BaseActivity).supportFragmentManager, CancelReturnExchangeSheet::class.java.simpleName)
    }

    fun trackOrder(orderItem: OrderItem) {
        // Only the exact value "web" opens the tracking URL in a web view; any other tracking type
        // opens the in-app tracking sheet.
        if (orderItem.trackingType == "web") {
            val intent = WebViewActivity.newIntent(orderItem.trackingUrl, "Track Your Order", mContext)
            mContext.startActivity(intent)
        } else {
            val sheet = TrackOrderSheet.newInstance(orderItem)
            sheet.show((mContext as BaseActivity).supportFragmentManager, TrackOrderSheet::class.java.simpleName)
        }
    }

    /**
     * A marker interface with no members; the observers here cast it to CancelReturnCallback
     * before use.
     */
    interface OrderCallback

    /**
     * Sends the same request as showShipperPicker, but the results go to OrderCallbackObserver
     * instead of a dialog.
     */
    fun observeOrderItem(orderItem: OrderItem, callback: OrderNavigator.OrderCallback?) {
        ApiClient.requestOrderItem(mContext, orderItem)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(OrderCallbackObserver(callback))
    }

    class OrderCallbackObserver(private val callback: OrderNavigator.OrderCallback?) : Observer<Any> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(responseBase: Any) {
            // The cast only checks the type and throws on a mismatch; the content is not read, and
            // success just makes the callback's sheet add its keyboard listener.
            responseBase as ResponseBase
            callback?.let {
                (callback as CancelReturnCallback).sheet.addKeyboardListener()
            }
        }

        /**
         * Request errors go to the callback's showNetworkError; with a null callback they are
         * ignored.
         */
        override fun onError(e: Throwable) {
            callback?.let {
                (callback as CancelReturnCallback).showNetworkError(e)
            }
        }
    }
}
