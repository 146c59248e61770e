/*
 * Base binding whose constructor accepts a label, an input field, an input layout and a helper
 * text view. It forwards only the component, root and local field count to ViewDataBinding and
 * keeps none of the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
    public TextInputBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView label, TextInputEditText inputField, TextInputLayout inputLayout, AppCompatTextView helperText) {
        super(bindingComponent, root, localFieldCount);
    }
}
