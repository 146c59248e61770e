/*
 * Binding for a card layout built around a RecyclerView. It has two bindable inputs, a
 * FragmentContextWrapper and a StoreSettings, each with an abstract setter that accepts null. The
 * constructor sets up the base before it stores the recycler.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.data.StoreSettings;
import app.ui.actions.FragmentContextWrapper;

public abstract class ProductCardBinding extends ViewDataBinding {
  // UI
  public final RecyclerView recyclerView;
  // DATA
  @Bindable public FragmentContextWrapper mProductItem;
  @Bindable public StoreSettings mCardItem;

  public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass decides how the wrapper is applied to the layout.
   */
  public abstract void setProductItem(@Nullable final FragmentContextWrapper productItem);

  public abstract void setCardItem(@Nullable final StoreSettings cardItem);
}
