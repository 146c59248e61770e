/*
 * Abstract base binding for a cart item row. It keeps the image, title and container views passed
 * in by the subclass, and exposes product, card info and section-handler fields for the subclass
 * to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.data.HomeSection;
import app.ui.actions.CardItem;
import app.ui.actions.HomeSectionHandler;

public abstract class CartItemBinding extends ViewDataBinding {

    public final ImageView image;

    public final TextView titleText;

    public final ConstraintLayout container;

    public HomeSection cartProduct;

    public CardItem cartInfo;

    public HomeSectionHandler cartState;

    public CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView titleText, ConstraintLayout container, LinearLayout layout) {
        // The local field count is passed through to ViewDataBinding, which sizes its observer
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.container = container;
    }

}
