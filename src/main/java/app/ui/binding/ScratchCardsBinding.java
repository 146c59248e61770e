/*
 * Toggles a progress bar over a scratch card list from a single Boolean. setSelectedFlag stores it
 * and sets bit 1, invalidateAll sets bit 2, and executeBindings applies the visibility whenever
 * either bit is pending. The list itself is handed to the base binding, and nothing is bound to it
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;


public class ScratchCardsBinding extends SimpleRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is found by resource ID in slot 2 and passed to the base binding as its
        // RecyclerView.
        ScratchCardsBinding.sViewsWithIds.put(R.id.scratch_cards_list, 2);
    }

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ProgressBar progressBar;

    public long dirtyFlags;

    public ScratchCardsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                ScratchCardsBinding.sIncludes, ScratchCardsBinding.sViewsWithIds));
    }

    private ScratchCardsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] binding) {
        // Local field count 0 means no observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (RecyclerView) binding[2]);
        // -1 marks everything as pending until invalidateAll narrows it to the full-refresh bit 2
        // and schedules the first pass.
        this.dirtyFlags = -1L;
        this.container = (RelativeLayout) binding[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) binding[1];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean selected = this.isSelected;
        int progressVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null flag unboxes to false and hides the progress bar; only true shows it.
            final boolean strt = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (strt) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            progressVisibility = (strt ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public void setSelectedFlag(@Nullable final Boolean selectedFlag) {
        this.isSelected = selectedFlag;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldID, final Object objects, final int id) {
        return false;
    }
}
