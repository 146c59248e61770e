/*
 * Declares the binding contract for a layout with a ScratchCardNavigator and a ScratchCard
 * variable, which subclasses keep in the public fields through the two setters; no view references
 * are held.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.catalog.model2.ScratchCard;
import app.ui.actions.ScratchCardNavigator;

public abstract class FormBinding3 extends ViewDataBinding {

    public ScratchCardNavigator form;

    public ScratchCard balance;

    public FormBinding3(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    public abstract void setForm(ScratchCardNavigator vm);

    public abstract void setBalance(ScratchCard balance);
}
