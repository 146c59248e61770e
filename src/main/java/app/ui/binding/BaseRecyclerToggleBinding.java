/*
 * Abstract binding base keeping a RecyclerView together with a selected flag and a ProductReviews
 * state. Subclasses bind them, and setSelected is abstract.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model2.ProductReviews;

public abstract class BaseRecyclerToggleBinding extends ViewDataBinding {
    public Boolean selected;
    public final RecyclerView recyclerView;
    public ProductReviews viewState;

    public BaseRecyclerToggleBinding(Object t, View view, int i, RecyclerView recyclerView) {
        super(t, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setSelected(Boolean bool);
}
