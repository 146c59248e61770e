/*
 * Abstract base for a binding made of an app bar, two included child bindings and a recycler list,
 * with a nullable view model and a loading flag whose setters subclasses implement. The
 * constructor stores the views and links each child binding that is present back to this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.order.model2.OrderListResponse;

public abstract class AppBarBinding extends ViewDataBinding {


    public final AppBarLayout appBar;

    public final BaseLinearBinding toolbarBinding;

    public final HeaderBinding contentBinding;

    public final RecyclerView recyclerView;

    @Nullable
    public OrderListResponse viewModel;

    @Nullable
    public Boolean loading;

    public AppBarBinding(Object bindingComponent, View view, int dirtyFlags,
                            AppBarLayout appBar,
                            BaseLinearBinding toolbarBinding,
                            HeaderBinding contentBinding,
                            RecyclerView recyclerView
                            ) {
        super(bindingComponent, view, dirtyFlags);

        this.appBar = appBar;
        // included bindings are linked back to this one
        this.toolbarBinding = toolbarBinding;
        // Either child binding can be null, so the back-link is set only for a child that exists.
        if ( this.toolbarBinding != null) {
            this.toolbarBinding.mContainingBinding = this;
        }
        this.contentBinding = contentBinding;
        if ( this.contentBinding != null) {
            this.contentBinding.mContainingBinding = this;
        }
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable OrderListResponse viewModel);

    public abstract void setLoading(@Nullable Boolean loading);

}
