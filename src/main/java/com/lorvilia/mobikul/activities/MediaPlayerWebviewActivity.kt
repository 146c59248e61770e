package com.lorvilia.mobikul.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.ui.binding.BaseWebViewBinding
import com.lorvilia.mobikul.R

/**
 * Plays a product's video (a web player page such as a YouTube link) full screen.
 *
 * Extra: "videoUrl".
 */
class MediaPlayerWebviewActivity : BaseActivity() {

    lateinit var mContentViewBinding: BaseWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_media_player_webview)
        supportActionBar?.hide()
        // The web player page needs JavaScript to play.
        mContentViewBinding.webView.settings.javaScriptEnabled = true
        // Lets the video start without the viewer tapping the page first.
        mContentViewBinding.webView.settings.mediaPlaybackRequiresUserGesture = false
        mContentViewBinding.webView.webChromeClient = WebChromeClient()
        // With a WebViewClient set, the player page's links and redirects load inside this view
        // instead of a browser.
        mContentViewBinding.webView.webViewClient = WebViewClient()
        mContentViewBinding.webView.loadUrl(intent.getStringExtra("videoUrl") ?: "")
    }

    override fun onPause() {
        // Pauses the page's playback while the screen is hidden; onResume resumes it.
        mContentViewBinding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mContentViewBinding.webView.onResume()
    }

    override fun onDestroy() {
        // The WebView must not be used after destroy.
        mContentViewBinding.webView.destroy()
        super.onDestroy()
    }
}
