package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.DrawerEntry;
import app.ui.actions.DrawerFragmentNavigator;

public abstract class ItemDetailBinding extends ViewDataBinding {

    @Nullable
    public DrawerEntry item;

    @Nullable
    public DrawerFragmentNavigator viewModel;

    public ItemDetailBinding(Object bindingComponent, View view, int dirtyFlags) {
        super(bindingComponent, view, dirtyFlags);
    }

    public abstract void setItem(@Nullable DrawerEntry item);

    public abstract void setViewModel(@Nullable DrawerFragmentNavigator viewModel);

}
