/*
 * Binds a single LinearLayout root whose visibility follows the Boolean visible held by
 * LinearContainerBinding. invalidateAll marks bit 0x2 and schedules a rebind. executeBindings
 * snapshots and clears the flags under the lock. Then, when bit 0x1 or 0x2 is set, it maps visible
 * to VISIBLE or GONE and applies it to the container.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;


public class LinearLayoutBinding extends LinearContainerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    // Dirty flags of pending bindings
    public long dirtyFlags = -1;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds)[0]);
        container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field, so bits set by another thread during this pass stay
        // pending for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean isVisible = visible;

        int visibleBoolean1VISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null visible unboxes to false, so the container stays GONE until true is bound.
            // Bits 0x4 and 0x8 only record which branch ran and are not read again.
            boolean visibleBoolean1 = ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (visibleBoolean1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            visibleBoolean1VISIBLE = visibleBoolean1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(visibleBoolean1VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
