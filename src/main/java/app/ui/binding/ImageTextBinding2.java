/*
 * Abstract data-binding base for a row with an icon, a text label and a trailing arrow image,
 * bound to a Category item and a CategoryNavigator; concrete bindings implement both setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.CategoryNavigator;
import app.home.data.Category;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public final AppCompatImageView arrow;

    public Category item;

    public CategoryNavigator viewState;

    /**
     * Views arrive already resolved from the inflated layout and are kept in final fields, so they
     * never change for the life of the binding.
     */
    public ImageTextBinding2(Object obj, View view, int i2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2) {
        super(obj, view, i2);
        this.icon = appCompatImageView;
        this.label = appCompatTextView;
        this.arrow = appCompatImageView2;
    }

    public abstract void setViewState(CategoryNavigator categoryNavigator);

    public abstract void setItem(Category category);

}
