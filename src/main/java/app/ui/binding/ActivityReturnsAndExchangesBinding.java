/*
 * Shows an order's number and status as the toolbar's title and subtitle, and sets the progress
 * layer's visibility from a nullable Boolean. Each setter marks one bit of mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings then takes and clears those bits and writes
 * only the views they cover. The constructor's invalidateAll sets the full-refresh bit, so the
 * first pass writes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

import app.order.model2.OrderDetails3;

/**
 * Binding of activity_returns_and_exchanges: the toolbar naming the order (its number and status),
 * the container of the return and exchange content, and the progress layer shown while it loads.
 */
public class ActivityReturnsAndExchangesBinding extends ToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final FrameLayout progressLayout;

    /**
     * Bit 0x1 marks section, 0x2 marks visible and 0x4 marks a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ActivityReturnsAndExchangesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityReturnsAndExchangesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets the container (slot 2), the progress layer (slot 1) and the toolbar (slot
        // 3). The 0 registers no observed objects, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[1],
                (Toolbar) bindings[3]);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.progressLayout = (FrameLayout) bindings[1];
        this.progressLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setSection(@Nullable OrderDetails3 section) {
        this.mSection = section;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned, not ORed: 0x4 alone meets both masks in executeBindings, so
            // every view is written anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during the pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetails3 section = mSection;
        Boolean visible = mVisible;
        String incrementId = null;
        String statusLabel = null;
        int progressVisibility = 0;
        // 0x5 means section or a full refresh. After only setVisible the flags are 0x2: 0x2 & 0x5
        // is 0, so the toolbar is left alone, while 0x2 & 0x6 is 2, so the progress layer updates.
        if ((dirtyFlags & 0x5L) != 0) {
            if (section != null) {
                // read section.incrementId, section.statusLabel
                incrementId = section.getIncrementId();
                statusLabel = section.getStatusLabel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null visible unboxes to false and hides the progress layer.
            progressVisibility = ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setTitle(incrementId);
            this.toolbar.setSubtitle(statusLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressLayout.setVisibility(progressVisibility);
        }
    }
}
