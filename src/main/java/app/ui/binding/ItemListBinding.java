/*
 * Base binding for a layout with one recycler, carrying a locked flag and an OrderDetails3
 * summary; both setters are abstract, which leaves storage and view updates to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.OrderDetails3;

public abstract class ItemListBinding extends ViewDataBinding {

    public final RecyclerView recycler;
    public Boolean isLocked;
    public OrderDetails3 summary;

    public ItemListBinding(Object obj, View view, int i, RecyclerView recyclerView) {

        super(obj, view, i);

        this.recycler = recyclerView;
    }

    public abstract void setLocked(Boolean bool);

    public abstract void setSummary(OrderDetails3 orderDetails3);
}
