/*
 * Abstract data binding for a list screen built from a RelativeLayout container and a
 * RecyclerView, both stored as final fields. Its bindable state is a WishListHandler presenter, a
 * WishList model and a nullable Boolean loading flag, and the subclass implements the three
 * setters that feed them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.WishListHandler;
import app.order.model2.WishList;

public abstract class RecentSearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public WishListHandler mPresenter;
    @Bindable
    public WishList mModel;
    @Bindable
    public Boolean mLoading;

    public RecentSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * A null loading value is accepted, since the parameter is a boxed Boolean.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setPresenterBinding(@Nullable WishListHandler presenter);

    public abstract void setModelBinding(@Nullable WishList model);

}
