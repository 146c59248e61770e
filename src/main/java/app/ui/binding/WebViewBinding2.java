/*
 * Abstract binding for a layout with a WebView and a TitledContent variable; WebViewLoadingBinding
 * implements setItem and shows the item's content in the WebView.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.catalog.model.TitledContent;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public TitledContent item;

    public final WebView webView;

    public WebViewBinding2(Object o, View root, int localFieldCount, WebView webView) {
        super(o, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setItem(TitledContent item);
}
