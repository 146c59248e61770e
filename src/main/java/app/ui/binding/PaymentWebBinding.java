/*
 * Abstract base holding the payment layout's WebView; PaymentWebViewBinding finds that view and
 * passes it in.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentWebBinding extends ViewDataBinding {

    public final WebView webView;

    public PaymentWebBinding(Object o, View root, int localFieldCount, WebView webView) {
        super(o, root, localFieldCount);
        this.webView = webView;
    }
}
