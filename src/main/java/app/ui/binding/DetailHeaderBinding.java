/*
 * Abstract binding that carries three nullable values, an address, a header object and a position,
 * and keeps no view references of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.model.AddressInfo;
import app.ui.actions.Placeholder2;

public abstract class DetailHeaderBinding extends ViewDataBinding {
    public @Nullable AddressInfo details;
    public @Nullable
    Placeholder2 header;
    public @Nullable
    Integer position;

    /**
     * No setters are declared, so the three public fields are assigned directly.
     */
    public DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
