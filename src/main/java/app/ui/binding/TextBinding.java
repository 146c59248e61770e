/*
 * Abstract binding for a single TextView with a String variable; concrete subclasses implement
 * setText, which accepts null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class TextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * Public, and null until written.
     */
    public String text;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String text);
}
