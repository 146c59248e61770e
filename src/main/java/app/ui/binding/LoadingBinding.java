/*
 * Binds a loading overlay whose progress bar follows a checked Boolean. Besides its two tagged
 * views it maps four more by id and passes them, with one observed field slot, to the base class.
 * An observed item change sets bit 0x1 through onFieldChange, setChecked sets 0x2 and a full
 * rebind is 0x4. executeBindings applies the progress visibility only when 0x2 or 0x4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.catalog.ReviewModel;

public class LoadingBinding extends BaseListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 are found by id; only the tagged slots 0 and 1 have their tags cleared
        // below.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.products_rv, 3);
        sViewsWithIds.put(R.id.attributes_container, 4);
        sViewsWithIds.put(R.id.add_to_cart_rv, 5);
    }

    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final ProgressBar progress;

    /**
     * Bit 0x1 is the observed item, 0x2 checked and 0x4 a full rebind.
     */
    public long dirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; index 0 is the one onFieldChange handles.
        super(bindingComponent, root, 1
                 , (RecyclerView) bindings[5]
                 , (LinearLayout) bindings[4]
                 , (LinearLayout) bindings[2]
                 , (RecyclerView) bindings[3]
        );
        this.loadingContainer = (RelativeLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x6 mask, so the first pass sets the progress visibility even while
            // checked is still null.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                // the cast only checks the observed item's type
                ReviewModel item = (ReviewModel) object;
                return onChangeItem(fieldId);
        }
        return false;
    }

    public final boolean onChangeItem(int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true lets the library schedule a
        // rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        {
            int progressVISIBLEProgressGONE = 0;
            // Mask 0x6 leaves out bit 0x1, so an item change alone runs a pass but leaves the
            // progress bar as it was.
            long checkedjavalangBoolean0x2L = (dirtyFlags & 0x6L);
            if (checkedjavalangBoolean0x2L != 0) {
                // A null checked unboxes to false and hides the progress bar; setChecked(true)
                // gives flags 0x2, 0x2 & 0x6 is nonzero, and the bar becomes VISIBLE.
                boolean checkedBoolean = ViewDataBinding.safeUnbox(checked);
                if (checkedjavalangBoolean0x2L != 0) {
                    dirtyFlags |= checkedBoolean ? 0x10L : 0x8L;
                }
                // progress is shown only while checked is true
                progressVISIBLEProgressGONE = (checkedBoolean ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                this.progress.setVisibility(progressVISIBLEProgressGONE);
            }
        }
    }
}
