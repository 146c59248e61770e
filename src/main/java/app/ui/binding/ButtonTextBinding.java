/*
 * Base binding for a layout with a button and three text views: title, price and stock. The
 * constructor keeps the four views that a subclass passes in. The two variables, cartItem and
 * item, have abstract setters that a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.CartItemModel;
import app.order.model.OrderInfo;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public CartItemModel cartItem;
    public final AppCompatTextView priceLabel;
    public OrderInfo item;
    public final AppCompatTextView stockLabel;
    public final AppCompatTextView titleLabel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged as the number of observable slots a
     * subclass may register.
     */
    public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatTextView titleLabel, AppCompatTextView priceLabel, AppCompatTextView stockLabel) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleLabel = titleLabel;
        this.priceLabel = priceLabel;
        this.stockLabel = stockLabel;
    }

    public abstract void setCartItem(CartItemModel cartItem);

    public abstract void setItem(OrderInfo item);
}
