/*
 * Abstract binding base for a form row typed over two text views, a TextInputEditText and a
 * TextInputLayout. The constructor passes only the binding component, the root and the
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labelView, TextInputEditText inputEdit, TextInputLayout inputLayout, AppCompatTextView helperView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
