/*
 * Binding for a product list item with a loading shimmer, text views for title, prices, discount,
 * badge, label, footer, tag and rating, and a Lottie animation. It declares the same three
 * bindable fields as the detail binding, a CatalogProduct, an Integer count and a CardItem. It
 * declares no setters for them, though, so they are read and written as plain fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.catalog.model2.CatalogProduct;
import app.ui.actions.CardItem;

public abstract class ShimmerListItemBinding extends ViewDataBinding {
  // UI
  public final AppCompatTextView title;
  public final RelativeLayout root;
  /**
   * The only shimmer layout kept in a field. The constructor's reviewsShimmer argument has none.
   */
  public final ShimmerFrameLayout loadingShimmer;
  public final AppCompatTextView subtitle;
  public final TextView price;
  public final AppCompatTextView oldPrice;
  public final TextView discount;
  public final TextView badge;
  public final TextView label;
  public final TextView footer;
  public final TextView tag;
  public final AppCompatTextView ratingText;
  public final LottieAnimationView animation;
  // DATA
  @Bindable public CatalogProduct mSummary;
  /**
   * Boxed Integer, so it may be null. Code that unboxes it into an int would throw a
   * NullPointerException in that case.
   */
  @Bindable public Integer mCount;
  @Bindable public CardItem mCartItem;

  /**
   * Several arguments are renamed on storage: heading becomes title, shimmer becomes
   * loadingShimmer, review becomes ratingText and lottieAnimation becomes animation. Header and
   * reviewsShimmer are accepted but have no field.
   */
  public ShimmerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView heading,
      RelativeLayout root,
      ShimmerFrameLayout shimmer,
      LinearLayoutCompat header,
      AppCompatTextView subtitle,
      TextView price,
      ShimmerFrameLayout reviewsShimmer,
      AppCompatTextView oldPrice,
      TextView discount,
      TextView badge,
      TextView label,
      TextView footer,
      TextView tag,
      AppCompatTextView review,
      LottieAnimationView lottieAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = heading;
    this.root = root;
    this.loadingShimmer = shimmer;
    this.subtitle = subtitle;
    this.price = price;
    this.oldPrice = oldPrice;
    this.discount = discount;
    this.badge = badge;
    this.label = label;
    this.footer = footer;
    this.tag = tag;
    this.ratingText = review;
    this.animation = lottieAnimation;
  }
}
