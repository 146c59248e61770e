/*
 * Abstract base binding that holds a table layout and an order item; subclasses implement setItem
 * to receive the item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TableBinding2 extends ViewDataBinding {

    public app.order.model2.OrderItem3 item;

    public final TableLayout table;

    public TableBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TableLayout table) {
        super(_bindingComponent, _root, _localFieldCount);
        this.table = table;
    }
    public abstract void setItem(app.order.model2.OrderItem3 item);

}
