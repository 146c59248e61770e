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

    public ProductListPresenter mHandler;

    public CatalogContentBinding mViewModel;

    public Boolean mIsLoading;

    public Boolean mEnabled;

    public Boolean mWishlisted;

    // views
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat container;
    public final RecyclerView filterList;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public abstract void setHandler(ProductListPresenter Handler);

    public abstract void setViewModel(CatalogContentBinding ViewModel);

    public abstract void setIsLoading(Boolean IsLoading);

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setWishlisted(Boolean Wishlisted);


    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , CoordinatorLayout container
            , RecyclerView recyclerView
            , AppCompatTextView footerText
            , RelativeLayout shimmerRecyclerView
            , LinearLayoutCompat MainEmptyView
            , RecyclerView filterList
            , AppCompatTextView titleText
            , AppCompatTextView text
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.container = MainEmptyView;
        this.filterList = filterList;
        this.titleText = text;
        this.toolbar = toolbar;
    }

}
