/*
 * Abstract binding base for a search screen. It holds public final references to the screen's
 * buttons, query input, lists, panels and layouts, so callers reach those views directly. It also
 * holds the two bound variables searchState and searchResult. A concrete subclass implements the
 * two abstract setters, which are the entry points for those variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.SuggestedProductsResponse;
import app.ui.actions.SearchViewController;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final AppCompatImageButton filterButton;
    @NonNull
    public final AppCompatImageButton sortButton;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final AppCompatEditText queryInput;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final LinearLayoutCompat filterPanel;
    @NonNull
    public final LinearLayoutCompat sortPanel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recentList;

    /**
     * searchState is marked nullable, so binding code reading it must handle the case where no
     * response has been set yet.
     */
    @Nullable
    public SuggestedProductsResponse searchState;
    /**
     * The controller is kept here so a concrete subclass's binding logic can reach it.
     */
    public SearchViewController searchResult;

    /**
     * The view arguments come from the bindings array the concrete subclass gets from mapBindings.
     * The argument order must match the slot order that subclass uses.
     */
    public SearchToolbarBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                final AppCompatImageButton backButton, final AppCompatImageButton clearButton,
                                final AppCompatImageButton filterButton, final AppCompatImageButton sortButton,
                                final AppBarLayout appBar, final Button retryButton, final RecyclerView resultsList,
                                final AppCompatEditText queryInput, final View shadow, final ProgressBar loadingBar,
                                final CoordinatorLayout coordinator, final RecyclerView suggestionsList,
                                final RecyclerView historyList, final LinearLayoutCompat filterPanel,
                                final LinearLayoutCompat sortPanel, final NestedScrollView scrollView,
                                final ConstraintLayout contentLayout, final RecyclerView recentList) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observable slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.retryButton = retryButton;
        this.resultsList = resultsList;
        this.queryInput = queryInput;
        this.loadingBar = loadingBar;
        this.coordinator = coordinator;
        this.suggestionsList = suggestionsList;
        this.historyList = historyList;
        this.filterPanel = filterPanel;
        this.sortPanel = sortPanel;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.recentList = recentList;
    }

    /**
     * Implemented by the concrete subclass, which stores the response in searchState for its
     * bindings.
     */
    public abstract void setSearchState(SuggestedProductsResponse productsResponse);

    /**
     * Implemented by the concrete subclass, which stores the controller in searchResult.
     */
    public abstract void setSearchResult(SearchViewController viewController);
}
