/*
 * Abstract base for a binding of one radio button, with a nullable AddressOption item, an
 * AddressBookActions view model and a selected flag, each set through an abstract setter. The
 * selected flag's setter is named setChecked.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.AddressOption;
import app.ui.actions.AddressBookActions;

public abstract class RadioItemBinding extends ViewDataBinding {


    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
    @Nullable
    public AddressOption item;
    @Nullable
    public AddressBookActions viewModel;
    /**
     * Boxed, so besides true and false it can also be null.
     */
    @Nullable
    public Boolean selected;

    public RadioItemBinding(Object bindingComponent, View view, int dirtyFlags,
                               androidx.appcompat.widget.AppCompatRadioButton radioButton
                               ) {
        super(bindingComponent, view, dirtyFlags);

        this.radioButton = radioButton;
    }

    public abstract void setChecked(@Nullable Boolean selected);

    public abstract void setViewModel(@Nullable AddressBookActions viewModel);

    public abstract void setItem(@Nullable AddressOption item);

}
