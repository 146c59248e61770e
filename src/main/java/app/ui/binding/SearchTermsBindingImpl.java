/*
 * Shows a progress bar over a search-terms list while loading and hides it otherwise. setLoading
 * sets bit 2 and invalidateAll sets bit 4, and executeBindings updates the progress bar when
 * either is set. Changes reported for observable slot 0 arrive in onFieldChange and set bit 1
 * through markFieldDirty. That marks a pass as pending, but bit 1 is not part of the mask 6 that
 * executeBindings acts on, so such a pass changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.catalog.model.TermsInfo;
import androidx.databinding.DataBindingComponent;

public class SearchTermsBindingImpl extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags;
    public final ProgressBar progressBar;
    static {
        includes = null;
        viewsWithIds.put(R.id.search_terms_rv, 2);
    }

    public SearchTermsBindingImpl(DataBindingComponent binding, View view) {
        // Three slots: 0 root, 1 progress bar, and 2 the RecyclerView that viewsWithIds maps by
        // its search_terms_rv id.
        this(binding, view, mapBindings(binding, view, 3, includes, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private SearchTermsBindingImpl(DataBindingComponent binding, View view, Object[] bindings) {
        // The 1 declares one observable slot, the one onFieldChange checks for.
        super(binding, view, 1,
                (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            TermsInfo termsInfo = (TermsInfo) object;
            return this.markFieldDirty(fieldId);
        }
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    public final boolean markFieldDirty(int fieldId) {
        // Only field id 0 counts; other ids return false and set no bit.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes mask 6 in executeBindings, so the next pass sets the progress bar from
            // the current loading value.
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = this.mLoading;
        long loadingFlags = flags & 6L;
        int visibility = 0;
        // A null loading value unboxes to false. Flags 4 with no setLoading call gives GONE, while
        // flags 2 after setLoading(true) gives 0 (VISIBLE).
        if (loadingFlags != 0L) {
            boolean loadingTemp = safeUnbox(loading);
            if (loadingFlags != 0L) {
                if (loadingTemp) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }

            if (loadingTemp) {
                visibility = 0;
            } else {
                visibility = View.GONE;
            }
        }
        if ((flags & 6L) != 0L) {
            this.progressBar.setVisibility(visibility);
        }

    }

}
