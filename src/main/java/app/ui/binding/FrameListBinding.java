/*
 * Abstract base for a binding of a frame layout holding a recycler list, with a nullable list item
 * and an offline flag, each set through an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameListBinding extends ViewDataBinding {


    public final android.widget.FrameLayout container;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    public app.ui.actions.FragmentContextHolder2 listItem;

    /**
     * This is a primitive boolean, so it defaults to false and can never be null, unlike the boxed
     * flags in the sibling bindings.
     */
    public boolean offline;

    public FrameListBinding(Object bindingComponent, View view, int dirtyFlags,
                               android.widget.FrameLayout container,
                               androidx.recyclerview.widget.RecyclerView recyclerView,
                               androidx.appcompat.widget.LinearLayoutCompat bottomSheet
                               ) {
        super(bindingComponent, view, dirtyFlags);

        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setListItem(@Nullable app.ui.actions.FragmentContextHolder2 listItem);

    public abstract void setOffline(boolean offline);

}
