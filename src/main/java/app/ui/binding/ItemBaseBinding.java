/*
 * Abstract data binding with no view fields, only a bindable TitleData model that concrete layouts
 * receive through setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.catalog.TitleData;

public abstract class ItemBaseBinding extends ViewDataBinding {

    @Bindable
    public TitleData mModel;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable TitleData model);

}
