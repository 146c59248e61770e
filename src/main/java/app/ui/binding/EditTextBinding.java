/*
 * Base binding for a layout with a single EditText, kept as inputField. It declares abstract
 * setters for three variables, an enabled flag, a model and a presenter, which a concrete binding
 * implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.ForgotPasswordHolder;
import app.order.model2.ItemPresenter;

public abstract class EditTextBinding extends ViewDataBinding {
    public Boolean enabled;
    public ForgotPasswordHolder model;
    public ItemPresenter presenter;
    public final EditText inputField;

    public EditTextBinding(Object bindingComponent, View root, int localFieldCount, EditText inputField) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setModel(ForgotPasswordHolder model);

    public abstract void setPresenter(ItemPresenter presenter);
}
