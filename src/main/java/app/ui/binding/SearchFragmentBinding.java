/*
 * Concrete binding for a search screen that shows or hides the suggestion and popular sections
 * from a SuggestedProductsResponse, picks the back icon from a check on the root view, and routes
 * seven click listeners to a SearchViewController. The response is observed at local field 0, so
 * changes inside it, as well as calls to setSearchState, set dirty bit 0x1 and queue a rebind;
 * setSearchResult sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the lock, recomputes the visibilities for 0x1 or 0x4, and wires icons and listeners only
 * for 0x4. Clicks bypass the dirty bits, because onClick reads searchResult at the moment of the
 * click.
 */
package app.ui.binding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

import in.sahit.R;

import java.util.ArrayList;

import app.util2.TextHelpers;
import app.ui.actions.SearchViewController;
import app.ui.callback.ClickHandler;
import app.catalog.model.ProductItem;
import app.catalog.model.SuggestedProductsData;
import app.catalog.model.SuggestedProductsResponse;
import app.catalog.model.TagItem;
import app.util.AppUtils;
import app.util.ImageBinder;

public class SearchFragmentBinding extends SearchToolbarBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final LinearLayoutCompat suggestionsLayout;
    @NonNull
    public final LinearLayoutCompat popularLayout;
    @NonNull
    public final TextView clearHistoryText;
    @NonNull
    public final LinearLayoutCompat emptyStateLayout;
    /**
     * The listeners are created once in the constructor and, being final, never replaced; each
     * carries an id that selects a branch of onClick.
     */
    @Nullable
    public final View.OnClickListener onBackClickListener;
    @Nullable
    public final View.OnClickListener onFilterClickListener;
    @Nullable
    public final View.OnClickListener onNavigateClickListener;
    @Nullable
    public final View.OnClickListener onVoiceClickListener;
    @Nullable
    public final View.OnClickListener onHistoryClickListener;
    @Nullable
    public final View.OnClickListener onClearClickListener;
    @Nullable
    public final View.OnClickListener onSuggestionClickListener;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4, so the
     * binding reports pending work from the start.
     */
    public long mDirtyFlags = -1L;


    static {
        // Slots 11 to 22 are found by id; slots 0 to 10 are the views the layout marks for
        // binding, making 23 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.search_bar, 12);
        sViewsWithIds.put(R.id.et_search, 13);
        sViewsWithIds.put(R.id.loader, 14);
        sViewsWithIds.put(R.id.search_main_layout, 15);
        sViewsWithIds.put(R.id.search_layout, 16);
        sViewsWithIds.put(R.id.suggestion_tags_rv, 17);
        sViewsWithIds.put(R.id.popular_products_rv, 18);
        sViewsWithIds.put(R.id.recent_searches_layout, 19);
        sViewsWithIds.put(R.id.recent_search_rv, 20);
        sViewsWithIds.put(R.id.categories_rv, 21);
        sViewsWithIds.put(R.id.keyboard_height_layout, 22);
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 23 views that the private constructor casts and hands to
        // SearchToolbarBinding in positional order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and it is used to observe searchState.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[3]
                , (AppBarLayout) bindings[11]
                , (Button) bindings[10]
                , (RecyclerView) bindings[21]
                , (AppCompatEditText) bindings[13]
                , (View) bindings[22]
                , (ProgressBar) bindings[14]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[20]
                , (LinearLayoutCompat) bindings[19]
                , (LinearLayoutCompat) bindings[12]
                , (NestedScrollView) bindings[16]
                , (ConstraintLayout) bindings[15]
                , (RecyclerView) bindings[17]
        );
        // These calls clear the tags that mapBindings used to locate each bound view.
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.filterButton.setTag(null);
        this.sortButton.setTag(null);
        this.retryButton.setTag(null);
        this.coordinator.setTag(null);
        this.cancelButton = (AppCompatTextView) bindings[5];
        this.cancelButton.setTag(null);
        this.suggestionsLayout = (LinearLayoutCompat) bindings[6];
        this.suggestionsLayout.setTag(null);
        this.popularLayout = (LinearLayoutCompat) bindings[7];
        this.popularLayout.setTag(null);
        this.clearHistoryText = (TextView) bindings[8];
        this.clearHistoryText.setTag(null);
        this.emptyStateLayout = (LinearLayoutCompat) bindings[9];
        this.emptyStateLayout.setTag(null);
        // Lets ViewDataBinding find this binding again from the root view.
        setRootTag(root);
        // listeners
        this.onBackClickListener = new ClickHandler(this, 5);
        this.onFilterClickListener = new ClickHandler(this, 3);
        this.onNavigateClickListener = new ClickHandler(this, 1);
        this.onVoiceClickListener = new ClickHandler(this, 7);
        this.onHistoryClickListener = new ClickHandler(this, 6);
        this.onClearClickListener = new ClickHandler(this, 4);
        this.onSuggestionClickListener = new ClickHandler(this, 2);
        // Sets only bit 0x4, which the first executeBindings uses to attach the listeners, set the
        // back icon and compute both visibilities.
        invalidateAll();
    }

    @Override
    public void setSearchState(@Nullable SuggestedProductsResponse searchState) {
        // Moves the observer from the previous response to this one at local field 0, so later
        // changes reported by the response reach onFieldChange.
        updateRegistration(0, searchState);
        this.searchState = searchState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks the response dirty and returns true; any other property id reported by
     * the response returns false and queues nothing.
     */
    public final boolean onModelChanged(int modelId) {
        boolean ret = false;
        switch (modelId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                ret = true;
                break;
        }
        return ret;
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
            // Replaces all bits with 0x4; both masks used in executeBindings, 0x5 and 0x4, contain
            // it, so everything is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSearchResult(@Nullable SearchViewController searchResult) {
        // searchResult feeds no view state, so bit 0x2 matches no mask in executeBindings; clicks
        // read this field directly.
        this.searchResult = searchResult;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the response registered in setSearchState; any other local id returns
        // false.
        switch (localFieldId) {
            case 0: {
                SuggestedProductsResponse changedSearchState = (SuggestedProductsResponse) object;
                return onModelChanged(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs after this block keeps
            // its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // searchState is copied once so the whole pass sees one response, even if a setter runs
        // meanwhile.
        SuggestedProductsResponse searchStateResponse = this.searchState;
        int suggestionsLayoutViewVISIBLE = 0;
        int recentLayoutViewVISIBLE = 0;
        boolean tagItemObservableArrayListIsPositive = false;
        boolean productItemObservableArrayListIsPositive = false;
        boolean rootJavaLangObjectRawAr = false;
        Drawable rootJavaLangObjectRawArViewBooster = null;
        ArrayList<TagItem> tagItemObservableArrayList = null;
        ArrayList<ProductItem> productItemObservableArrayList = null;
        int tagItemObservableArrayListSize = 0;
        int productItemObservableArrayListSize = 0;
        SuggestedProductsData suggestedProductsData = null;

        // Mask 0x5 means the response changed or a full rebind is due.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null at any step along the response, suggestProductArray or its lists leaves the
            // size at 0, so a missing response hides both sections.
            if (searchStateResponse != null) {
                // read searchState.suggestProductArray
                suggestedProductsData = searchStateResponse.getSuggestProductArray();
            }


            if (suggestedProductsData != null) {
                // read searchState.suggestProductArray.tags
                tagItemObservableArrayList = suggestedProductsData.getTags();
                // read searchState.suggestProductArray.products
                productItemObservableArrayList = suggestedProductsData.getProducts();
            }

            // For example, 3 tags and no products give suggestionsLayout VISIBLE and popularLayout
            // GONE.
            if (tagItemObservableArrayList != null) {
                // read searchState.suggestProductArray.tags.size()
                tagItemObservableArrayListSize = tagItemObservableArrayList.size();
            }
            if (productItemObservableArrayList != null) {
                // read searchState.suggestProductArray.products.size()
                productItemObservableArrayListSize = productItemObservableArrayList.size();
            }

            // read searchState.suggestProductArray.tags.size() > 0
            tagItemObservableArrayListIsPositive = (tagItemObservableArrayListSize) > (0);
            // read searchState.suggestProductArray.products.size() > 0
            productItemObservableArrayListIsPositive = (productItemObservableArrayListSize) > (0);


            if ((dirtyFlags & 0x5L) != 0) {
                if (tagItemObservableArrayListIsPositive) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (productItemObservableArrayListIsPositive) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read searchState.suggestProductArray.tags.size() > 0 ? View.VISIBLE : View.GONE
            suggestionsLayoutViewVISIBLE = ((tagItemObservableArrayListIsPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read searchState.suggestProductArray.products.size() > 0 ? View.VISIBLE : View.GONE
            recentLayoutViewVISIBLE = ((productItemObservableArrayListIsPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x4 only: the back icon depends on the root view rather than on any bound value, so
        // it is set on full rebinds alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // read TextHelpers.matchesContextValue(rootView, "ar")
            rootJavaLangObjectRawAr = TextHelpers.matchesContextValue(getRoot(), "ar");

            if ((dirtyFlags & 0x4L) != 0) {
                if (rootJavaLangObjectRawAr) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read TextHelpers.matchesContextValue(rootView, "ar") ? @drawable/ic_back_right : @drawable/ic_back_left
            rootJavaLangObjectRawArViewBooster = ViewDataBinding.getDrawableFromResource(this.backButton, rootJavaLangObjectRawAr ? R.drawable.ic_back_right : R.drawable.ic_back_left);
        }


        // The listeners do not depend on data, so they are attached only on full rebinds;
        // emptyStateLayout is also forced to GONE here.
        if ((dirtyFlags & 0x4L) != 0) {
            // The back button uses id 1, which collapses the search view and hides the keyboard.
            this.backButton.setOnClickListener(this.onNavigateClickListener);
            ImageBinder.BindingAdapters.setImageDrawable(this.backButton, rootJavaLangObjectRawArViewBooster);
            // clearButton uses id 2, which calls showSearchFragment.
            this.clearButton.setOnClickListener(this.onSuggestionClickListener);
            // filterButton uses id 4, which empties the query input.
            this.filterButton.setOnClickListener(this.onClearClickListener);
            // sortButton uses id 3, which opens the filter.
            this.sortButton.setOnClickListener(this.onFilterClickListener);
            // retryButton uses id 7, which starts voice search.
            this.retryButton.setOnClickListener(this.onVoiceClickListener);
            // cancelButton uses id 5, which starts AdvancedSearchActivity.
            this.cancelButton.setOnClickListener(this.onBackClickListener);
            // clearHistoryText uses id 6, which calls closeSearch.
            this.clearHistoryText.setOnClickListener(this.onHistoryClickListener);
            this.emptyStateLayout.setVisibility(android.view.View.GONE);
        }
        // Visibilities are applied last, from the values computed above, and only when the
        // response or a full rebind marked them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.suggestionsLayout.setVisibility(suggestionsLayoutViewVISIBLE);
            this.popularLayout.setVisibility(recentLayoutViewVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // searchResult
        SearchViewController searchResult = this.searchResult;
        // searchResult != null
        boolean searchResultJavaLangObjectNull = false;


        // Every branch checks this, so with no controller set a click does nothing; an id outside
        // 1 to 7 also does nothing.
        searchResultJavaLangObjectNull = (searchResult) != (null);
        switch (sourceId) {
            case 5: {
                if (searchResultJavaLangObjectNull) {


                    // The search view's own context is used both to build the Intent and to start
                    // the activity.
                    searchResult.getMMaterialSearchView().getContext().startActivity(new Intent(searchResult.getMMaterialSearchView().getContext(), AdvancedSearchActivity.class));
                }
                break;
            }
            case 3: {
                if (searchResultJavaLangObjectNull) {
                    searchResult.getMMaterialSearchView().openFilter();
                }
                break;
            }
            case 1: {
                if (searchResultJavaLangObjectNull) {
                    searchResult.getMMaterialSearchView().collapse();
                    // The keyboard is hidden after the collapse, through the search view itself.
                    AppUtils.Helpers.hideKeyboardFromView(searchResult.getMMaterialSearchView());
                }
                break;
            }
            case 7: {
                if (searchResultJavaLangObjectNull) {
                    searchResult.getMMaterialSearchView().startVoiceSearch();
                }
                break;
            }
            case 6: {
                if (searchResultJavaLangObjectNull) {
                    searchResult.closeSearch();
                }
                break;
            }
            case 4: {
                if (searchResultJavaLangObjectNull) {


                    searchResult.getMMaterialSearchView().getMBinding().queryInput.setText("");
                }
                break;
            }
            case 2: {
                if (searchResultJavaLangObjectNull) {
                    searchResult.showSearchFragment();
                }
                break;
            }
        }
    }

}
