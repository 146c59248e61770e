/*
 * Abstract data binding for a product row with no view fields, only a bindable ProductNavigator
 * presenter and ProductItem model that the subclass feeds through setPresenter and setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.ProductNavigator;
import app.catalog.model.ProductItem;

public abstract class RowBaseBinding extends ViewDataBinding {

    @Bindable
    public ProductNavigator presenter;
    @Bindable
    public ProductItem model;

    public RowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable ProductNavigator presenter);

    public abstract void setModel(@Nullable ProductItem model);

}
