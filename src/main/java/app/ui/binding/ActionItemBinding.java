/*
 * Binds a clickable row made of an icon and a label, and keeps its pending work in a long bitmask
 * guarded by the object lock. The constructor maps the three tagged views once, passes the icon
 * and label up to the parent, registers itself on the root view and calls invalidateAll.
 * invalidateAll sets bit 4 and schedules the first executeBindings. That pass resets the icon and
 * label when bit 2 or 4 is set and there is no row item, and attaches the click callback only when
 * bit 4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.home.data.StoreMarker;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActionItemBinding extends IconLabelBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 4 before any
     * bind runs.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    /**
     * Created once in the constructor and reused on every bind, so a rebind does not allocate a
     * new listener.
     */
    public final View.OnClickListener clickCallback;

    public ActionItemBinding(DataBindingComponent bindingComponent, View view) {
        // The returned array holds the root layout at index 0, the icon at 1 and the label at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 3, includes, viewsWithIds));
    }

    // the views are mapped once and handed on, so the super call can use them
    private ActionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        icon.setTag(null);
        label.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps any bits set by another
            // thread during this bind for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreMarker rowItem = this.mRowItem;
        // Mask 6 covers bits 2 and 4, so either bit, including the 4 from invalidateAll, refreshes
        // the icon and label.
        long longBitMaskFlags = dirtyFlags & 6L;
        if (longBitMaskFlags != 0L && rowItem != null) {
            // throws a NullPointerException whenever a row item is bound
            throw null;
        }
        if (longBitMaskFlags != 0L) {
            {
                // With no row item the icon gets resource id 0 and the label gets null text.
                ImageBinder.BindingAdapters.setImageResource(icon, 0);

                TextViewBindingAdapter.setText(label, null);
            }
        }
        // The listener is attached only on a full invalidation, so a bind that carries only bit 2
        // leaves it as it is.
        if ((dirtyFlags & 4L) != 0L) {

            rootLayout.setOnClickListener(clickCallback);
        }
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // throws a NullPointerException whenever a handler is set
        if (mRowDetail != null) {
            throw null;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }

}
