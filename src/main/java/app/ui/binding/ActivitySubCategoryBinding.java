/*
 * Sets which parts of a category page are visible from three inputs. loading swaps the progress
 * bar with the scrolling page. The observable pageModel shows the banner and product sections only
 * when their lists are non-empty. tabModel receives the view-all click. Setters mark bits of
 * mDirtyFlags and request a rebind; pageModel is also registered as local field 0, so its own
 * change notices reach onFieldChange and mark the same bit. executeBindings writes only the views
 * whose bits are set, and it attaches the click listener only on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.sahit.R;

import app.catalog.PageModel;
import app.ui.actions.SubCategoryNavigator2;
import app.ui.callback.ClickHandler;

/**
 * Binding of activity_sub_category: a category's page, its banners (pager and dots), its
 * sub-categories, its hot sellers and its products with a link to the whole catalog of the category;
 * a progress bar replaces the page while it loads.
 */
public class ActivitySubCategoryBinding extends TabPagerBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 6 to 10; slots 0 to 5 are views the layout tags for
        // binding.
        sViewsWithIds.put(R.id.banner_pager, 6);
        sViewsWithIds.put(R.id.banner_tab_layout, 7);
        sViewsWithIds.put(R.id.categories_rv, 8);
        sViewsWithIds.put(R.id.products_rv, 9);
        sViewsWithIds.put(R.id.top_selling_rv, 10);
    }

    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final LinearLayout productLayout;
    @NonNull
    public final AppCompatTextView viewAllText;

    @NonNull
    public final View.OnClickListener viewAllClickListener;

    /**
     * Bit 0x1 marks loading, 0x2 tabModel, 0x4 pageModel and 0x8 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ActivitySubCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySubCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one slot for an observed object, which setPageModel uses.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[3],
                (ViewPager) bindings[6],
                (TabLayout) bindings[7],
                (RecyclerView) bindings[8],
                (NestedScrollView) bindings[2],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[10]);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.bannerLayout = (LinearLayout) bindings[3];
        this.bannerLayout.setTag(null);
        this.productLayout = (LinearLayout) bindings[4];
        this.productLayout.setTag(null);
        this.viewAllText = (AppCompatTextView) bindings[5];
        this.viewAllText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once here; executeBindings attaches it to the view-all text only on a full
        // refresh.
        this.viewAllClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTabModel(@Nullable SubCategoryNavigator2 tabModel) {
        this.tabModel = tabModel;
        synchronized (this) {
            // 0x2 falls under no mask in executeBindings, so tabModel changes no view; it is read
            // only when the view-all text is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPageModel(@Nullable PageModel pageModel) {
        // Moves observation from the previous page model to this one, or drops it for null. Later
        // property changes of the model then mark bit 0x4 through onFieldChange.
        updateRegistration(0, pageModel);
        this.pageModel = pageModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageModel((PageModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageModel(PageModel pageModel, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that races with this
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        PageModel pageModel = this.pageModel;
        int progressVisibility = 0;
        int pageVisibility = 0;
        int bannerVisibility = 0;
        int productVisibility = 0;
        // 0x9 means loading or a full refresh. With loading true, the progress bar becomes VISIBLE
        // and the scroll view GONE; with false or null it is the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            pageVisibility = isLoading ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // pageModel.bannerImage.size() > 0, pageModel.productList.size() > 0
            boolean hasBanners = pageModel != null && !pageModel.getBannerImage().isEmpty();
            boolean hasProducts = pageModel != null && !pageModel.getProductList().isEmpty();
            bannerVisibility = hasBanners ? View.VISIBLE : View.GONE;
            productVisibility = hasProducts ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.scrollView.setVisibility(pageVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.bannerLayout.setVisibility(bannerVisibility);
            this.productLayout.setVisibility(productVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewAllText.setOnClickListener(viewAllClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // tabModel.openCatalog(pageModel.name, pageModel.id)
        SubCategoryNavigator2 tabModel = this.tabModel;
        PageModel pageModel = this.pageModel;
        // Both fields are read at click time; if either is still null, the click does nothing.
        if (tabModel != null && pageModel != null) {
            tabModel.openCatalog(pageModel.getName(), pageModel.getId());
        }
    }
}
