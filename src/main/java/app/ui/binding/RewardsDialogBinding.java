/*
 * Binds a dialog layout with two buttons and no variables, so a binding pass only clears the
 * pending bits. The constructor maps three views, hands both buttons to the superclass and
 * requests a first pass. No click listener is attached here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

public class RewardsDialogBinding extends ButtonPairBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Both buttons are found by id, the later button in slot 1 and the view-rewards button in
        // slot 2; slot 0, the root, comes from its tag.
        viewsWithIds.put(R.id.later_button, 1);
        viewsWithIds.put(R.id.view_rewards_button, 2);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public RewardsDialogBinding(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot,
                ViewDataBinding.mapBindings(bindingComponent, viewRoot, 3, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RewardsDialogBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange returns
        // false for every change.
        super(bindingComponent, viewRoot, 0,
                (Button) bindings[1],
                (Button) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        viewRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        // With nothing bound, clearing the bits completes the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
