/*
 * Binds a layout holding a list, a progress bar and their container, and shows the progress bar
 * only while a loading flag is true. Each setter or observed change ORs a bit into dirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views they cover. Bit 1 marks the observed product model, bit 2 the loading
 * flag and bit 4 a full refresh set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.ProductItem;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class DownloadableProductsBinding extends ListBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the list's view id to slot 2 of the array that mapBindings returns, so the constructor
     * can hand the list to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout container;
    public final ProgressBar progress;

    static {
        sViewsWithIds.put(R.id.downloadable_products_rv, 2);
    }

    public DownloadableProductsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a three-slot array: slots 0 and 1 hold the container
        // and progress bar, and slot 2 holds the list found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DownloadableProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        this.container = (RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that was on the view once the view has been
        // found.
        this.container.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with bit 4, so the first pass binds everything.
        invalidateAll();
    }

    // Called when an observed model changes.
    @Override
    public boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        if (localFieldId == 0) {
            ProductItem data = (ProductItem) model;
            // Only field id 0 sets bit 1 and returns true; any other field id is ignored and no
            // rebind follows.
            return markDirty(fieldId);
        }
        return false;
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Bit 2 makes the next executeBindings recompute the progress bar's visibility.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    // Pushes the pending changes into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change made during binding sets fresh
            // bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoading = this.isLoading;
        int loadingVisibility = 0;
        // Runs when the loading flag changed (bit 2) or on a full refresh (bit 4); a model change
        // alone (bit 1) leaves the views untouched.
        if ((dirtyFlags & 6) != 0) {
            // A null flag unboxes to false: TRUE gives VISIBLE, and FALSE or null gives GONE.
            boolean loadingnull = ViewDataBinding.safeUnbox(isLoading);
            if ((dirtyFlags & 6) != 0) {
                if (loadingnull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            loadingVisibility = loadingnull ? View.VISIBLE : View.GONE;
        }
        if ((6 & dirtyFlags) != 0) {
            this.progress.setVisibility(loadingVisibility);
        }
    }
}
