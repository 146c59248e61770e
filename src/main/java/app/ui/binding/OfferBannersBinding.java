/*
 * Holds a linear root in slot 0 and a RecyclerView found by id in slot 1, which is passed to the
 * superclass. The binding writes no data itself, so executeBindings only clears the dirty mask.
 * invalidateAll sets its single bit and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class OfferBannersBinding extends ListBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout root;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the RecyclerView cast in the private constructor.
        OfferBannersBinding.sViewsWithIds.put(R.id.offer_banners_rv, 1);
    }

    public OfferBannersBinding(final DataBindingComponent bindingComponent, final View view) {
        // An array size of 2 covers the root in slot 0 and the list in slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, OfferBannersBinding.sIncludes, OfferBannersBinding.sViewsWithIds));
    }

    private OfferBannersBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        super(bindingComponent, view, 0, (RecyclerView) mapBindings[1]);
        this.root = (LinearLayout) mapBindings[0];
        this.root.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the root and its tag are set, so the first scheduled pass finds a complete
        // binding.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are written, so a pass only resets the mask and makes hasPendingBindings
            // report false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
