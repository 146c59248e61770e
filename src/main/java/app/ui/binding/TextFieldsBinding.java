/*
 * Binding for a small contact form with comment, email, name and telephone inputs, each a
 * TextInputEditText. The email, name and telephone inputs are paired with their TextInputLayout
 * wrappers, which hold the error and hint state. A TextFieldItem and an enabled flag are the
 * bindable inputs, set through abstract setters that accept null.
 */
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
  public final TextInputEditText commentInput;
  /**
   * Each input is stored next to its wrapping layout, so a caller can read text from the input and
   * set errors on the layout.
   */
  public final TextInputEditText emailInput;
  public final TextInputLayout emailInputLayout;
  public final TextInputEditText nameInput;
  public final TextInputLayout nameInputLayout;
  public final TextInputEditText telephoneInput;
  public final TextInputLayout telephoneInputLayout;
  // DATA
  @Bindable public TextFieldItem mItem;
  /**
   * Boxed Boolean, so it may be null as well as true or false, as setEnabled allows.
   */
  @Bindable public Boolean mEnabled;

  /**
   * The parameters alternate between input and layout. The comment field's layout,
   * commentInputLayout, is accepted but gets no field, so only the comment input itself can be
   * reached from here.
   */
  public TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText commentInput,
      TextInputLayout commentInputLayout,
      TextInputEditText emailInput,
      TextInputLayout emailInputLayout,
      TextInputEditText nameInput,
      TextInputLayout nameInputLayout,
      TextInputEditText telephoneInput,
      TextInputLayout telephoneInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.telephoneInput = telephoneInput;
    this.telephoneInputLayout = telephoneInputLayout;
  }

  public abstract void setItem(@Nullable final TextFieldItem item);

  public abstract void setEnabled(@Nullable final Boolean enabled);
}
