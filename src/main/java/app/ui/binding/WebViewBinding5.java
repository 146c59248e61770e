/*
 * Holds a WebView reference and a ContentPage value whose abstract setter a subclass implements;
 * the class itself loads nothing into the WebView.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.catalog.model.ContentPage;

public abstract class WebViewBinding5 extends ViewDataBinding {

    public ContentPage data;

    public final WebView webView;

    public WebViewBinding5(Object obj, View view, int i, WebView webView) {
        super(obj, view, i);
        this.webView = webView;
    }

    public abstract void setData(ContentPage contentPage);
}
