/*
 * Abstract binding base carrying a FragmentContextHolder model that subclasses supply through
 * setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.FragmentContextHolder;

public abstract class BaseOptionBinding extends ViewDataBinding {
    public FragmentContextHolder model;

    public BaseOptionBinding(Object t, View view, int i) {
        super(t, view, i);
    }

    public abstract void setModel(FragmentContextHolder fragmentContextHolder);
}
