/*
 * Binds an orders screen, which has a coordinator root, an app bar holding two included layouts
 * (bonus_overview and total_earnings), a RecyclerView and a progress bar. setViewModel registers
 * the OrderListResponse in observable slot 0, so its changes come back through onFieldChange, and
 * setLoading toggles the progress bar. executeBindings hides contentBinding's root on a full
 * invalidation, passes the response's earnings data to contentBinding.setHeader and always flushes
 * both included bindings. invalidateAll and hasPendingBindings also pass through to those two
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.sahit.R;

import app.catalog.model2.OrderStatusLabels;
import app.order.model2.OrderListResponse;
import androidx.databinding.DataBindingComponent;

public class OrdersBinding extends AppBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both layouts are included inside slot 1, the app bar, and their bindings are placed at
        // slots 3 and 4.
        sIncludes.setIncludes(1, new String[]{"bonus_overview", "total_earnings"}, new int[]{3, 4}, new int[]{R.layout.bonus_overview, R.layout.total_earnings});
        sViewsWithIds.put(in.sahit.R.id.orders_rv, 5);
    }

    public final ProgressBar mProgress;
    public final CoordinatorLayout mRoot;
    /**
     * Dirty bits are 1 for the response, 2 and 4 for the two slot-change handlers, 8 for loading
     * and 0x10 for a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public OrdersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrdersBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // The 3 passed here is the number of observable slots, which are the local field ids 0 to
        // 2 that onFieldChange handles.
        super(bindingComponent, root, 3, (AppBarLayout) values[1], (BaseLinearBinding) values[3], (HeaderBinding) values[4], (RecyclerView) values[5]);
        this.appBar.setTag(null);
        this.mRoot = (CoordinatorLayout) values[0];
        this.mRoot.setTag(null);
        this.mProgress = (ProgressBar) values[2];
        this.mProgress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(OrderListResponse viewModel) {
        // Registering the response in slot 0 makes its property changes reach onFieldChange with
        // localFieldId 0.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Only a fieldId of 0 marks bit 4. Any other property id is reported back as unhandled.
     */
    public final boolean onChangeEarningsFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBonusFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding counts as pending while either included binding still has work, even if its
        // own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of the 0x11 and 0x18 masks, so a full invalidation refreshes the header
            // data, the progress bar and the hidden content root.
            this.mDirtyFlags = 16L;
        }
        toolbarBinding.invalidateAll();
        contentBinding.invalidateAll();
        this.requestRebind();
    }

    public final boolean onChangeOrdersFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 marks bit 1, which reruns setHeader, and slots 1 and 2 mark bits 2 and 4. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                OrderListResponse viewModel = (OrderListResponse) object;
                return onChangeBonusFlag(fieldId);
            }
            case 1: {
                HeaderBinding header = (HeaderBinding) object;
                return onChangeOrdersFlag(fieldId);
            }
            case 2: {
                BaseLinearBinding bonusOverview = (BaseLinearBinding) object;
                return onChangeEarningsFlag(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Boolean loading = this.loading;
        OrderStatusLabels earningsData = null;
        OrderListResponse viewModel = this.viewModel;

        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewProgressVisibleVIS = 0;

        // 0x18 covers the loading bit and a full invalidation, and a null loading value unboxes to
        // false, which hides the progress bar.
        if ((dirtyFlags & 0x18L) != 0L) {
            boolean androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x18L) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewProgressVisibleVIS = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x11 covers the response bit and a full invalidation. With no response, setHeader
        // receives null.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (viewModel != null) {
                earningsData = viewModel.getEarningsData();
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // contentBinding's root is hidden on every full invalidation, and nothing in this
            // class shows it again.
            this.contentBinding.getRoot().setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.contentBinding.setHeader(earningsData);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.mProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewProgressVisibleVIS);
        }
        // Both included bindings are flushed on every pass whatever the bits are, so their own
        // pending changes apply in the same frame.
        this.toolbarBinding.executePendingBindings();
        this.contentBinding.executePendingBindings();
    }
}
