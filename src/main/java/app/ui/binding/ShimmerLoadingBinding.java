/*
 * Abstract binding for a product card with loading placeholders. It exposes a title, a container,
 * a shimmer layout, eleven numbered text views, an icon and a Lottie animation view. It also holds
 * three bound variables, a position, a product and a card item, each with an abstract setter that
 * a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.catalog.model2.CatalogProduct;
import app.ui.actions.CardItem;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final RelativeLayout container;

    public final ShimmerFrameLayout shimmer;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView labelSix;

    public final AppCompatTextView labelSeven;

    public final AppCompatTextView labelEight;

    public final AppCompatTextView labelNine;

    public final AppCompatTextView labelTen;

    public final AppCompatTextView labelEleven;

    public final ImageView iconView;

    public final LottieAnimationView animationView;

    /**
     * Boxed Integer, so the position may be null as well as a number.
     */
    public Integer position;

    public CatalogProduct productModel;

    public CardItem cartModel;

    /**
     * A concrete subclass passes every view found in the layout, and only the declared fields are
     * stored; the root and observed-field count go to ViewDataBinding.
     */
    public ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, RelativeLayout container, ShimmerFrameLayout shimmer, AppCompatTextView labelOne, LinearLayoutCompat linearLayoutCompat, AppCompatTextView labelTwo, AppCompatTextView labelThree, ShimmerFrameLayout loadingShimmer, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight, AppCompatTextView labelNine, AppCompatTextView labelTen, AppCompatTextView labelEleven, ImageView iconView, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.shimmer = shimmer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.iconView = iconView;
        this.animationView = animationView;
    }

    /**
     * The setters are abstract here; each concrete binding decides how a change is marked and
     * rebound.
     */
    public abstract void setPosition(Integer Position);

    public abstract void setProductModel(CatalogProduct ProductModel);

    public abstract void setCartModel(CardItem CartModel);
}
