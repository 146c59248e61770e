/*
 * Binds a page of content into a WebView and shows a progress bar in its place while no page is
 * set. setData registers the ContentPage for change notifications and sets bit 1 of dirtyFlags,
 * and invalidateAll sets bit 2; both lead to a rebind. executeBindings switches the visibility of
 * the WebView and the progress bar according to whether data is null, and hands the content string
 * to ImageBinder.BindingAdapters.setWebContent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.catalog.model.ContentPage;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;

public class WebViewBinding6 extends WebViewBinding5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three slots come from the scan that mapBindings performs.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;
    public final RelativeLayout container;
    public final ProgressBar progress;

    public WebViewBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the WebView handed to the superclass; slots 0 and 2 are the container and the
        // progress bar.
        super(bindingComponent, root, 1, (WebView) bindings[1]);
        this.dirtyFlags = -1;
        this.webView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 2 replaces the -1 above, so the first pass binds all three views.
        invalidateAll();
    }

    @Override
    public void setData(ContentPage data) {
        // Registration in slot 0 means changes in the page reach onFieldChange and set bit 1
        // again.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean markDirty(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // Reports whether any dirty flags are still waiting to be bound.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    // Called when an observed model changes.
    @Override
    public boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        if (localFieldId == 0) {
            ContentPage data = (ContentPage) model;
            // Only field id 0 marks the page dirty; other field ids return false.
            return markDirty(fieldId);
        }
        return false;
    }

    // Pushes the pending changes into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear under the lock, so changes made during binding get their own pass.
            this.dirtyFlags = 0;
        }
        String content = null;
        int progressVisibility = 0;
        ContentPage data = this.data;
        int dataInVisibility = 0;
        // Bit 1 or 2: a non-null page gives a VISIBLE WebView showing its content and a GONE
        // progress bar, while null gives a GONE WebView, a VISIBLE progress bar and null content.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                content = data.getContent();
            }
            boolean datanull = data == null;
            if ((dirtyFlags & 3) != 0) {
                if (datanull) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            // ORing with 0 just yields the chosen constant, VISIBLE (0) or GONE (8).
            dataInVisibility = dataInVisibility | (datanull ? View.GONE : View.VISIBLE);
            progressVisibility = progressVisibility | (datanull ? View.VISIBLE : View.GONE);
        }
        if ((3 & dirtyFlags) != 0) {
            this.webView.setVisibility(dataInVisibility);
            // Content is applied even when it is null, so clearing the page passes null to
            // setWebContent.
            ImageBinder.BindingAdapters.setWebContent(this.webView, content);
            this.progress.setVisibility(progressVisibility);
        }
    }
}
