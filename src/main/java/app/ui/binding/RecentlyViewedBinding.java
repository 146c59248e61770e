/*
 * Binds a container layout that holds a list and has no variables, so a binding pass only clears
 * the pending bits. The constructor maps two views, hands the container and the list to the
 * superclass and requests a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

public class RecentlyViewedBinding extends ContainerListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The list is found by id, in slot 1; the container in slot 0 is found by its tag.
        viewsWithIds.put(R.id.recently_viewed_products__rv, 1);
    }

    public long dirtyFlags = -1L;

    public RecentlyViewedBinding(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot,
                ViewDataBinding.mapBindings(bindingComponent, viewRoot, 2, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RecentlyViewedBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false: nothing is observed.
        super(bindingComponent, viewRoot, 0,
                (LinearLayoutCompat) bindings[0],
                (RecyclerView) bindings[1]);

        this.container.setTag(null);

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
        // Clearing the bits is the whole pass, so hasPendingBindings turns false until the next
        // invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
