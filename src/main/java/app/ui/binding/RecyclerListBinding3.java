/*
 * Abstract binding for a layout with one RecyclerView and an OrderDetails3 variable set through
 * setItem; selected is a public Boolean field assigned directly, which starts out null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.OrderDetails3;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public OrderDetails3 item;
    public Boolean selected;

    public final RecyclerView recyclerView;

    public RecyclerListBinding3(Object o, View root, int localFieldCount, RecyclerView recyclerView) {
        super(o, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(OrderDetails3 item);

}
