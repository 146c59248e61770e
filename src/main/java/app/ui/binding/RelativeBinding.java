/*
 * Abstract binding that exposes one RelativeLayout and an ImageStyle variable, which concrete
 * subclasses receive through setRelativeModel, where null is allowed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.data.ImageStyle;

abstract public class RelativeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Public, and null until written.
     */
    public ImageStyle relativeModel;

    public RelativeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
    }

    public abstract void setRelativeModel(@Nullable ImageStyle relativeModel);
}
