/*
 * Abstract base binding for a category tile label. It holds one title text view and exposes the
 * tile item and a category navigator as bound variables, which subclasses set through the two
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding4 extends ViewDataBinding {

    public app.ui.actions.CategoryNavigator3 cartItem;

    public app.home.data.CategoryTile item;

    public final AppCompatTextView titleText;

    public ProductDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setCartItem(app.ui.actions.CategoryNavigator3 cartItem);
    public abstract void setItem(app.home.data.CategoryTile item);

}
