/*
 * Holds a RecyclerView reference, a boxed Boolean loading flag and a ProductItem; of the two
 * values only isLoading has a setter, which a subclass must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.ProductItem;

public abstract class ListBinding4 extends ViewDataBinding {

    public Boolean isLoading;

    public ProductItem viewModel;

    public final RecyclerView recyclerView;

    public ListBinding4(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setIsLoading(Boolean bool);
}
