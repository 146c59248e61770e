/*
 * Abstract binding for a list layout that exposes its container and RecyclerView, with sort,
 * filter, query and a Boolean option as variables set through four abstract setters in concrete
 * subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.FilterModel2;
import app.ui.actions.SortModel2;

abstract public class ListBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat listContainer;
    @NonNull
    public final RecyclerView recyclerList;
    public SortModel2 sortModel;
    public FilterModel2 filterModel;
    public String query;
    public Boolean viewOptions;

    public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat listContainer, RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
    }

    public abstract void setSortModel(@Nullable SortModel2 model);

    public abstract void setFilterModel(@Nullable FilterModel2 model);

    public abstract void setQuery(@Nullable String query);

    /**
     * Takes the same boxed Boolean type as the viewOptions field, so null is accepted alongside
     * true and false.
     */
    public abstract void setFlag(@Nullable Boolean flag);
}
