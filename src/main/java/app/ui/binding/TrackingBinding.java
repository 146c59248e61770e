/*
 * Binds a linear container holding a web view, with no data expressions. The web view is found by
 * id and passed to the WebViewBinding base, and the container is the tagged root. executeBindings
 * only clears the pending flag that invalidateAll sets, so the layout is never written to by the
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;


import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class TrackingBinding extends WebViewBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The web view has no binding tag, so this map gives it index 1; index 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tracking_webview, 1);
    }
    /**
     * Starts at -1 until invalidateAll in the constructor sets the single bit 0x1.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout trackingWebContainer;

    public TrackingBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.trackingWebContainer = (LinearLayout) bindings[0];
        this.trackingWebContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    // nothing is bound in this layout; only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    // whether any binding is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // marks all bindings as pending
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
