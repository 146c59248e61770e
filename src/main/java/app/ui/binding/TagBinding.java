/*
 * Abstract base for a binding with no view fields and one nullable HomeActivityHolder view model,
 * which is set through an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.HomeActivityHolder;

public abstract class TagBinding extends ViewDataBinding {


    @Nullable
    public HomeActivityHolder viewModel;

    public TagBinding(Object bindingComponent, View view, int dirtyFlags) {
        super(bindingComponent, view, dirtyFlags);
    }

    public abstract void setViewModel(@Nullable HomeActivityHolder viewModel);

}
