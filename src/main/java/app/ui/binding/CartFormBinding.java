/*
 * Declares the binding for a form with name, email, phone, address and zip fields. It keeps final
 * references to the input and layout views a concrete subclass passes in. It also holds two public
 * variables, a loading flag and a BankDetailsPresenter, which subclasses set through the abstract
 * setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.BankDetailsPresenter;

public abstract class CartFormBinding extends ViewDataBinding {
    /**
     * Public and null until a subclass setter or other code assigns it; this class never reads it.
     */
    public Boolean mLoading;
    public BankDetailsPresenter mCartViewModel;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    public final com.google.android.material.textfield.TextInputLayout zipLayout;

    /**
     * The binding component, root view and observed-field count go to ViewDataBinding first,
     * because its constructor must run before any field is set. Each view is then stored once in a
     * final field, so an instance keeps the views it was built with.
     */
    public CartFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText nameInput,
                           TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
                           TextInputEditText phoneInput, TextInputEditText addressInput,
                           TextInputLayout addressLayout, TextInputLayout zipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.zipLayout = zipLayout;
    }

    /**
     * Subclasses supply both setters; nothing declared here reads the two variables.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setCartViewModel(BankDetailsPresenter cartViewModel);

}
