/*
 * Binds an AddressInfo row: its selected flag picks the container's border drawable and whether
 * the icon shows, and its value fills the title. Field-change callbacks OR bits into dirtyFlags.
 * executeBindings then copies and clears those bits under the lock and updates only the views
 * whose bits are set. The constructor maps three tagged views and registers this object as the
 * root's binding. It then marks everything dirty, so the first pass also attaches the click
 * listener.
 */
package app.ui.binding;

import android.os.Build;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.order.model.AddressInfo;
import app.ui.actions.Placeholder2;
import app.util.ImageBinder;

public class ActionRowBinding extends DetailHeaderBinding implements ClickHandler.Listener {

    /**
     * With no included layouts and no id-based lookups, mapBindings fills its three slots from
     * tagged views only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit 0x20.
     */
    public long dirtyFlags = -1;

    public ActionRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; onFieldChange handles only local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        // Storing this under the dataBinding id lets the binding be found again from its root
        // view.
        root.setTag(R.id.dataBinding, this);

        // Source id 1 is the value onClick later receives as sourceId.
        clickListener = new ClickHandler(this, 1);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone matches every mask in executeBindings
            // (57, 41, 49 and 32), so every view rebinds and the listener is attached.
            dirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the cast rejects an object of another type
                AddressInfo info = (AddressInfo) object;
                return invalidateField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a changed property id to a dirty bit: 0 sets 0x01 (everything that reads details), 16
     * sets 0x08 (selection views only) and 55 sets 0x10 (title only); any other id sets nothing
     * and returns false.
     */
    public final boolean invalidateField(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x01L;
                }
                return true;
            case 16:
                synchronized (this) {
                    dirtyFlags |= 0x08L;
                }
                return true;
            case 55:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and is picked up by a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AddressInfo var = this.details;
        boolean var_add_selected = false;
        java.lang.String var_add_label = null;

        int iconVisibility = 0;
        android.graphics.drawable.Drawable actionbg = null;

        // 57 is 0x20|0x10|0x08|0x01 and 41 drops 0x10, so property 55 (0x10) skips this block
        // while property 16 (0x08) runs it; with details null, selected stays false, giving the
        // gray border and an invisible icon.
        if ((dirtyFlags & 57L) != 0) {
            if ((dirtyFlags & 41L) != 0) {
                if (var != null) {
                    var_add_selected = var.selected;
                }

                if ((dirtyFlags & 41L) != 0) {
                    if(var_add_selected) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    }
                }

                actionbg = getDrawableFromResource(container, var_add_selected
                        ? in.sahit.R.drawable.shape_rect_white_bg_black_border_1_dp
                        : in.sahit.R.drawable.shape_rectangular_white_bg_gray_border_1dp);
                // When selected, iconVisibility keeps its default 0, which is View.VISIBLE.
                if (!var_add_selected) {
                    iconVisibility = View.INVISIBLE;
                }
            }
        }

        // 49 is 0x20|0x10|0x01, so the title refreshes on a full rebind, property 55 or property
        // 0, and it becomes null when no details are bound.
        if ((dirtyFlags & 49L) != 0) {
            if (var != null) {
                var_add_label = var.value;
            }
        }


        if ((dirtyFlags & 41L) != 0) {
            android.view.View actionView = container;
            int sdkInt = Build.VERSION.SDK_INT;
            actionView.setBackground(actionbg);
            this.icon.setVisibility(iconVisibility);
        }

        // Only the full-rebind bit attaches the listener, so this happens once after construction
        // or after invalidateAll.
        if ((dirtyFlags & 32L) != 0) {
            this.container.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 49L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.title, var_add_label);
        }

    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The block below runs only when both header and details are bound; otherwise the click
        // does nothing.
        Placeholder2 header = this.header;
        java.lang.Integer variable = this.position;
        AddressInfo info = this.details;

        boolean isHeader = header != null;
        boolean isInfo = info != null;

        if((isHeader) && (isInfo)) {
            java.lang.String line = info.value;
            variable.intValue();
            // ends in a NullPointerException once both are set
            throw null;
        }
    }



}
