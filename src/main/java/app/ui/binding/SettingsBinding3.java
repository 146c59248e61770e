/*
 * Declares a binding contract with a ProductItem and a Choice variable, stored by subclass setters
 * in the settings and profile fields; no view references are held.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.model2.Choice;
import app.ui.actions.ProductItem;

public abstract class SettingsBinding3 extends ViewDataBinding {

    public ProductItem settings;

    public Choice profile;

    public SettingsBinding3(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    public abstract void setSettings(ProductItem vm);

    public abstract void setProfile(Choice profile);
}
