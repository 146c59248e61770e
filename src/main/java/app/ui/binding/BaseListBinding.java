/*
 * Abstract binding base keeping a container layout and an item RecyclerView, with an ItemListModel
 * that subclasses set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ItemListModel;

public abstract class BaseListBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final RecyclerView itemList;
    /**
     * Subclasses assign this in setItemModel and read it when they bind.
     */
    public ItemListModel itemModel;

    public BaseListBinding(Object t, View view, int i, LinearLayoutCompat linearLayout, RecyclerView recyclerView) {
        super(t, view, i);
        this.container = linearLayout;
        this.itemList = recyclerView;
    }

    public abstract void setItemModel(ItemListModel itemListModel);
}
