/*
 * Binds the home screen: a drawer layout whose content switches between a camera area, a
 * pull-to-refresh list and a progress bar, driven by three Boolean variables, plus an included
 * help-button layout. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, derives view visibilities from the values and then
 * runs the included binding's pending work. Retry and reload clicks reach onClick through two
 * ClickHandler instances.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import in.sahit.R;

import app.ui.actions.HomeActivityHolder;
import app.ui.callback.ClickHandler;
import app.home.data.StoreSettings;
import androidx.databinding.DataBindingComponent;

public class HomeBinding extends HomeDrawerBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout cameraButton;

    public final Button retryButton;

    public final FrameLayout cameraContainer;

    public final Button reloadButton;

    public final RelativeLayout nativeRoot;

    public final BaseFabBinding helpLayout;

    public final View.OnClickListener retryClickListener;

    public final View.OnClickListener reloadClickListener;

    public final ProgressBar progressBar;

    public long mDirtyFlags = -1L;

    static {
        // The included layout sits inside the view in slot 6 (nativeRoot), and its binding fills
        // slot 8 of the 18-slot array; the id-only views below take slots 9 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                6
                , new String[]{ "freshchat_help_layout"},
                new int[]{ 8},
                new int[]{ R.layout.freshchat_help_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.appCompatImageView, 11);
        sViewsWithIds.put(R.id.not_serviceable, 12);
        sViewsWithIds.put(R.id.not_serviceable_image, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.homepage_rv, 15);
        sViewsWithIds.put(R.id.nav_drawer_start, 16);
        sViewsWithIds.put(R.id.nav_drawer_start_frame, 17);
    }

    public HomeBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 18, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private HomeBinding(DataBindingComponent bindings, View root, Object[] objs) {

        // Local field count 1 reserves observed field 0, which onFieldChange handles; the casts
        // must match the superclass parameters in order.
        super(bindings, root, 1
                , (AppCompatImageView) objs[11]
                , (DrawerLayout) objs[0]
                , (RecyclerView) objs[15]
                , (NavigationView) objs[16]
                , (FrameLayout) objs[17]
                , (TextView) objs[12]
                , (AppCompatImageView) objs[13]
                , (SwipeRefreshLayout) objs[5]
                , (TextView) objs[10]
                , (TextView) objs[14]
                , (Toolbar) objs[9]
        );

        this.drawerLayout.setTag(null);

        this.cameraButton = (FrameLayout) objs[1];
        this.cameraButton.setTag(null);

        this.retryButton = (Button) objs[2];
        this.retryButton.setTag(null);

        this.cameraContainer = (FrameLayout) objs[3];
        this.cameraContainer.setTag(null);

        this.reloadButton = (Button) objs[4];
        this.reloadButton.setTag(null);

        this.nativeRoot = (RelativeLayout) objs[6];
        this.nativeRoot.setTag(null);

        this.helpLayout = (BaseFabBinding) objs[8];

        // Linking the included binding to this one lets it pass its rebind requests up here
        // instead of scheduling its own.
        Object container = this.helpLayout;
        if (container != null)
            ((ViewDataBinding) container).mContainingBinding = this;

        this.progressBar = (ProgressBar) objs[7];
        this.progressBar.setTag(null);

        this.refreshLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Built once with ids 1 and 2, the numbers onClick switches on; they are attached to the
        // buttons in executeBindings on a full invalidation.
        this.retryClickListener = new ClickHandler(this, 1);
        this.reloadClickListener = new ClickHandler(this, 2);

        invalidateAll();

    }

    @Override
    public void setViewModel(HomeActivityHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Dirty bits: 0x1 observed field 0, 0x2 isRefreshing, 0x4 isEmpty, 0x8 viewModel, 0x10
            // showEmpty, 0x20 full invalidation. Bit 0x8 is tested nowhere in executeBindings, so
            // the view model is read only at click time.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(Boolean isRefreshing) {
        // The argument, named isRefreshing, is stored in isEmpty and marks bit 0x4, which feeds
        // the 0x34 visibility block.
        this.isEmpty = isRefreshing;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setIsRefreshing(Boolean isEmpty) {
        // The argument, named isEmpty, is stored in isRefreshing and marks bit 0x2, which drives
        // only the progress bar.
        this.isRefreshing = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Also reports the included help layout's pending work, since that work runs inside this
        // binding's executeBindings.
        return (this.helpLayout.hasPendingBindings());

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20 alone, which the 0x20, 0x22, 0x30 and 0x34 masks all
            // include, so every view is recomputed.
            mDirtyFlags = 32L;
        }

        this.helpLayout.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fields) {

        // Only local field 0, the observed StoreSettings, is handled; any other index returns
        // false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                StoreSettings settings = (StoreSettings) object;
                return setDirty(fields);
            }
        }
        return false;
    }

    public final boolean setDirty(int value) {

        // Field id 0 means the whole object changed and sets bit 0x1; specific field ids return
        // false. Bit 0x1 is outside every mask executeBindings tests, so it only keeps
        // hasPendingBindings true until the next pass.
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Boolean isRefreshing = this.isRefreshing;
        Boolean isEmpty = this.isEmpty;
        Boolean showEmpty = this.showEmpty;

        int cameraContainerVisible = 0;
        int progressBarVisible;
        // Runs when isRefreshing changed or on full invalidation; a null isRefreshing unboxes to
        // false, leaving the progress bar GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean refreshing = ViewDataBinding.safeUnbox(isRefreshing);
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= refreshing ? 0x8000L : 0x4000L;
            }
            progressBarVisible = refreshing ? View.VISIBLE : View.GONE;
        } else {
            progressBarVisible = 0;
        }

        boolean viewModelShowEmpty;
        int cameraButtonVisible;

        // Runs on isEmpty, showEmpty or full invalidation. A true showEmpty sets 0x2000 in the
        // local copy, which the next block needs before it reads isEmpty. The camera button shows
        // only while showEmpty is false.
        if ((dirtyFlags & 0x34L) != 0) {
            viewModelShowEmpty = ViewDataBinding.safeUnbox(showEmpty);
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= viewModelShowEmpty ? 0x200L | 0x2000L : 0x100L | 0x1000L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                boolean contentShow = !(viewModelShowEmpty);
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= contentShow ? 0x800L : 0x400L;
                }
                cameraButtonVisible = contentShow ? View.VISIBLE : View.GONE;
            } else {
                cameraButtonVisible = 0;
            }
        } else {
            viewModelShowEmpty = false;
            cameraButtonVisible = 0;
        }

        boolean viewModelIsEmpty;
        boolean notEmpty;
        // isEmpty is read only when showEmpty was true above; otherwise both results stay false.
        if ((dirtyFlags & 0x2200L) != 0) {
            viewModelIsEmpty = ViewDataBinding.safeUnbox(isEmpty);
            if ((dirtyFlags & 0x2000L) != 0) {
                notEmpty = !(viewModelIsEmpty);
            } else {
                notEmpty = false;
            }
        } else {
            viewModelIsEmpty = false;
            notEmpty = false;
        }

        int refreshLayoutVisible;
        // The refresh layout is visible only when showEmpty and isEmpty are both true. The camera
        // container is visible (0) only when showEmpty is true and isEmpty false, and GONE (8)
        // otherwise. For example, showEmpty true with isEmpty false gives container VISIBLE,
        // refresh layout GONE and camera button GONE.
        if ((dirtyFlags & 0x34L) != 0) {
            if (!viewModelShowEmpty) {
                viewModelIsEmpty = false;
            }
            if (!viewModelShowEmpty) {
                notEmpty = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= viewModelIsEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= notEmpty ? 0x20000L : 0x10000L;
            }
            refreshLayoutVisible = viewModelIsEmpty ? View.VISIBLE : View.GONE;
            if (!notEmpty) {
                cameraContainerVisible = 8;
            }
        } else {
            refreshLayoutVisible = 0;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.cameraButton.setVisibility(cameraButtonVisible);
        }

        // Listeners and the help label are set only on full invalidation, which the constructor
        // triggers, not on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.retryButton.setOnClickListener(this.retryClickListener);
            this.reloadButton.setOnClickListener(this.reloadClickListener);
            this.helpLayout.setLabel("general");
        }

        if ((dirtyFlags & 0x34L) != 0) {
            this.cameraContainer.setVisibility(cameraContainerVisible);
            this.refreshLayout.setVisibility(refreshLayoutVisible);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            this.progressBar.setVisibility(progressBarVisible);
        }

        // Runs the included binding's pending work in this same pass, whether or not any of this
        // binding's bits were dirty.
        this.helpLayout.executePendingBindings();

    }

    @Override
    public final void onClick(int sourceId, View v) {
        // Both ids, retry (1) and reload (2), call retry on the view model's activity; a null view
        // model drops the click.
        switch (sourceId) {
            case 1: {
                HomeActivityHolder viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.activity.retry();
                }
            }
            break;

            case 2: {
                HomeActivityHolder viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.activity.retry();
                }
            }
            break;
        } // switch
    }
}
