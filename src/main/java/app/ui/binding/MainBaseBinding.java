/*
 * Declares the abstract binding shape for a catalog product list screen: ten view references
 * including toolbar, app bar, two RecyclerViews and sort, filter and layout-toggle labels, plus
 * presenter, model, loading, enabled and wishlisted variables. Concrete subclasses implement the
 * setters and bind the data; this class only holds the views handed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.catalog.CatalogContentBinding;
import app.ui.actions.ProductListPresenter;

public abstract class MainBaseBinding extends ViewDataBinding {

    /**
     * Plain field for the presenter; setHandler is abstract, so how it gets stored depends on the
     * concrete binding.
     */
    public ProductListPresenter presenter;

    public CatalogContentBinding mModel;

    /**
     * mLoading, mEnabled and mWishlisted are boxed Booleans, so each can be null until its setter
     * runs.
     */
    public Boolean mLoading;

    public Boolean mEnabled;

    public Boolean mWishlisted;

    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout catalogProductListLayout;
    public final RecyclerView tagsRv;
    public final AppCompatTextView filterTv;
    public final RelativeLayout productListContainer;
    public final LinearLayoutCompat productsOptionsLayout;
    public final RecyclerView productsRv;
    public final AppCompatTextView sortTv;
    public final AppCompatTextView layoutToggleTv;
    public final Toolbar toolbar;

    public abstract void setHandler(ProductListPresenter handler);

    public abstract void setModel(CatalogContentBinding model);

    public abstract void setLoading(Boolean loading);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setWishlisted(Boolean wishlisted);

    /**
     * Each view argument is stored in the field of the same name; localFieldCount is the number of
     * observable slots the concrete binding may register.
     */
    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout,
            CoordinatorLayout catalogProductListLayout,
            RecyclerView tagsRv,
            AppCompatTextView filterTv,
            RelativeLayout productListContainer,
            LinearLayoutCompat productsOptionsLayout,
            RecyclerView productsRv,
            AppCompatTextView sortTv,
            AppCompatTextView layoutToggleTv,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.catalogProductListLayout = catalogProductListLayout;
        this.tagsRv = tagsRv;
        this.filterTv = filterTv;
        this.productListContainer = productListContainer;
        this.productsOptionsLayout = productsOptionsLayout;
        this.productsRv = productsRv;
        this.sortTv = sortTv;
        this.layoutToggleTv = layoutToggleTv;
        this.toolbar = toolbar;
    }
}
