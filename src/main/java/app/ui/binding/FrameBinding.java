/*
 * Abstract binding for a layout whose one exposed view is a FrameLayout container, kept as a final
 * reference passed in by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }
}
