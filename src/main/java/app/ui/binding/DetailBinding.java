/*
 * Declares the data-binding contract for a layout with two variables, a CatalogNavigator and a
 * Category, which concrete subclasses store in the public fields through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.data.Category;
import app.ui.actions.CatalogNavigator;

public abstract class DetailBinding extends ViewDataBinding {

    public CatalogNavigator detail;

    public Category item;

    public DetailBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    public abstract void setDetail(CatalogNavigator item);

    public abstract void setItem(Category vm);
}
