/*
 * Holds a currency list sheet and wires its close icon to dismiss the fragment context held by
 * item. setItem only stores the holder and marks a bit; the holder is read when the icon is
 * clicked, not during binding. executeBindings attaches the click listener only on a full refresh,
 * which the constructor's invalidateAll provides.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.ui.actions.FragmentHolder;
import app.ui.callback.ClickHandler;

/**
 * Binding of fragment_currency_bottom_sheet: the sheet listing the store's currencies, with a close
 * icon that dismisses it.
 */
public class FragmentCurrencyBottomSheetBinding extends RecyclerListBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id (slot 2). Slot 0 is the root, handed to the base as
        // emptyContainer, and slot 1 is the close icon.
        sViewsWithIds.put(R.id.currencies_rv, 2);
    }

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final View.OnClickListener closeClickListener;

    /**
     * Bit 0x1 marks item and 0x2 a full refresh; 0x1 meets no mask in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentCurrencyBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCurrencyBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (LinearLayoutCompat) bindings[0]);
        this.emptyContainer.setTag(null);
        this.closeIcon = (AppCompatImageView) bindings[1];
        this.closeIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.closeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable FragmentHolder item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Only this bit leads executeBindings to attach the close listener; an item change
            // alone writes no view.
            mDirtyFlags = 0x2L;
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
        synchronized (this) {
            // Copies and clears the bits under the lock before any view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIcon.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // item.mFragmentContext.dismiss()
        FragmentHolder item = mItem;
        // With no item set yet the click does nothing; otherwise the holder's fragment context is
        // dismissed.
        if (item != null) {
            item.getMFragmentContext().dismiss();
        }
    }
}
