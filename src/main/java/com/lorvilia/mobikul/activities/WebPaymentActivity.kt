package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.order.model.OrderInfo
import app.ui.binding.PaymentWebBinding
import app.ui.listeners.WebPaymentWebViewClient
import app.util.Toasts
import com.lorvilia.mobikul.R

/**
 * The store's hosted payment page for an order just placed (layout activity_web_payment).
 *
 * Opens the order's redirect URL; [WebPaymentWebViewClient] watches where the page goes: to one of the
 * order's success URLs ([onPaymentSuccess]: the order placed screen) or to a cancel or failure URL
 * ([handleCancel]: back, the payment not made).
 */
class WebPaymentActivity : BaseActivity() {

    lateinit var mContentViewBinding: PaymentWebBinding

    lateinit var orderInfo: OrderInfo

    /** Where the page goes once the payment is made. */
    var successUrls = ArrayList<String>()

    /** Where the page goes when the customer cancels the payment. */
    var cancelUrls = ArrayList<String>()

    /** Where the page goes when the payment fails. */
    var failureUrls = ArrayList<String>()

    companion object {

        /** The payment page of [orderInfo], the answer to placing the order. */
        @JvmStatic
        fun newIntent(context: Context, orderInfo: OrderInfo): Intent =
            Intent(context, WebPaymentActivity::class.java).putExtra("orderInfo", orderInfo)

        /** The payment was cancelled or failed: says so and closes the page. */
        @JvmStatic
        fun handleCancel(activity: WebPaymentActivity) {
            Toasts.show(activity, activity.getString(R.string.payment_not_completed))
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_payment)
        supportActionBar?.title = getString(R.string.payment)
        orderInfo = intent.getParcelableExtra("orderInfo")!!
        successUrls = orderInfo.successUrls
        cancelUrls = orderInfo.cancelUrls
        failureUrls = orderInfo.failureUrls
        mContentViewBinding.webView.settings.javaScriptEnabled = true
        mContentViewBinding.webView.settings.domStorageEnabled = true
        mContentViewBinding.webView.webViewClient = WebPaymentWebViewClient(this)
        mContentViewBinding.webView.loadUrl(orderInfo.redirectUrl)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /** The payment is made: shows the order placed. */
    fun onPaymentSuccess() {
        startActivity(Intent(this, OrderPlacedActivity::class.java).putExtra("saveOrderResponse", orderInfo))
        finish()
    }
}
