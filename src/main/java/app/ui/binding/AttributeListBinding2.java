/*
 * Binds a layout of a root, a name text view and a list that has no variables, so a binding pass
 * only clears the pending bits. The constructor maps three views, hands the name view and the list
 * to the superclass and requests a first pass through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

public class AttributeListBinding2 extends AttributeListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The list and the name view are found by id and put in slots 1 and 2; slot 0, the root,
        // is found by its tag.
        viewsWithIds.put(R.id.attribute_rv, 1);
        viewsWithIds.put(R.id.attribute_name, 2);
    }

    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public AttributeListBinding2(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot,
                ViewDataBinding.mapBindings(bindingComponent, viewRoot, 3, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private AttributeListBinding2(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, viewRoot, 0,
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole pass; after it, hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
