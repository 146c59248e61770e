/*
 * Abstract base binding that holds a single image button supplied by the subclass constructor; it
 * declares no bound variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageButton button;

    public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
