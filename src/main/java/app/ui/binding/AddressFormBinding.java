/*
 * Holds direct references to the views of a contact and address form: two switches, text input
 * layouts, text views, three spinners and a submit button. It also declares three bindable inputs,
 * a presenter, a settings object and an enabled flag. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding before it stores any child view, so the base
 * is set up before a field is read. The class declares the setters for the three inputs but leaves
 * their bodies to a concrete subclass, which decides how each value reaches the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.order.model2.AccountFormConfig;
import app.ui.actions.PersonalInfoPresenter;

public abstract class AddressFormBinding extends ViewDataBinding {
  // UI
  public final Switch firstSwitch;
  /**
   * Each view field is final and set once in the constructor, so the same view instance serves for
   * the whole life of this binding.
   */
  public final Switch secondSwitch;
  public final TextInputLayout nameLayout;
  public final TextInputLayout emailLayout;
  public final TextInputLayout phoneLayout;
  public final TextInputLayout cityLayout;
  public final TextInputLayout zipLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatSpinner countrySpinner;
  public final TextInputLayout stateLayout;
  public final TextInputLayout streetLayout;
  public final TextInputLayout houseLayout;
  public final TextInputLayout apartmentLayout;
  public final TextInputLayout notesLayout;
  public final AppCompatTextView labelText;
  public final AppCompatTextView hintText;
  public final AppCompatSpinner regionSpinner;
  public final AppCompatButton submitButton;
  public final TextInputLayout codeLayout;
  public final AppCompatTextView errorText;
  public final AppCompatTextView helperText;
  public final AppCompatSpinner typeSpinner;
  public final TextInputLayout optionalLayout;
  // DATA
  @Bindable public PersonalInfoPresenter mFormData;
  /**
   * Settings object for the form, pushed in through setUserSettings. It may be null, because that
   * setter accepts null.
   */
  @Bindable public AccountFormConfig mUserSettings;
  @Bindable public Boolean mEnabled;

  /**
   * The twenty-four views come in field order, and neighbouring parameters often share a type, so
   * a swapped pair would still compile. Two are renamed on the way: button is stored in
   * submitButton and myLayout in optionalLayout.
   */
  public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch firstSwitch,
      Switch secondSwitch,
      TextInputLayout nameLayout,
      TextInputLayout emailLayout,
      TextInputLayout phoneLayout,
      TextInputLayout cityLayout,
      TextInputLayout zipLayout,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      AppCompatSpinner countrySpinner,
      TextInputLayout stateLayout,
      TextInputLayout streetLayout,
      TextInputLayout houseLayout,
      TextInputLayout apartmentLayout,
      TextInputLayout notesLayout,
      AppCompatTextView labelText,
      AppCompatTextView hintText,
      AppCompatSpinner regionSpinner,
      AppCompatButton button,
      TextInputLayout codeLayout,
      AppCompatTextView errorText,
      AppCompatTextView helperText,
      AppCompatSpinner typeSpinner,
      TextInputLayout myLayout) {
    // Java requires the superclass constructor to run first. It is given the root view and the
    // count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.cityLayout = cityLayout;
    this.zipLayout = zipLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countrySpinner = countrySpinner;
    this.stateLayout = stateLayout;
    this.streetLayout = streetLayout;
    this.houseLayout = houseLayout;
    this.apartmentLayout = apartmentLayout;
    this.notesLayout = notesLayout;
    this.labelText = labelText;
    this.hintText = hintText;
    this.regionSpinner = regionSpinner;
    this.submitButton = button;
    this.codeLayout = codeLayout;
    this.errorText = errorText;
    this.helperText = helperText;
    this.typeSpinner = typeSpinner;
    this.optionalLayout = myLayout;
  }

  public abstract void setFormData(@Nullable final PersonalInfoPresenter formData);

  public abstract void setUserSettings(@Nullable final AccountFormConfig userSettings);

  /**
   * Takes the same boxed, nullable form as the mEnabled field.
   */
  public abstract void setEnabled(@Nullable final Boolean enabled);
}
