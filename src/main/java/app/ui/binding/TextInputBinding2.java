/*
 * Holds a TextInputLayout plus three values: an enabled flag, a TextPair model and a FormCallback
 * listener. Each value has an abstract setter for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.FormCallback;
import app.order.model2.TextPair;

public abstract class TextInputBinding2 extends ViewDataBinding {

    /**
     * Boxed, so null is a possible value besides true and false.
     */
    public Boolean isEnabled;

    public TextPair model;

    public FormCallback listener;

    public final TextInputLayout inputLayout;

    public TextInputBinding2(Object obj, View view, int i, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        super(obj, view, i);
        this.inputLayout = textInputLayout;
    }

    public abstract void setListener(FormCallback formCallback);

    public abstract void setModel(TextPair textPair);

    public abstract void setIsEnabled(Boolean bool);

}
