/*
 * Abstract base for a two-field form binding that keeps title and description edit texts with
 * their input layouts, plus a nullable LoginPresenter and three boxed flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.LoginPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TitleFormBinding extends ViewDataBinding {


    public final TextInputEditText titleInput;

    public final TextInputLayout titleLayout;

    public final TextInputEditText descriptionInput;

    public final TextInputLayout descriptionLayout;

    @Nullable
    public LoginPresenter viewModel;

    /**
     * loading and enabled have abstract setters, while visible has none here and is written as a
     * public field.
     */
    @Nullable
    public Boolean loading;

    @Nullable
    public Boolean enabled;

    @Nullable
    public Boolean visible;

    public TitleFormBinding(Object bindingComponent, View view, int dirtyFlags,
                 TextInputEditText title,
                 TextInputLayout titleLayout,
                 TextInputEditText description,
                 TextInputLayout descriptionLayout
                 ) {
        super(bindingComponent, view, dirtyFlags);

        // The argument title is stored as titleInput, and description is stored as
        // descriptionInput.
        this.titleInput = title;
        this.titleLayout = titleLayout;
        this.descriptionInput = description;
        this.descriptionLayout = descriptionLayout;
    }

    public abstract void setViewModel(@Nullable LoginPresenter viewModel);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setEnabled(@Nullable Boolean enabled);

}
