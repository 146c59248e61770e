/*
 * Abstract binding for a customer form layout that holds final references to the form's text-input
 * wrappers, spinners, labels and containers. It also holds three variables, a default flag, a form
 * configuration and a contact, which concrete subclasses receive through abstract setters. The
 * class only stores what its constructor is given. Adding or removing a view here therefore means
 * changing the constructor signature and every subclass call to super, keeping the same argument
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.order.model2.CustomerFormConfig;
import app.ui.actions.ContactModel;

abstract public class FormBinding2 extends ViewDataBinding {
    /**
     * Eleven TextInputLayout fields wrap the text entries; each is final and declared non-null, so
     * it must already be resolved when the constructor is called.
     */
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final AppCompatTextView countryField;
    @NonNull
    public final AppCompatTextView stateField;
    /**
     * This is one of three AppCompatSpinner fields; the other two are regionSpinner and
     * typeSpinner.
     */
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final LinearLayoutCompat formRow;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputLayout companyLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextInputLayout faxLayout;
    @NonNull
    public final TextInputLayout mobileLayout;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatSpinner regionSpinner;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextInputLayout notesLayout;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatSpinner typeSpinner;
    @NonNull
    public final TextInputLayout optionalLayout;
    /**
     * A boxed Boolean, so it can hold null as well as true or false; setDefault takes the same
     * type.
     */
    public Boolean mParent;
    /**
     * setAddress is the declared setter that takes this CustomerFormConfig type.
     */
    public CustomerFormConfig model;
    public ContactModel contact;

    /**
     * Assigns each of the 26 view arguments to its field in parameter order; swapping two
     * arguments of the same type, such as two TextInputLayouts, still compiles but binds the wrong
     * view.
     */
    public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, AppCompatTextView countryField, AppCompatTextView stateField, AppCompatSpinner countrySpinner, LinearLayoutCompat formRow, View divider, TextInputLayout cityLayout, TextInputLayout zipLayout, TextInputLayout companyLayout, AppCompatTextView titleText, AppCompatImageView iconImage, LinearLayout containerLayout, TextInputLayout faxLayout, TextInputLayout mobileLayout, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatSpinner regionSpinner, RelativeLayout rootLayout, TextInputLayout notesLayout, AppCompatTextView hintText, AppCompatTextView errorText, AppCompatSpinner typeSpinner, TextInputLayout optionalLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.countryField = countryField;
        this.stateField = stateField;
        this.countrySpinner = countrySpinner;
        this.formRow = formRow;
        this.divider = divider;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.companyLayout = companyLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.faxLayout = faxLayout;
        this.mobileLayout = mobileLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.regionSpinner = regionSpinner;
        this.rootLayout = rootLayout;
        this.notesLayout = notesLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.typeSpinner = typeSpinner;
        this.optionalLayout = optionalLayout;
    }

    /**
     * All three setters accept null, and implementations decide how a missing contact,
     * configuration or flag appears in the form.
     */
    public abstract void setContact(@Nullable ContactModel contact);

    public abstract void setAddress(@Nullable CustomerFormConfig address);

    public abstract void setDefault(@Nullable Boolean mParent);
}
