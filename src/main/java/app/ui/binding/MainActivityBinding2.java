/*
 * Binds the main home screen. It resolves fifteen view slots from the root and toggles two
 * progress bars from the expanded and logged-in variables. On a full rebind only, it also sizes
 * the app bar, fills the title and subtitle from DeviceUtils and attaches four click listeners.
 * Each setter stores its value, sets one dirty bit and requests a rebind; executeBindings later
 * takes and clears all bits under the object lock and updates only the views whose bits are set.
 * Clicks come back through onClick with a source id and are forwarded to whatever presenter is
 * current at click time.
 */
package app.ui.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.activities.AccountInfoActivity;

import in.sahit.R;

import app.ui.actions.HomePresenter;
import app.ui.callback.ClickHandler;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MainActivityBinding2 extends MainActivityBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots 10 to 14; mapBindings locates slots 0 to 9 from the root
     * without an entry here.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.collapsing_toolbar, 10);
        viewsWithIds.put(R.id.banner_image, 11);
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.tabs, 13);
        viewsWithIds.put(R.id.view_pager, 14);
    }

    /**
     * Bit 1 is expanded, bit 2 presenter, bit 4 loggedIn and bit 8 full rebind; bits 16 to 128 are
     * only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar pagerProgress;
    @NonNull
    public final AppCompatTextView tabTitle;
    /**
     * Each listener is a ClickHandler carrying a source id that onClick switches on: appBarClick
     * 2, fabClick 4, tabClick 3, navClick 1.
     */
    public final View.OnClickListener appBarClick;
    public final View.OnClickListener fabClick;
    public final View.OnClickListener tabClick;
    public final View.OnClickListener navClick;

    public MainActivityBinding2(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, includes, viewsWithIds));
    }

    private MainActivityBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot indexes must match what mapBindings produced, for example slot 11 is the banner
        // ImageView and slot 14 the ViewPager; a localFieldCount of 0 means no observable fields,
        // which is why onFieldChange returns false.
        super(_bindingComponent, _root, 0, (CoordinatorLayout) bindings[0], (AppBarLayout) bindings[1], (ImageView) bindings[11], (CollapsingToolbarLayout) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (TabLayout) bindings[13], (Toolbar) bindings[12], (ViewPager) bindings[14]);
        // -1 marks every bit dirty until invalidateAll, called at the end of the constructor,
        // narrows it to 8.
        this.dirtyFlags = -1L;
        this.coordinator.setTag(null);
        this.appBarLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.profileImage.setTag(null);
        this.bannerImage.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.pagerProgress = (ProgressBar) bindings[5];
        this.pagerProgress.setTag(null);
        this.tabTitle = (AppCompatTextView) bindings[8];
        this.tabTitle.setTag(null);
        this.contentImage.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        appBarClick = new ClickHandler(this, 2);
        fabClick = new ClickHandler(this, 4);
        tabClick = new ClickHandler(this, 3);
        navClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * The presenter is only read at click time, so its bit 2 drives no view update in
     * executeBindings; the property ids 1, 47 and 17 announced by these setters let observers of
     * this binding react.
     */
    @Override
    public void setPresenter(@Nullable HomePresenter viewModel) {
        this.presenter = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoggedIn(@Nullable Boolean show) {
        this.loggedIn = show;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean showDetails) {
        this.expanded = showDetails;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets exactly bit 8, and every mask in executeBindings (9, 12 and 8) contains it, so this
     * forces a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Snapshot, then clear, under the lock, so a setter running during the pass sets fresh
            // bits for the next rebind rather than having them lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean show = this.expanded;
        int becomeVisibleShowDetails = 0;
        int becomeVisibleIsLoadingFlag = 0;
        Boolean flag = this.loggedIn;
        // Mask 9 is expanded (1) or full rebind (8); a null value unboxes to false, so
        // pagerProgress is GONE unless expanded is true.
        long dirtyFlagsLocal2 = dirtyFlagsLocal & 9L;
        if (dirtyFlagsLocal2 != 0L) {
            boolean showDetails = ViewDataBinding.safeUnbox(show);
            if (dirtyFlagsLocal2 != 0L) {
                if (showDetails) {
                    dirtyFlagsLocal |= 128L;
                } else {
                    dirtyFlagsLocal |= 64L;
                }
            }
            becomeVisibleShowDetails = showDetails ? View.VISIBLE : View.GONE;
        }
        // Mask 12 is loggedIn (4) or full rebind (8); for example, setLoggedIn(true) leaves only
        // bit 4, so 4 & 12 updates progressBar while 4 & 9 and 4 & 8 are zero and nothing else
        // changes.
        long dirtyFlagsLocal4 = dirtyFlagsLocal & 12L;
        if (dirtyFlagsLocal4 != 0L) {
            boolean isLoading = ViewDataBinding.safeUnbox(flag);
            if (dirtyFlagsLocal4 != 0L) {
                if (isLoading) {
                    dirtyFlagsLocal |= 32L;
                } else {
                    dirtyFlagsLocal |= 16L;
                }
            }
            becomeVisibleIsLoadingFlag = isLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 8L) != 0L) {
            // Height is two thirds of AppUtils.screenWidth in integer math, for example 1080 * 2 /
            // 3 = 720; multiplying first avoids losing the remainder early, since 1001 gives 667
            // here but 666 with division first.
            ImageBinder.BindingAdapters.setLayoutHeight(this.appBarLayout, AppUtils.screenWidth * 2 / 3);
            TextViewBindingAdapter.setText(this.titleText, DeviceUtils.getDeviceName(this.mRoot.getContext()));
            TextViewBindingAdapter.setText(this.subtitleText, DeviceUtils.getDeviceId(this.mRoot.getContext()));
            // Listeners are attached only on a full rebind, and the constructor's invalidateAll
            // requests one.
            this.profileImage.setOnClickListener(this.fabClick);
            this.bannerImage.setOnClickListener(this.appBarClick);
            this.tabTitle.setOnClickListener(this.tabClick);
            this.contentImage.setOnClickListener(this.navClick);
        }
        if ((dirtyFlagsLocal & 12L) != 0L) {
            this.progressBar.setVisibility(becomeVisibleIsLoadingFlag);
        }
        if ((dirtyFlagsLocal & 9L) != 0L) {
            this.pagerProgress.setVisibility(becomeVisibleShowDetails);
        }
    }

    /**
     * Switches on the ClickHandler source id; a null presenter turns every case into a no-op, and
     * an unknown id matches no case.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean _presenterJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                HomePresenter homePresenter = this.presenter;
                _presenterJavaLangObjectNull = (homePresenter != null);
                if (_presenterJavaLangObjectNull) {
                    homePresenter.onSecondaryImageClicked();
                }
                break;
            case 2:
                HomePresenter homePresenter1 = this.presenter;
                _presenterJavaLangObjectNull = (homePresenter1 != null);
                if (_presenterJavaLangObjectNull) {
                    homePresenter1.onBannerImageClicked();
                }
                break;
            // tabClick on tabTitle opens AccountInfoActivity through the presenter's activity with
            // request code 1001, which that activity receives in onActivityResult.
            case 3:
                HomePresenter homePresenter2 = this.presenter;
                _presenterJavaLangObjectNull = (homePresenter2 != null);
                if (_presenterJavaLangObjectNull) {
                    androidx.fragment.app.FragmentActivity activity = homePresenter2.activity;
                    activity.startActivityForResult(new Intent(activity, AccountInfoActivity.class), 1001);
                }
                break;
            case 4:
                HomePresenter homePresenter3 = this.presenter;
                _presenterJavaLangObjectNull = (homePresenter3 != null);
                if (_presenterJavaLangObjectNull) {
                    homePresenter3.onProfileImageClicked();
                }
                break;
        }
    }
}
