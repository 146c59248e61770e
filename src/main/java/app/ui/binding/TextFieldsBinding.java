package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.TextFieldItem;

public abstract class TextFieldsBinding extends ViewDataBinding {
  // UI
  public final TextInputEditText firstInput;
  public final TextInputEditText secondInput;
  public final TextInputLayout firstInputLayout;
  public final TextInputEditText thirdInput;
  public final TextInputLayout secondInputLayout;
  public final TextInputEditText fourthInput;
  public final TextInputLayout thirdInputLayout;
  // DATA
  @Bindable public TextFieldItem mItem;
  @Bindable public Boolean mEnabled;

  public TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstInput,
      TextInputLayout firstInputLayout,
      TextInputEditText secondInput,
      TextInputLayout secondInputLayout,
      TextInputEditText thirdInput,
      TextInputLayout thirdInputLayout,
      TextInputEditText fourthInput,
      TextInputLayout fourthInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstInputLayout = secondInputLayout;
    this.thirdInput = thirdInput;
    this.secondInputLayout = thirdInputLayout;
    this.fourthInput = fourthInput;
    this.thirdInputLayout = fourthInputLayout;
  }

  public abstract void setItem(@Nullable final TextFieldItem item);

  public abstract void setEnabled(@Nullable final Boolean enabled);
}
