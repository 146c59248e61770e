/*
 * Binds one clickable LinearLayout to a PickUpNavigator presenter, so that a tap calls
 * openPickupDetails. setPresenter and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.actions.PickUpNavigator;
import app.ui.callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
public class ActionButtonBinding extends SingleItemBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout button;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a presenter change and bit 2 a full refresh. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public ActionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.button = (LinearLayout) bindings[0];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 is the value onClick receives, and this binding creates only that one
        // listener.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable final PickUpNavigator presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full refresh (bit 2) attaches the listener. A presenter change alone (bit 1)
        // needs no view work, because onClick reads the presenter field at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        PickUpNavigator presenter = this.presenter;
        boolean hasPresenter;
        if (presenter != null) {
            hasPresenter = true;
        } else {
            hasPresenter = false;
        }

        // A tap that arrives before setPresenter, or after the presenter is set to null, does
        // nothing.
        if (hasPresenter) {
            presenter.openPickupDetails();
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
