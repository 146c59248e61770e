/*
 * Abstract base binding for a product list row with a shimmer placeholder. It stores the row's
 * text, image, container, shimmer and animation views passed in by the subclass. It also exposes
 * count, cart and product variables, which are set through three abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    public final TextView ratingText;

    public final TextView discountText;

    public final TextView priceText;

    public final AppCompatTextView reviewText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final TextView oldPriceText;

    public final AppCompatTextView actionText;

    public final RelativeLayout container;

    public final TextView badgeText;

    /**
     * The fields prefixed with m are the bound variables and can change. The other fields are
     * final view references fixed at construction. mCount is boxed and starts null.
     */
    public Integer mCount;
    public final LottieAnimationView animation;

    public app.ui.actions.CardItem mCart;

    public final AppCompatTextView brandText;

    public app.catalog.model2.CatalogProduct mProduct;

    public final ImageView icon;

    public final TextView stockText;

    public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, RelativeLayout container, ShimmerFrameLayout shimmer, AppCompatTextView subtitleText, LinearLayoutCompat footer, AppCompatTextView actionText, TextView ratingText, ShimmerFrameLayout shimmerCircle, AppCompatTextView reviewText, TextView badgeText, TextView priceText, TextView oldPriceText, TextView discountText, AppCompatTextView brandText, TextView stockText, ImageView icon, LottieAnimationView animation) {
        // The local field count is passed through unchanged; each view reference is assigned once
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.shimmer = shimmer;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.badgeText = badgeText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.brandText = brandText;
        this.stockText = stockText;
        this.icon = icon;
        this.animation = animation;
    }
    public abstract void setCount(Integer count);
    public abstract void setCart(app.ui.actions.CardItem cart);
    public abstract void setProduct(app.catalog.model2.CatalogProduct product);

}
