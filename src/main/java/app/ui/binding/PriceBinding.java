/*
 * Abstract data-binding base for a wish-list item that keeps price, old-price and title text
 * views. It declares three bound variables, each with an abstract setter: a cart action model, the
 * item and a count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.order.model2.WishListItem;
import app.ui.actions.WishListActions;

public abstract class PriceBinding extends ViewDataBinding {
    public final AppCompatTextView priceText;
    public final AppCompatTextView oldPriceText;
    public WishListActions cartModel;
    public WishListItem productModel;
    public Integer count;
    public final TextView titleText;

    /**
     * The addressAddBtn argument is stored as titleText; the book, container and shimmer layout
     * arguments are accepted but not kept.
     */
    public PriceBinding(Object view, View root, int localFieldCount, RelativeLayout book, LinearLayoutCompat container, AppCompatTextView price, ShimmerFrameLayout shimmerLayout, AppCompatTextView oldPrice, TextView addressAddBtn) {
        super(view, root, localFieldCount);
        this.priceText = price;
        this.oldPriceText = oldPrice;
        this.titleText = addressAddBtn;
    }

    public abstract void setCartModel(WishListActions model);
    public abstract void setProductModel(WishListItem product);
    public abstract void setCount(Integer num);
}
