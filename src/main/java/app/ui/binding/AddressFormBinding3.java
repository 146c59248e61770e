/*
 * Abstract data-binding base for a form of text inputs, their input layouts and one spinner. It
 * has two bound variables, formModel and isBusy, which concrete subclasses assign through the
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.FormModel;

public abstract class AddressFormBinding3 extends ViewDataBinding {
    public final TextInputEditText input1;
    public final TextInputLayout input2;
    public FormModel formModel;

    /**
     * Parameters are stored under other names: inputCardCvv and cardCvvField become input1 and
     * input2, and inputCardNumber becomes input3. expiryMonthSelect becomes cardYearSelect,
     * inputCardOwner becomes input4 and inputCardYear becomes input5.
     */
    public AddressFormBinding3(Object view, View root, int localFieldCount, TextInputEditText inputCardCvv, TextInputLayout cardCvvField, TextInputEditText inputCardNumber, TextInputLayout cardNumberField, AppCompatSpinner expiryMonthSelect, TextInputEditText inputCardOwner, TextInputLayout cardOwnerField, TextInputEditText inputCardYear, TextInputLayout cardYearField) {
        super(view, root, localFieldCount);
        this.input1 = inputCardCvv;
        this.input2 = cardCvvField;
        this.input3 = inputCardNumber;
        this.cardNumberField2 = cardNumberField;
        this.cardYearSelect = expiryMonthSelect;
        this.input4 = inputCardOwner;
        this.cardOwnerField2 = cardOwnerField;
        this.input5 = inputCardYear;
        this.cardYearField2 = cardYearField;
    }
    public final TextInputEditText input3;
    public final TextInputLayout cardNumberField2;
    /**
     * A Boolean rather than a boolean, so it stays null until setIsBusy assigns it.
     */
    public Boolean isBusy;
    public final AppCompatSpinner cardYearSelect;
    public final TextInputEditText input4;
    public final TextInputLayout cardOwnerField2;
    public final TextInputEditText input5;
    public final TextInputLayout cardYearField2;

    public abstract void setFormModel(FormModel model);
    public abstract void setIsBusy(Boolean busy);
}
