/*
 * Binds an advanced-search layout: tapping the title submits the search, a progress bar shows only
 * while loading, and a scroll view and card are hidden when there is no item. Setters store a
 * value, set a bit in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views the set bits cover. Value 1 is the item, 2
 * is loading, 4 is the presenter and 8 is a full refresh from invalidateAll. The item is also
 * observed as local field 0, so its own whole-object change notifications set value 1 through
 * onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;
import app.ui.actions.AdvancedSearchSubmitter;
import app.catalog.SearchItem;
import app.ui.callback.ClickHandler;
public class AdvanceSearchBinding extends BaseContentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the id of the one view that has no binding expression to slot 5 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * bind runs.
     */
    public long dirtyFlags = -1;

    public final RelativeLayout field;

    public final AppCompatTextView titleText;

    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(R.id.advance_search_field_container, 5);
    }

    public AdvanceSearchBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 to 4 come from tagged views in the layout, and slot 5 comes from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by binding slot
    private AdvanceSearchBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base class receives the slot-5 container, the slot-1 scroll view and the slot-2
        // card, which this class later reads back as scrollView and cardView.
        super(bindingComponent, view, 1, (LinearLayoutCompat) views[5], (NestedScrollView) views[1], (MaterialCardView) views[2]);
        this.field = (RelativeLayout) views[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.field.setTag(null);
        this.titleText = (AppCompatTextView) views[3];
        this.titleText.setTag(null);
        this.progressBar = (ProgressBar) views[4];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.cardView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        // Runs after every field is assigned, so the first bind can reach all views; it marks the
        // whole layout dirty.
        invalidateAll();
    }

    @Override
    public void setPresenterBinding(@Nullable AdvancedSearchSubmitter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Sets only value 4. No view is refreshed from the presenter, because onClick reads
            // mPresenter at tap time.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Field id 0 means the whole item changed; any other id returns false and marks nothing. On 0
     * the item bit is set, and true tells the framework a rebind is needed.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Value 8 on its own already makes executeBindings refresh
            // every view and attach the click listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setItemModel(@Nullable SearchItem item) {
        // Moves observation to the new item under local id 0 before the field is replaced, so
        // notifications from the old item stop marking this binding.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the item, is registered here, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        SearchItem item = (SearchItem) object;
        return onChangeItem(fieldId);
    }

    @Override
    public void executeBindings() {
        int itemVisibility;
        long dirty;
        long withItemFlag;
        int progressVisibility;
        long withLoadingFlag;
        // Snapshot and clear under the lock, so a setter that runs during the bind sets its bit
        // again for a later pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = this.mLoading;
        SearchItem item = this.mItem;
        // 10 covers loading (2) and full refresh (8).
        long loadingDirty = 10 & dirty;
        int visibility = 0;
        if (loadingDirty != 0) {
            // A null Boolean unboxes to false, so a null loading value hides the progress bar.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0) {
                if (isLoading) {
                    withLoadingFlag = dirty | 128;
                } else {
                    withLoadingFlag = dirty | 64;
                }
                dirty = withLoadingFlag;
            }
            // Example: loading true gives 0 (VISIBLE); false or null gives 8 (GONE).
            if (isLoading) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
        } else {
            progressVisibility = 0;
        }
        // 9 covers the item (1) and full refresh (8).
        long itemDirty = 9 & dirty;
        if (itemDirty != 0) {
            boolean hasItem = item != null;
            if (itemDirty != 0) {
                if (hasItem) {
                    withItemFlag = dirty | 32;
                } else {
                    withItemFlag = dirty | 16;
                }
                dirty = withItemFlag;
            }
            // No item hides both the scroll view and the card (8, GONE); any item shows them.
            if (!hasItem) {
                visibility = 8;
            }
            itemVisibility = visibility;
        } else {
            itemVisibility = 0;
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((8 & dirty) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirty & 10) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirty & 9) != 0) {
            this.scrollView.setVisibility(itemVisibility);
            this.cardView.setVisibility(itemVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AdvancedSearchSubmitter presenter = this.mPresenter;
        if ((presenter != null ? 1 : 0) != 0) {
            presenter.submit();
        }
    }
}
