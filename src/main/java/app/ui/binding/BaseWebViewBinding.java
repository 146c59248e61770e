/*
 * Abstract binding base that keeps one WebView passed in by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {
    public final WebView webView;

    public BaseWebViewBinding(Object t, View view, int i, WebView webView) {
        super(t, view, i);
        this.webView = webView;
    }
}
