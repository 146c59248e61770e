/*
 * Watches navigation in the payment web view and ends the payment flow when the page heads to one
 * of the activity's success, cancel or failure URLs.
 */
package app.ui.listeners

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorvilia.mobikul.activities.WebPaymentActivity

class WebPaymentWebViewClient(val activity : WebPaymentActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
    }

    /**
     * Only exact string matches count, so a URL with extra query parameters goes through. Success
     * is checked first, and returning true keeps the web view from loading the matched URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView, authorizationUrl: String): Boolean {
        val logMessage = "shouldOverrideUrlLoading: " + authorizationUrl
        if (activity.successUrls.contains(authorizationUrl)) {
            activity.onPaymentSuccess()
            return true
        }
        if (activity.cancelUrls.contains(authorizationUrl) || activity.failureUrls.contains(authorizationUrl)) {
            WebPaymentActivity.handleCancel(activity)
            return true
        }
        return false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    }
}
