/*
 * Binds a layout with no data expressions: a relative root holding a pager, a horizontal scroll
 * view and a container. The last three are found by id and passed to the ViewPagerBinding base.
 * The dirty-flag methods keep the usual pending-bind bookkeeping, but executeBindings applies
 * nothing and only clears the mask, so hasPendingBindings turns false after one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ExtendedViewPager;


import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class GalleryBinding extends ViewPagerBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding indexes, so that mapBindings can find views that have an id but no
     * binding tag. The constructor casts indexes 1 to 3 to the pager, the scroll view and the
     * container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.full_screen_product_view_pager, 1);
        sViewsWithIds.put(R.id.small_image_btn_hsv, 2);
        sViewsWithIds.put(R.id.small_image_container, 3);
    }
    public long dirtyFlags = -1L;
    public final RelativeLayout root;

    public GalleryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the tagged root, and indexes 1 to 3 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExtendedViewPager) bindings[1], (HorizontalScrollView) bindings[2], (LinearLayoutCompat) bindings[3]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    // nothing is bound in this layout; only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    // whether any binding is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // marks all bindings as pending
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses; any nonzero value means a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
