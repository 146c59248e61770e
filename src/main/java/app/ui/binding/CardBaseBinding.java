/*
 * Abstract data binding for a single product card, built around the MaterialCardView it keeps as a
 * final field. It exposes three bindable values: a CardItem presenter, a CatalogProduct model and
 * a color. The color is a boxed Integer, so it may be null until it is set through setColor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.actions.CardItem;
import app.catalog.model2.CatalogProduct;

public abstract class CardBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @Bindable
    public CardItem mPresenter;
    @Bindable
    public CatalogProduct mModel;
    @Bindable
    public Integer mColor;

    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView card
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    public abstract void setColor(@Nullable Integer color);

    public abstract void setPresenterBinding(@Nullable CardItem presenterBinding);

    public abstract void setModel(@Nullable CatalogProduct model);

}
