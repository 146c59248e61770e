/*
 * Loads the URL passed in the launching intent's "trackingUrl" extra into a WebView, after wiping
 * all stored cookies, and lets the user share that same URL from the toolbar menu. onCreate stores
 * the URL in a field that onOptionsItemSelected reads later, so sharing only works once onCreate
 * has read the extra.
 */
package com.lorvilia.mobikul.activities

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.WebViewBinding
import app.ui.listeners.WhatsAppLinkWebViewClient
import app.util.AppUtils
import com.lorvilia.mobikul.R

class TrackingWebviewActivity : BaseActivity() {

    private var trackingUrl: String? = null
    private lateinit var binding: WebViewBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@TrackingWebviewActivity, R.layout.activity_tracking_webview)
        supportActionBar?.title = getString(R.string.track)
        // The !! throws if the intent carries no extras at all, while a missing key just leaves
        // the field null, which turns the share action into a no-op.
        trackingUrl = intent.extras!!.getString("trackingUrl")
        binding.webView.requestFocus(View.FOCUS_DOWN)
        binding.webView.webViewClient = WhatsAppLinkWebViewClient()
        // removeAllCookies(callback) exists only from API 21, so older devices fall back to the
        // deprecated removeAllCookie; either way the page opens without cookies left from earlier
        // sessions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null)
        } else {
            CookieManager.getInstance().removeAllCookie()
        }

        binding.webView.loadUrl(trackingUrl)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share_tracking, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.menu_item_share_tracking) {
            trackingUrl?.let {
                AppUtils.shareText(this, it)
            }
        }
        // Returns true for every item, so the event counts as handled even when it is not the
        // share item.
        return true
    }
}
