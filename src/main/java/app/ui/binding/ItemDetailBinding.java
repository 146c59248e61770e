/*
 * Abstract base for a binding with no view fields, holding a nullable IdNamePair item and a
 * DrawerFragmentNavigator view model, each with an abstract setter; both start null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.IdNamePair;
import app.ui.actions.DrawerFragmentNavigator;

public abstract class ItemDetailBinding extends ViewDataBinding {

    @Nullable
    public IdNamePair item;

    @Nullable
    public DrawerFragmentNavigator viewModel;

    public ItemDetailBinding(Object bindingComponent, View view, int dirtyFlags) {
        super(bindingComponent, view, dirtyFlags);
    }

    public abstract void setItem(@Nullable IdNamePair item);

    public abstract void setViewModel(@Nullable DrawerFragmentNavigator viewModel);

}
