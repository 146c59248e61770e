/*
 * Binds a container that holds a floating action button used to share a message through
 * ShareHelper. On a full refresh, executeBindings attaches the click listener and shows the
 * container only when DeviceUtils returns a non-empty share target for the root view's context. A
 * tap reads the target and message again and passes them, with that context, to ShareHelper. The
 * only dirty value is 1, which invalidateAll sets, and no field is observed.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.sahit.R;
import app.ui.callback.ClickHandler;
import app.util.DeviceUtils;
import app.ui.actions.ShareHelper;

public class FabContainerBinding extends FabBaseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1;

    public final LinearLayoutCompat container;

    static {
        // The fab has no binding expression; mapBindings places it in slot 1.
        sViewsWithIds.put(R.id.fab, 1);
    }

    public FabContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by binding slot
    private FabContainerBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (FloatingActionButton) views[1]);
        this.container = (LinearLayoutCompat) views[0];
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long initialDirty = dirty & 1;
        if (initialDirty != 0 && initialDirty != 0) {
            // Records which visibility branch applies: 4 for an empty share target, 2 otherwise.
            dirty = dirty | (DeviceUtils.getShareTarget(getRoot().getContext()).isEmpty() ? 4 : 2);
        }
        if ((dirty & 1) != 0) {
            this.container.setOnClickListener(this.clickListener);
            // Example: an empty target gives GONE, so the button cannot be tapped; any other
            // target gives VISIBLE. The target is not observed, so a later change shows only after
            // invalidateAll runs again.
            this.container.setVisibility(DeviceUtils.getShareTarget(getRoot().getContext()).isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        DeviceUtils.getShareTarget(getRoot().getContext());
        DeviceUtils.getShareMessage(getRoot().getContext());
        Context context = getRoot().getContext();
        String target = DeviceUtils.getShareTarget(getRoot().getContext());
        String message = DeviceUtils.getShareMessage(getRoot().getContext());
        ShareHelper.Companion.sendWhatsAppMessage(context, target, message);
    }
}
