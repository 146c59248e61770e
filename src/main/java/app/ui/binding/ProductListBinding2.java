/*
 * Concrete data binding for a catalog product list screen with a banner image, a tag strip,
 * several visibility-driven icons and loaders, an included help button, and sort, filter and
 * grid/list controls. Setters store a value, set one dirty bit (0x1 model, 0x2 wishlisted, 0x4 and
 * 0x8 two loading flags, 0x10 presenter, 0x20 full refresh) and request a rebind. executeBindings
 * later consumes the mask and updates only the views tied to the set bits. Clicks reach onClick by
 * index through ClickHandler instances, and onClick reads the presenter's activity at click time
 * to open sheets or switch the product grid.
 */
package app.ui.binding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ProductListPresenter;
import app.ui.callback.ClickHandler;
import app.catalog.CatalogContentBinding;
import app.catalog.sort.CatalogFilterFragment;
import app.catalog.sort.SortBottomSheetFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.ImageBinder;
import app.util.Toasts;


import com.google.android.material.appbar.AppBarLayout;

import in.sahit.R;

import java.util.ArrayList;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

public class ProductListBinding2 extends MainBaseBinding implements ClickHandler.Listener {

    /**
     * Eighteen binding slots: the help-button layout is included inside slot 0's view with its
     * binding placed in slot 9, and slots 10 to 17 are found by view id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(0, new String[]{"freshchat_help_layout"}, new int[]{9}, new int[]{R.layout.freshchat_help_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.catalog_product_list_layout, 10);
        viewsWithIds.put(R.id.app_bar_layout, 11);
        viewsWithIds.put(R.id.products_options_layout, 12);
        viewsWithIds.put(R.id.sort_tv, 13);
        viewsWithIds.put(R.id.filter_tv, 14);
        viewsWithIds.put(R.id.product_list_container, 15);
        viewsWithIds.put(R.id.products_rv, 16);
        viewsWithIds.put(R.id.toolbar, 17);
    }

    public final RelativeLayout container;
    public final BaseFabBinding freshchatHelp;
    public final AppCompatImageView sortButton;
    public final RelativeLayout gridButton;
    public final AppCompatImageView filterIcon;
    public final RelativeLayout listButton;
    public final AppCompatImageView sortIcon;
    public final ProgressBar progressBar;
    // onclick
    public final View.OnClickListener onListClick;
    public final View.OnClickListener onGridClick;
    public final View.OnClickListener onSortClick;
    public long dirtyFlags = -1L;

    public ProductListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 tells ViewDataBinding that one observable field is tracked, namely the
        // model registered at slot 0 in setModel. Slot 7 becomes tagsRv and slot 6 becomes
        // layoutToggleTv, both fields of the base class.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[11], (CoordinatorLayout) bindings[10], (RecyclerView) bindings[7], (AppCompatTextView) bindings[14], (RelativeLayout) bindings[15], (LinearLayoutCompat) bindings[12], (RecyclerView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[6], (Toolbar) bindings[17]);

        this.tagsRv.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        // The included help binding is given this binding as its parent, so its rebind requests
        // are routed through this binding.
        this.freshchatHelp = (BaseFabBinding) bindings[9];
        if (this.freshchatHelp != null) {
            this.freshchatHelp.mContainingBinding = this;
        }
        this.sortButton = (AppCompatImageView) bindings[1];
        this.sortButton.setTag(null);
        this.gridButton = (RelativeLayout) bindings[2];
        this.gridButton.setTag(null);
        this.filterIcon = (AppCompatImageView) bindings[3];
        this.filterIcon.setTag(null);
        this.listButton = (RelativeLayout) bindings[4];
        this.listButton.setTag(null);
        this.sortIcon = (AppCompatImageView) bindings[5];
        this.sortIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.layoutToggleTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // These listeners are attached only in executeBindings on a full refresh; which view gets
        // which index is decided there, not by the field names.
        onListClick = new ClickHandler(this, 2);
        onGridClick = new ClickHandler(this, 3);
        onSortClick = new ClickHandler(this, 1);

        // Sets the full-refresh bit so the first executeBindings wires the listeners and sets
        // every visibility.
        invalidateAll();
    }

    @Override
    public void setModel(CatalogContentBinding model) {
        // Registering the model at slot 0 replaces any earlier observation, so later property
        // changes on it reach onFieldChange as localFieldId 0.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean state) {
        // The value is stored in mEnabled and bit 0x8 is set; executeBindings turns that bit into
        // sortIcon's visibility.
        this.mEnabled = state;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean learning) {
        // Stored in mLoading under bit 0x4; executeBindings turns that into filterIcon's
        // visibility.
        this.mLoading = learning;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setWishlisted(Boolean learning) {
        // Bit 0x2 feeds progressBar visibility: true shows it, while false or null hides it.
        this.mWishlisted = learning;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included help layout also counts, because its bindings are
        // executed from this binding's executeBindings.
        if (freshchatHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone is the full refresh: every block in executeBindings tests a mask that
            // contains it, such as 0x22 or 0x21, so all views are set.
            this.dirtyFlags = 32L;
        }
        // The include is invalidated as well, so both bindings refresh in the same pass.
        freshchatHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                CatalogContentBinding model = (CatalogContentBinding) object;
                // Only slot 0, the model, is observed; any other slot reports no change.
                return onProductChanged(fieldId);
        }
        return false;
    }

    public final boolean onProductChanged(int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data-binding id for all properties, so a full notification from
            // the model marks the model bit, while a single-property notification returns false
            // and schedules nothing.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setHandler(ProductListPresenter handler) {
        // Only bit 0x10 is set; executeBindings has no block for it because onClick reads the
        // presenter when a click happens.
        this.presenter = handler;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The mask is copied and cleared under the lock, so bits that setters set in the meantime
        // are kept for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean wishlisted = this.mWishlisted;
        Boolean loading = this.mLoading;
        CatalogContentBinding model = this.mModel;
        Boolean enabled = this.mEnabled;
        String bannerUrl = null;
        String bannerPlaceholder = null;
        boolean hasBannerUrl = false;
        int wishMore = 0;
        int progressVisibility = 0;
        int visibilityLoader = 0;
        int tagsVisibility = 0;
        int bannerVisibility = 0;


        if ((dirty & 0x22L) != 0) {
            boolean wishlistedBoolean = safeUnbox(wishlisted); if ((dirty & 0x22L) != 0) {
                if (wishlistedBoolean) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }}

            visibilityLoader = (wishlistedBoolean) ? View.VISIBLE : View.GONE;}

        if ((dirty & 0x24L) != 0) {
            // A null mLoading unboxes to false, so filterIcon stays GONE until a true value is
            // set.
            boolean loadingBoolean = safeUnbox(loading); if ((dirty & 0x24L) != 0) {
                if (loadingBoolean) {
                    dirty |= 0x20000L;
                } else {
                    dirty |= 0x10000L;
                }}

            progressVisibility = (loadingBoolean) ? View.VISIBLE : View.GONE;}

        // The model block reads the banner url, dominant colour and tags together; if the model is
        // null they stay null, so the banner and the tags end up hidden.
        if ((dirty & 0x21L) != 0) {
            ArrayList<String> tags = null;

            if (model != null) {
                bannerUrl = model.getBannerImage();
                tags = model.getCriteriaData();
                bannerPlaceholder = model.getDominantColor();
            }
            hasBannerUrl = bannerUrl != null;

            if ((dirty & 0x21L) != 0) {
                if (hasBannerUrl) {
                    dirty |= 0x80L;
                } else {
                    dirty |= 0x40L;
                }}
            // A null tag list counts as empty: null or zero entries give GONE, and one or more
            // entries give VISIBLE.
            boolean tagsEmpty = (tags != null ? tags.size() : 0) == 0;

            if ((dirty & 0x21L) != 0) {
                if (tagsEmpty) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }}
            tagsVisibility = (tagsEmpty) ? View.GONE : View.VISIBLE;}

        if ((dirty & 0x28L) != 0) {
            // A null mEnabled unboxes to false, which gives sortIcon GONE.
            boolean loading2 = safeUnbox(enabled); if ((dirty & 0x28L) != 0) {
                if (loading2) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }}

            wishMore = (loading2) ? View.VISIBLE : View.GONE;}

        if ((dirty & 0x20L) != 0) {
            if ((dirty & 0x20L) != 0) {
                if (DeviceUtils.getViewType(getRoot().getContext()) == 1) {
                    dirty |= 0x8000L;
                    dirty |= 0x200000L;
                } else {
                    dirty |= 0x4000L;
                    dirty |= 0x100000L;
                }
            }
        }

        // banner is shown only for a non-empty url and an enabled flag on the model
        boolean textDesc = (dirty & 0x80L) != 0 ? !(bannerUrl != null ? bannerUrl.isEmpty() : false) : false;
        // On a model update the banner flag is true only for a non-null, non-empty url. Outside a
        // model update it is forced to false, which has no effect because the banner views are
        // touched only under mask 0x21.
        if ((dirty & 0x21L) != 0) {
            if (!hasBannerUrl) {
                textDesc = false;
            }
            if ((dirty & 0x21L) != 0) {
                if (textDesc) {
                    dirty |= 0x80000L;
                } else {
                    dirty |= 0x40000L;
                }
            }
        } else {
            textDesc = false;
        }
        // The banner also needs a non-zero total count: an empty url gives GONE, a non-empty url
        // with a total count of 0 gives GONE, and the same url with a count of 12 gives VISIBLE.
        boolean bannerEnabled = (dirty & 0x80000L) != 0 && (model != null ? model.getTotalCount() : 0) != 0;
        if ((dirty & 0x21L) != 0) {
            if (!textDesc) {
                bannerEnabled = false;
            }
            if ((dirty & 0x21L) != 0) {
                if (bannerEnabled) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }}
            bannerVisibility = (bannerEnabled) ? View.VISIBLE : View.GONE;}

        // sortButton carries the banner, so its visibility and image are set together, and
        // loadImage receives the dominant colour as its placeholder, which may be null.
        if ((0x21L & dirty) != 0) {
            this.tagsRv.setVisibility(tagsVisibility);
            this.sortButton.setVisibility(bannerVisibility);
            ImageBinder.BindingAdapters.loadImage(this.sortButton, bannerUrl, bannerPlaceholder);
        }
        // Setup applied once per full refresh: the help label, the banner width, the three click
        // listeners, and the toggle's icon and text.
        if ((dirty & 0x20L) != 0) {
            this.freshchatHelp.setLabel("catalog");
            // Multiplying before dividing keeps precision in integer maths: a screen width of 1080
            // gives 2160 / 3 = 720.
            int descripWrapperWrap = AppUtils.screenWidth * 2 / 3; ImageBinder.BindingAdapters.setLayoutWidth((View) this.sortButton, descripWrapperWrap);
            // gridButton gets the index 1 handler (sort sheet), listButton gets index 2 (filter
            // sheet) and layoutToggleTv gets index 3 (grid/list switch).
            this.gridButton.setOnClickListener(this.onSortClick);
            this.listButton.setOnClickListener(this.onListClick);
            // A saved view type of 1 shows the list icon and label, and any other value shows the
            // grid icon and label, which matches what onClick stores after a toggle.
            Drawable drawableTop1 = (DeviceUtils.getViewType(getRoot().getContext()) == 1) ? getDrawableFromResource(this.layoutToggleTv, R.drawable.ic_list_view_wrapper) : getDrawableFromResource(this.layoutToggleTv, R.drawable.ic_grid_view_wrapper);
            TextViewBindingAdapter.setDrawableStart(this.layoutToggleTv, (drawableTop1));
            this.layoutToggleTv.setOnClickListener(this.onGridClick);
            String gridTv1 = (DeviceUtils.getViewType(getRoot().getContext()) == 1) ? this.layoutToggleTv.getResources().getString(R.string.list) : this.layoutToggleTv.getResources().getString(R.string.grid);
            TextViewBindingAdapter.setText(this.layoutToggleTv, gridTv1);

        }
        if ((0x24L & dirty) != 0) {
            this.filterIcon.setVisibility(progressVisibility);
        }
        if ((dirty & 0x28L) != 0) {
            this.sortIcon.setVisibility(wishMore);
        }
        if ((dirty & 0x22L) != 0) {
            this.progressBar.setVisibility(visibilityLoader);
        }
        // The included help layout is flushed at the end so the label set above shows in the same
        // pass.
        this.freshchatHelp.executePendingBindings();
    }

    // 1: sort options, 2: filter options, 3: grid/list toggle
    @Override
    public final void onClick(int index, View callbackArg) {
        ProductListPresenter handler;

        switch (index) {
            case 1:
                // The model is read from the activity's content binding at click time; when there
                // is no sorting data, a toast is shown instead of the sheet.
                handler = presenter;
                if ((handler != null)) {
                    CatalogContentBinding model = handler.mContext.getMContentViewBinding().mModel;
                    if (!model.getSortingData().isEmpty()) {
                        SortBottomSheetFragment sortSheet = new SortBottomSheetFragment();
                        sortSheet.show(handler.mContext.getSupportFragmentManager(), SortBottomSheetFragment.class.getSimpleName());
                    } else {
                        Toasts.Companion toasts = Toasts.Companion;
                        Activity activity = handler.mContext;
                        String message = activity.getString(R.string.sort_options_not_available);
                        Toasts.show(activity, message);
                    }
                }
                break;
            case 2:
                handler = presenter;
                if ((handler != null)) {
                    // The filter sheet opens when filter data is already present or the model has
                    // layered data; only when both are empty does the method show the toast and
                    // return early.
                    if (handler.mContext.getFilterData().length() <= 0) {
                        CatalogContentBinding model = handler.mContext.getMContentViewBinding().mModel;
                        if (model.getLayeredData().isEmpty()) {
                            Toasts.Companion toasts = Toasts.Companion;
                            Activity activity = handler.mContext;
                            String message = activity.getString(R.string.filter_options_not_available);
                            Toasts.show(activity, message);
                            return;
                        }
                    }
                    CatalogFilterFragment filterSheet = new CatalogFilterFragment();
                    filterSheet.show(handler.mContext.getSupportFragmentManager(), CatalogFilterFragment.class.getSimpleName());
                }
                break;
            case 3:
                handler = presenter;
                if ((handler != null)) {
                    RecyclerView productsRv = handler.mContext.getMContentViewBinding().productsRv;
                    RecyclerView.Adapter adapter = productsRv.getAdapter();
                    // The adapter's view type at position 0 gives the current mode: type 1
                    // switches to a two-column grid and stores 2, and anything else switches to a
                    // single-column list and stores 1, so the next full refresh shows the matching
                    // label.
                    if (adapter.getItemViewType(0) == 1) {
                        RecyclerView rv = handler.mContext.getMContentViewBinding().productsRv;
                        rv.setLayoutManager(new GridLayoutManager(handler.mContext, 2));
                        // callbackArg is cast to AppCompatTextView and given the new icon and
                        // text; layoutToggleTv is the view that carries this handler.
                        AppCompatTextView toggle = (AppCompatTextView) callbackArg;
                        toggle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(handler.mContext,
                                R.drawable.ic_grid_view_wrapper), null, null, null);
                        toggle.setText(handler.mContext.getResources().getString(R.string.grid));
                        DeviceUtils.setViewType(handler.mContext, 2);
                    } else {
                        RecyclerView rv = handler.mContext.getMContentViewBinding().productsRv;
                        rv.setLayoutManager(new LinearLayoutManager(handler.mContext));
                        AppCompatTextView toggle = (AppCompatTextView) callbackArg;
                        toggle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(handler.mContext,
                                R.drawable.ic_list_view_wrapper), null, null, null);
                        toggle.setText(handler.mContext.getResources().getString(R.string.list));
                        DeviceUtils.setViewType(handler.mContext, 1);
                    }
                }
                break;
        }
    }
}
