package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class WhatsAppLinkWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (url.startsWith("whatsapp://")) {
            // Throws ActivityNotFoundException if no installed app handles the link.
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } else false
    }
}
