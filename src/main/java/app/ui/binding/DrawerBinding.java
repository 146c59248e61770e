/*
 * Binds the drawer screen layout. It resolves nine view slots from the root, links an included
 * help layout as a child binding, and drives the loading bar's visibility from the inherited
 * expanded variable. onFieldChange and invalidateAll record changes as bits in dirtyFlags and
 * request a rebind. executeBindings then consumes those bits under the object lock, updates only
 * the affected views, and finally flushes the child binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import in.sahit.R;

import app.home.data.StoreSettings;

public class DrawerBinding extends DrawerMainBinding {
    /**
     * Declares one include: inside slot 1, the drawer content, freshchat_help_layout is bound into
     * slot 3, out of 9 slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 4 to 8; mapBindings locates slots 0 to 2 without an id entry.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(1, new String[]{"freshchat_help_layout"}, new int[]{3}, new int[]{R.layout.freshchat_help_layout});
        (viewsWithIds = new SparseIntArray()).put(R.id.toolbar, 4);
        DrawerBinding.viewsWithIds.put(R.id.swipe_refresh_layout, 5);
        DrawerBinding.viewsWithIds.put(R.id.homepage_rv, 6);
        DrawerBinding.viewsWithIds.put(R.id.nav_drawer_start, 7);
        DrawerBinding.viewsWithIds.put(R.id.nav_drawer_start_frame, 8);
    }

    /**
     * Bit 1 means the store settings changed and bit 8 means a full rebind; mask 0xA pairs bit 2
     * with bit 8 for the expanded-driven loading bar, and bits 16 and 32 exist only in the local
     * copy.
     */
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout drawerContent;
    @Nullable
    public final BaseFabBinding helpLayout;
    @NonNull
    public final ProgressBar loadingBar;

    public DrawerBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, DrawerBinding.includes, DrawerBinding.viewsWithIds));
    }

    private DrawerBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // The slots feed superclass views: 0 drawer, 6 RecyclerView, 7 NavigationView, 8 frame, 5
        // swipe refresh, 4 toolbar; a localFieldCount of 1 reserves one observable field, reported
        // to onFieldChange as field 0.
        super(_bindingComponent, _root, 1, (DrawerLayout) bindings[0], (RecyclerView) bindings[6], (NavigationView) bindings[7], (FrameLayout) bindings[8], (SwipeRefreshLayout) bindings[5], (Toolbar) bindings[4]);
        this.dirtyFlags = -1L;
        this.drawer.setTag(null);
        this.drawerContent = (RelativeLayout) bindings[1];
        this.drawerContent.setTag(null);
        this.helpLayout = (BaseFabBinding) bindings[3];
        final ViewDataBinding helpLayout2 = this.helpLayout;
        // Links the included binding back to this one so that its rebind requests go through the
        // containing binding.
        if (helpLayout2 != null) {
            helpLayout2.mContainingBinding = this;
        }
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Field 0 is the StoreSettings observable; only property id 0 marks bit 1 and reports a
     * change, while any other id returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(final int fieldId, final Object model, final int fieldIndex) {
        switch (fieldId) {
            case 0: {
                final StoreSettings settings = (StoreSettings) model;
                return this.onChangeField(fieldIndex);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeField(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if this binding has dirty bits or the included help layout does, so
     * callers flush both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.helpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone drives every block below, since masks 0xA and 0x8 both contain it; the
            // child is invalidated too so it refreshes in the same pass.
            this.dirtyFlags = 8L;
        }
        this.helpLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then clear, under the lock, so bits from a concurrent change are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean cartModelExpanded = this.expanded;
        int cartModelExpandedViewVISIBLEVIEWGONE = 0;
        // For example, after invalidateAll the flags are 8, 8 & 0xA is nonzero, and a null
        // expanded unboxes to false, leaving the loading bar GONE.
        final long expandedDirty = dirtyFlags & 0xAL;
        if (expandedDirty != 0L) {
            final boolean isExpanded = ViewDataBinding.safeUnbox(cartModelExpanded);
            if (expandedDirty != 0L) {
                if (isExpanded) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            cartModelExpandedViewVISIBLEVIEWGONE = (isExpanded ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Runs only on a full rebind and gives the help layout the fixed label "general".
            this.helpLayout.setLabel("general");
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.loadingBar.setVisibility(cartModelExpandedViewVISIBLEVIEWGONE);
        }
        // Runs on every pass so the included layout applies its own pending changes after this
        // one.
        this.helpLayout.executePendingBindings();
    }
}
