/*
 * Renders a "view all" button whose text is formatted from one stored string, and whose tap
 * forwards two stored strings to a CardItem. The three setters each store a field and set their
 * own dirty bit (1, 2 or 4), while invalidateAll sets 8. executeBindings reacts only to bits 1 and
 * 8 for the text, and to bit 8 for the listener. The CardItem and the value kept by setOrderDate
 * are read only at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickHandler;
import app.ui.actions.CardItem;
import androidx.databinding.DataBindingComponent;

public class ViewAllBinding extends AbstractOrderBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public final FrameLayout frame;

    public final Button mOldValue;

    public final View.OnClickListener viewAllClickListener;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override // app.ui.binding.AbstractOrderBinding
    public void setOrder(CardItem cardItem) {
        this.order = cardItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // app.ui.binding.AbstractOrderBinding
    public void setOrderNumber(String str) {
        // Stores into the orderDate field under bit 1; that field is the one formatted into the
        // button text and passed first to onViewAllClick.
        this.orderDate = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public ViewAllBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 the frame, 1 the button held in mOldValue.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ViewAllBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.mOldValue = (Button) bindings[1];
        this.mOldValue.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.viewAllClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        String str;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str2 = this.orderDate;
        // Mask 9 is bit 1 or bit 8. Example: after setOrderNumber("12") the flags are 1, so
        // view_all_x is formatted with "12"; after setOrder alone the flags are 2, 2&9=0, and the
        // text is left unchanged.
        if ((j2 & 9) != 0) {
            str = this.mOldValue.getResources().getString(in.sahit.R.string.view_all_x, str2);
        } else {
            str = null;
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((j2 & 8) != 0) {
            this.mOldValue.setOnClickListener(this.viewAllClickListener);
        }
        if ((j2 & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOldValue, str);
        }
    }

    @Override // app.ui.binding.AbstractOrderBinding
    public void setOrderDate(String str) {
        // Stores into the orderNumber field under bit 4, which no executeBindings mask includes;
        // the value is used only as the second onViewAllClick argument.
        this.orderNumber = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // app.callbacks.ClickHandler.Listener
    public final void onClick(int i2, View view) {
        String str = this.orderDate;
        CardItem cardItem = this.order;
        String str2 = this.orderNumber;
        // All three values are read first; without a CardItem the tap is ignored, while null
        // strings are passed on as they are.
        if (cardItem == null ? false : true) {
            cardItem.onViewAllClick(str, str2);
        }
    }
}
