/*
 * Abstract data binding for a card-based search layout that keeps the LinearLayoutCompat card, the
 * NestedScrollView and the MaterialCardView handed over by the subclass constructor. Its bindable
 * state is an AdvancedSearchSubmitter presenter, a SearchItem item and a Boolean loading flag. The
 * subclass implements the three setters that feed them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.actions.AdvancedSearchSubmitter;
import app.catalog.SearchItem;

public abstract class BaseContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat card;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialCardView cardView;
    @Bindable
    public AdvancedSearchSubmitter mPresenter;
    @Bindable
    public SearchItem mItem;
    @Bindable
    public Boolean mLoading;

    public BaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat card
            , NestedScrollView scrollView
            , MaterialCardView cardView
    ) {
        // Java requires the super call first, and the view fields are final, so they can be
        // assigned only here, right after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.scrollView = scrollView;
        this.cardView = cardView;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setPresenterBinding(@Nullable AdvancedSearchSubmitter presenter);

    public abstract void setItemModel(@Nullable SearchItem itemModel);

}
