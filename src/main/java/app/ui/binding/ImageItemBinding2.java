/*
 * Abstract base binding for an image item. It holds the image view, plus an order item and a
 * review click listener as bound variables, which subclasses receive through the two abstract
 * setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding2 extends ViewDataBinding {

    public app.order.model2.OrderItem2 item;

    public final androidx.appcompat.widget.AppCompatImageView image;

    public app.ui.actions.ReviewClickListener imageState;

    public ImageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setImageState(app.ui.actions.ReviewClickListener imageState);
    public abstract void setItem(app.order.model2.OrderItem2 item);

}
