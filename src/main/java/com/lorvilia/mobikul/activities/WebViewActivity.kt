/*
 * Opens the URL passed by newIntent in a WebView with JavaScript and DOM storage on, under the
 * passed title, and hands the page's navigation to WhatsAppLinkWebViewClient. Back walks the
 * WebView's own history before leaving, while Up closes the screen at once.
 */
package com.lorvilia.mobikul.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.ui.binding.WebViewBaseBinding
import app.ui.listeners.WhatsAppLinkWebViewClient
import com.lorvilia.mobikul.R

/**
 * A web page inside the app (the FAQ, a product's link, an order's tracking page), under its title.
 *
 * Extras: "url", "title"; made by [newIntent].
 */
class WebViewActivity : BaseActivity() {

    lateinit var mContentViewBinding: WebViewBaseBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // A missing title extra gives an empty title rather than null.
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mContentViewBinding.webView.settings.javaScriptEnabled = true
        mContentViewBinding.webView.settings.domStorageEnabled = true
        mContentViewBinding.webView.webViewClient = WhatsAppLinkWebViewClient()
        mContentViewBinding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    /**
     * Each back press steps one page back in the WebView; the activity's own back runs only once
     * there is no page history left.
     */
    override fun onBackPressed() {
        if (mContentViewBinding.webView.canGoBack()) {
            mContentViewBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Unlike back, Up finishes without walking the page history.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * Private to this class; callers build the intent through newIntent.
         */
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        /** The intent that opens [url] under [title]. */
        @JvmStatic
        fun newIntent(url: String, title: String, context: Context): Intent =
                Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title)
    }
}
