/*
 * Abstract binding base for a title row that keeps its title text view. It also holds a Category
 * view model and a CategoryNavigator2 handler, which subclasses set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.data.Category;
import app.ui.actions.CategoryNavigator2;

public abstract class BaseTitleBinding extends ViewDataBinding {
    public CategoryNavigator2 handler;
    public final AppCompatTextView titleView;
    public Category viewModel;

    /**
     * Only the text view is kept as a field; the image view argument is not stored.
     */
    public BaseTitleBinding(Object t, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(t, view, i);
        this.titleView = appCompatTextView;
    }

    public abstract void setViewModel(Category category);

    public abstract void setHandler(CategoryNavigator2 categoryNavigator2);
}
