/*
 * Binds an order record and a loading flag onto header texts and a progress bar placed above a
 * RecyclerView that the superclass holds. The item is observed through registration slot 0, so its
 * own change notifications mark bit 0x1, and so does setItem. setLoading marks 0x2, and
 * invalidateAll sets 0x4, the full-rebind bit. executeBindings snapshots and clears the bits under
 * the lock, then refreshes the texts for mask 0x5 and the progress bar for mask 0x6.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.model2.OrderDetails3;
import app.util.ImageBinder;

import in.sahit.R;

public class OrderRefundsBinding extends ItemListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray
      sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView has no binding expression; it is found by id and placed in slot 5, the
        // last of the six slots mapped below.
        sViewsWithIds.put(R.id.order_refunds_rv, 5);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public long mDirtyFlags = -1L;
    public Boolean loading;

    public OrderRefundsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderRefundsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, the one that setItem fills with
        // updateRegistration(0, item).
        super(dataBindingComponent, root, 1
          , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.dateText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, which is part of both view masks, so the next pass writes every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only registration, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0: {
                OrderDetails3 changedItem = (OrderDetails3) object;
                return onChangeItem(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeItem(int fieldId) {
        // Only field id 0 marks the item dirty and returns true, which asks for a rebind; changes
        // reported for any other field id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /** Shows the progress bar while the refunds load. */
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable OrderDetails3 item) {
        // Registering before the item is stored makes the binding observe the new item and drop
        // the previous one, so the new item's later changes come back through onFieldChange.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so setters that run during binding set fresh bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        final Boolean aLoading = loading;
        final OrderDetails3 aItem = item;
        long loadingDirtyFlags = dirtyFlags & 0x6L;
        int progressBarVisibility;
        if (loadingDirtyFlags != 0L) {
            // A null loading flag unboxes to false, which hides the bar with 8 (View.GONE).
            boolean isLoading = ViewDataBinding.safeUnbox(aLoading);
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= isLoading ? 0x10L : 0x8L;
            }
            if (!isLoading) {
                progressBarVisibility = 8;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            progressBarVisibility = 0;
        }
        long itemDirtyFlags = dirtyFlags & 0x5L;
        String aItemDate;
        String aItemStatus;
        String aItemStatusColor;
        String orderTitle;
        if (itemDirtyFlags != 0L) {
            String aItemOrderNumber;
            if (aItem != null) {
                // The getState value colours dateText's background, while dateText shows the
                // status label and subtitleText shows the order date.
                aItemStatusColor = aItem.getState();
                aItemDate = aItem.getOrderDate();
                aItemStatus = aItem.getStatusLabel();
                aItemOrderNumber = aItem.getIncrementId();
            } else {
                aItemStatusColor = null;
                aItemOrderNumber = null;
                aItemDate = null;
                aItemStatus = null;
            }
            // The increment id is formatted into the order_x resource string; with a null item the
            // argument is null.
            orderTitle = titleText.getResources().getString(R.string.order_x, aItemOrderNumber);
        } else {
            orderTitle = null;
            aItemStatusColor = null;
            aItemDate = null;
            aItemStatus = null;
        }
        if (itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, orderTitle);
            TextViewBindingAdapter.setText(this.subtitleText, aItemDate);
            TextViewBindingAdapter.setText(this.dateText, aItemStatus);
            ImageBinder.BindingAdapters.setBackgroundColor(this.dateText, aItemStatusColor);
        }
        // The progress bar changes only on the loading bit or a full rebind, so setItem alone
        // leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
