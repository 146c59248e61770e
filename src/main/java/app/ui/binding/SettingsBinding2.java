/*
 * Abstract base for a binding with no view fields and three nullable values, each set through an
 * abstract setter: an AddressBook view model, an AddressBookNavigator detail and a boxed loading
 * flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.AddressBook;
import app.ui.actions.AddressBookNavigator;

public abstract class SettingsBinding2 extends ViewDataBinding {
    @Nullable
    public AddressBook viewModel;

    @Nullable
    public AddressBookNavigator detail;

    @Nullable
    public Boolean loading;

    public SettingsBinding2(Object bindingComponent, View view, int dirtyFlags
                ) {
        super(bindingComponent, view, dirtyFlags);
    }

    public abstract void setViewModel(@Nullable AddressBook viewModel);

    public abstract void setDetail(@Nullable AddressBookNavigator detail);

    public abstract void setLoading(@Nullable Boolean loading);

}
