/*
 * Abstract base for an item binding with no view fields, holding a nullable CatalogProduct and a
 * CardItem view model, each with an abstract setter; both start null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.catalog.model2.CatalogProduct;
import app.ui.actions.CardItem;

public abstract class ItemBinding extends ViewDataBinding {

    @Nullable
    public CatalogProduct item;

    @Nullable
    public CardItem viewModel;

    public ItemBinding(Object bindingComponent, View view, int dirtyFlags) {
        super(bindingComponent, view, dirtyFlags);
    }

    public abstract void setItem(@Nullable CatalogProduct item);

    public abstract void setViewModel(@Nullable CardItem viewModel);

}
