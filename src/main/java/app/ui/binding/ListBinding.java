/*
 * Abstract base for a binding around one recycler list, with three nullable bound values, each
 * with an abstract setter: a ProductReview view model, a ReviewProductNavigator and a loading
 * flag. The boxed loading flag can be null as well as true or false.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.ProductReview;
import app.ui.actions.ReviewProductNavigator;

public abstract class ListBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;
    @Nullable
    public ProductReview viewModel;

    @Nullable
    public ReviewProductNavigator dataItem;

    @Nullable
    public Boolean loading;

    public ListBinding(Object bindingComponent, View view, int dirtyFlags,
                          RecyclerView recyclerView
                          ) {
        super(bindingComponent, view, dirtyFlags);

        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ProductReview viewModel);

    public abstract void setDataItem(@Nullable ReviewProductNavigator dataItem);

    public abstract void setLoading(@Nullable Boolean loading);

}
