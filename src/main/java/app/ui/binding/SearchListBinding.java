/*
 * Abstract base for a binding around one recycler list, with nullable headerItem and title fields
 * and an abstract setter that takes an AppInstallStatus. headerItem and title have no setter here,
 * so they are written as public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {


    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    public app.ui.actions.ShareHelper headerItem;

    @Nullable
    public java.lang.String title;

    public SearchListBinding(Object bindingComponent, View view, int dirtyFlags,
                                androidx.recyclerview.widget.RecyclerView recyclerView
                                ) {
        super(bindingComponent, view, dirtyFlags);

        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable app.catalog.model.AppInstallStatus item);

}
