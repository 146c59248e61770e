/*
 * Shows a paged order list. The item list is visible only when the order details report a positive
 * total count, and the progress bar only while the has-more flag is true. setModel observes the
 * model in slot 0 and sets bit 1, setHasMoreFlag sets bit 2, and invalidateAll sets bit 4.
 * executeBindings updates the progress bar under mask 0x6 and the list under 0x5. A whole-object
 * change notification from the model sets bit 1 again, so the list visibility follows the model
 * without another setModel call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.OrderDetails;
import androidx.databinding.DataBindingComponent;

public class ProgressListBinding extends SimpleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by resource ID; all three slots come from the binding tags in the
        // layout.
        sViewsWithIds = null;
    }

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ProgressBar progressBar;

    public long dirtyFlags;

    public ProgressListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                ProgressListBinding.sIncludes, ProgressListBinding.sViewsWithIds));
    }

    private ProgressListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] binding) {
        // Local field count 1 reserves the single observable slot that setModel registers the
        // model in.
        super(bindingComponent, root, 1, (RecyclerView) binding[1]);
        this.dirtyFlags = -1L;
        this.container = (RelativeLayout) binding[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) binding[2];
        this.progressBar.setTag(null);
        this.itemList.setTag(null);
        // R here is the data binding library's R, from this file's import, so this is the
        // library's dataBinding tag id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable final OrderDetails model) {
        // Registering the model in slot 0 routes its notifications to onFieldChange and replaces
        // any model registered there before.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHasMoreFlag(@Nullable final Boolean hasMoreFlag) {
        this.hasMore = hasMoreFlag;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Only property id 0, the whole-object change, marks the model bit. Any other id returns false
     * and does not rebind.
     */
    public final boolean onSelectionChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldID, final Object objects, final int id) {
        switch (localFieldID) {
            case 0:
                final OrderDetails entry = (OrderDetails) objects;
                return onSelectionChanged(id);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit a setter sets during this pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean hasMoreFlag = this.hasMore;
        int progressVisibility = 0;
        final OrderDetails entry = this.model;
        int itemListVisibility = 0;
        int countRemain = 0;
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // A null has-more flag counts as false, so the progress bar stays GONE until the flag
            // is true.
            final boolean strt = ViewDataBinding.safeUnbox(hasMoreFlag);
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (strt) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            progressVisibility = (strt ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // With a null model the count stays 0. For example, a total count of 5 shows the list,
            // while 0 or any negative count hides it.
            if (entry != null) {
                countRemain = entry.getTotalCount();
            }
            final boolean matches = countRemain > 0;
            if ((dirtyFlags & 0x5L) != 0x0L) {
                if (matches) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            itemListVisibility = (matches ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.itemList.setVisibility(itemListVisibility);
        }
    }
}
