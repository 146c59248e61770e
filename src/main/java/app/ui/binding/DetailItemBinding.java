/*
 * Abstract binding holding a nullable detail state and a nullable item state; subclasses implement
 * the two setters to copy these values into the layout's views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.ItemState;
import app.ui.actions.DetailState;

public abstract class DetailItemBinding extends ViewDataBinding {
    public @Nullable DetailState detail;
    public @Nullable ItemState item;

    public DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Either setter may receive null.
     */
    public abstract void setDetail(@Nullable DetailState detail);

    public abstract void setItem(@Nullable ItemState item);
}
