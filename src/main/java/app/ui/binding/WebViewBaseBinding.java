/*
 * Abstract binding base that stores the layout's WebView and passes the root and slot count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final WebView webView;

    public WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount
            , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

}
