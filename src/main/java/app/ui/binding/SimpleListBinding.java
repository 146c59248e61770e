/*
 * Base binding for a layout with one recycler list, carrying a has-more flag and an OrderDetails
 * model; both setters are abstract, so a subclass stores the values and updates the list.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.OrderDetails;

public abstract class SimpleListBinding extends ViewDataBinding {

    public final RecyclerView itemList;
    public Boolean hasMore;
    public OrderDetails model;

    public SimpleListBinding(Object obj, View view, int i, RecyclerView recyclerView) {

        super(obj, view, i);

        this.itemList = recyclerView;
    }

    public abstract void setHasMoreFlag(Boolean bool);

    public abstract void setModel(OrderDetails orderDetails);
}
