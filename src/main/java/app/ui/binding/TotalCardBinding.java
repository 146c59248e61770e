/*
 * Declares a totals card layout. The constructor receives eight views, including the price,
 * quantity, tax and discount text views, but keeps only the outer container and the total text
 * view as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TotalCardBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView totalView;

  public TotalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout linearLayout, MaterialCardView totalCard,
      TextView priceView, TextView quantityView, TextView taxView, TextView totalView,
      TextView discountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.totalView = totalView;
  }
}
