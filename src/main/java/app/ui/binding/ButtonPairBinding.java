/*
 * Exposes the primary and secondary buttons of a data-binding layout; the constructor hands obj,
 * view and i to ViewDataBinding and keeps each button in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;

    public ButtonPairBinding(Object obj, View view, int i, Button button, Button button2) {

        super(obj, view, i);

        this.primaryButton = button;
        this.secondaryButton = button2;

    }
}
