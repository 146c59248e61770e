/*
 * Binding for a product detail layout that shows a title, prices, a discount, a badge, a label, a
 * footer and a Lottie animation. Its bindable inputs are a CatalogProduct summary, an Integer
 * count and a CardItem, and each has an abstract setter that accepts null. The constructor
 * receives the views in layout order, sets up the base first and then keeps ten of them in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.catalog.model2.CatalogProduct;
import app.ui.actions.CardItem;

public abstract class ShimmerDetailBinding extends ViewDataBinding {
  // UI
  public final RelativeLayout container;
  public final TextView title;
  public final AppCompatTextView subtitle;
  public final TextView price;
  public final TextView oldPrice;
  public final TextView discount;
  public final TextView badge;
  public final AppCompatTextView label;
  public final TextView footer;
  /**
   * Holds the constructor argument spelled lottieAnimaton. Only the field name differs from that
   * spelling.
   */
  public final LottieAnimationView animation;
  // DATA
  @Bindable public CatalogProduct mSummary;
  /**
   * Boxed Integer, so the count can be null as well as any int value, matching setCount.
   */
  @Bindable public Integer mCount;
  @Bindable public CardItem mCartItem;

  /**
   * Thirteen views arrive. Header, shimmer and footerLayout get no field, and the other ten map to
   * fields of the same name, apart from lottieAnimaton, which becomes animation.
   */
  public ShimmerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat header,
      RelativeLayout container,
      TextView title,
      ShimmerFrameLayout shimmer,
      AppCompatTextView subtitle,
      TextView price,
      TextView oldPrice,
      TextView discount,
      TextView badge,
      AppCompatTextView label,
      TextView footer,
      LinearLayoutCompat footerLayout,
      LottieAnimationView lottieAnimaton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.oldPrice = oldPrice;
    this.discount = discount;
    this.badge = badge;
    this.label = label;
    this.footer = footer;
    this.animation = lottieAnimaton;
  }

  /**
   * The setters are declared in a different order from the fields. Their order carries no meaning
   * for callers.
   */
  public abstract void setCartItem(@Nullable final CardItem cartItem);

  public abstract void setSummary(@Nullable final CatalogProduct summary);

  public abstract void setCount(@Nullable final Integer count);
}
