/*
 * Shows a FilterModel's name and quantity in two text views inside a linear root. All three views
 * carry binding tags, so mapBindings fills slots 0 to 2 without an id map and the superclass
 * receives no views. setFilter marks bit 0 and invalidateAll marks bit 1. executeBindings rewrites
 * both texts when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.order.model2.FilterModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTitleBinding extends FilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final AppCompatTextView nameView;
    public final AppCompatTextView infoView;
    public final LinearLayoutCompat root;
    /**
     * Starts with every bit set; the constructor then replaces the mask with 2 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemTitleBinding(final DataBindingComponent bindingComponent, final View view) {
        // The array size of 3 matches the root plus the two text views cast in the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, ItemTitleBinding.sIncludes, ItemTitleBinding.sViewsWithIds));
    }

    private ItemTitleBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        super(bindingComponent, view, 0);
        this.root = (LinearLayoutCompat) mapBindings[0];
        this.root.setTag((Object) null);
        this.nameView = (AppCompatTextView) mapBindings[1];
        this.nameView.setTag((Object) null);
        this.infoView = (AppCompatTextView) mapBindings[2];
        this.infoView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setFilter(final FilterModel filter) {
        // The field is assigned before bit 0 is set and the rebind requested, so the next pass
        // reads this filter.
        this.filter = filter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FilterModel filter = this.filter;
        // Masking with 0x3 keeps only the two bits this class defines; a mask of 1 from setFilter
        // or 2 from invalidateAll both give a nonzero n.
        final long n = mDirtyFlags & 0x3L;
        String info = null;
        String name;
        // infoView gets getQty and nameView gets getName; a null filter leaves both null, which
        // clears both text views.
        if (n != 0L && filter != null) {
            info = filter.getQty();
            name = filter.getName();
        } else {
            name = null;
        }
        // A zero n means no bit changed since the last pass, so both texts keep their current
        // values.
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.infoView, info);
        }
    }
}
