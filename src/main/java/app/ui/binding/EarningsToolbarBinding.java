/*
 * Binds a toolbar layout that has no variables: the constructor finds its toolbar, image and text
 * views once and hands them to ToolbarContentBinding, and the binding cycle only sets and clears
 * one pending bit. Views are found by id through sViewsWithIds, with the CoordinatorLayout root in
 * slot 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

public class EarningsToolbarBinding extends ToolbarContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps a view to a slot in the 11-entry array from mapBindings; the constructor
        // casts slots by these positions, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textView20, 2);
        sViewsWithIds.put(R.id.appCompatImageView11, 3);
        sViewsWithIds.put(R.id.textView24, 4);
        sViewsWithIds.put(R.id.textView25, 5);
        sViewsWithIds.put(R.id.appCompatImageView21, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.textView27, 9);
        sViewsWithIds.put(R.id.textView26, 10);
    }

    public final CoordinatorLayout root;

    public long dirtyFlags = -1;

    public EarningsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views found once in the layout.
    private EarningsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slots 3 and 6 are the images, slots 2, 4, 5,
        // 10, 9, 7 and 8 the text views, and slot 1 the toolbar.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[7], (TextView) bindings[8], (Toolbar) bindings[1]);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing to bind, one bit is enough to mark the first pass as pending.
            dirtyFlags = 1;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only clears the bit, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
}
