/*
 * Shows a TitledContent in a WebView. The item is registered as an observable, so its changes mark
 * the binding dirty, and executeBindings writes the title and web content and switches between the
 * details view and a progress bar. While no item is set, the progress bar shows and the details
 * are hidden; once an item is set, the reverse holds. Dirty bits are kept under the object lock
 * and taken in one step at the start of each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.catalog.model.TitledContent;
import app.util.ImageBinder;

public class WebViewLoadingBinding extends WebViewBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; mapBindings fills all five slots from the layout's bound
        // views.
        sViewsWithIds = null;
    }

    public final RelativeLayout container;
    public final TextView title;
    public final LinearLayout details;
    public final ProgressBar progress;
    public long dirtyFlags = -1;


    public WebViewLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views found once in the layout.
    private WebViewLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for item; slot 3 of the array is the
        // WebView.
        super(bindingComponent, root, 1,
                (WebView) bindings[3]);
        this.webView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.details = (LinearLayout) bindings[1];
        this.details.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass even before setItem is called, so the loading state
            // shows.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                TitledContent changed = (TitledContent) object;
                return onChangeItem(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeItem(int fieldId) {
        // Only field id 0 counts as a change; other property ids leave the bits alone and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(TitledContent item) {
        // Moves the change listener from the previous item to the new one before storing it, so
        // updates from the old item no longer mark this binding dirty.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int itemContentIsNullInt = 0;
        int itemContentIsNullProgressVISIBLEProgressGONE = 0;
        String itemTitle = null;
        String itemContent = null;
        boolean itemContentIsNull = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TitledContent item = this.item;

        // 0x1: item changed, 0x2: initial bind
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemContent = item.getContent();
            }

            // The flag tests the item, not its content: an item whose content is null still hides
            // the progress bar and shows the details.
            itemContentIsNull = (item) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemContentIsNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: a null item gives details GONE and progress VISIBLE; any item gives details
            // VISIBLE and progress GONE.
            itemContentIsNullInt = itemContentIsNull ? View.GONE : View.VISIBLE;
            itemContentIsNullProgressVISIBLEProgressGONE = itemContentIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // All four views are written on both item and initial-bind passes, with a null title and
        // content passed on when no item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.BindingAdapters.setWebContent(this.webView, itemContent);
            this.details.setVisibility(itemContentIsNullInt);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            this.progress.setVisibility(itemContentIsNullProgressVISIBLEProgressGONE);
        }

    }

}
