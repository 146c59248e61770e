/*
 * Abstract base for a binding with no view fields, holding a nullable title string and a
 * SearchQueryHandler view model, each with an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitledBinding extends ViewDataBinding {

    @Nullable
    public String title;

    @Nullable
    public app.ui.actions.SearchQueryHandler viewModel;

    public TitledBinding(Object bindingComponent, View view, int dirtyFlags) {
        super(bindingComponent, view, dirtyFlags);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setViewModel(@Nullable app.ui.actions.SearchQueryHandler viewModel);

}
