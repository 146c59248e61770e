/*
 * Abstract binding that exposes a RecyclerView and holds a nullable item and a visibility flag;
 * subclasses implement setItem to bind the item.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.OrderDetails3;

public abstract class ItemListBinding2 extends ViewDataBinding {
    public final RecyclerView list;
    public @Nullable
    OrderDetails3 item;
    /**
     * Has no setter here, so it is assigned directly and may be null.
     */
    public @Nullable
    Boolean visible;

    public ItemListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setItem(@Nullable OrderDetails3 item);
}
