/*
 * Declares the views and variables of a layout with a shimmer container and a table, with an
 * OrderLine view model and a ReviewOptionHelper cart summary. The constructor also receives the
 * ShimmerFrameLayout but keeps only the container and the table. The two variables are set through
 * abstract setters that a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.ReviewOptionHelper;
import app.order.model.OrderLine;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerTableBinding2 extends ViewDataBinding {

  public final LinearLayoutCompat shimmerContainer;

  public final TableLayout table;

  public OrderLine mViewModel;

  public ReviewOptionHelper mCartSummary;

  public ShimmerTableBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat shimmerContainer, TableLayout table, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainer = shimmerContainer;
    this.table = table;
  }

  public abstract void setViewModel(OrderLine viewModel);

  public abstract void setCartSummary(ReviewOptionHelper cartSummary);
}
