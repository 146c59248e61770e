/*
 * Binds an order list item layout that declares no variables. It maps eight views: the
 * ConstraintLayout root in slot 0 and seven id-only views in slots 1 to 7. It passes the seven to
 * DetailInfoBinding and registers itself on the root. With nothing to bind, executeBindings only
 * clears the pending flag set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class OrderItemBinding extends DetailInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets the slot its view lands in within the array from mapBindings, so the size 8
        // passed below must stay one larger than the highest slot, 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earning, 1);
        sViewsWithIds.put(R.id.order_image, 2);
        sViewsWithIds.put(R.id.order_number, 3);
        sViewsWithIds.put(R.id.order_date, 4);
        sViewsWithIds.put(R.id.customer_name, 5);
        sViewsWithIds.put(R.id.supplier, 6);
        sViewsWithIds.put(R.id.status_icon, 7);
    }

    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;


    public OrderItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private OrderItemBinding(DataBindingComponent bindings, View root, Object[] views) {
        // The casts are positional. Each slot must be cast to its view's type in the layout and
        // passed in the order of the superclass parameters; for example, customer_name from slot 5
        // goes first.
        super(bindings, root, 0
                , (TextView) views[5]
                , (TextView) views[1]
                , (TextView) views[4]
                , (ImageView) views[2]
                , (TextView) views[3]
                , (AppCompatImageView) views[7]
                , (TextView) views[6]
        );

        this.root = (ConstraintLayout) views[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }
}
