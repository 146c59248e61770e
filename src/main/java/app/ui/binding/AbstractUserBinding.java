/*
 * Declares the base binding for a layout with two variables, a ProductPresenter in user and an
 * OrderDetails2 in cart. Subclasses implement each one's abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.ProductPresenter;
import app.order.model2.OrderDetails2;

public abstract class AbstractUserBinding extends ViewDataBinding {
  public ProductPresenter user;

  public OrderDetails2 cart;

  public AbstractUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(ProductPresenter arg);

  public abstract void setCart(OrderDetails2 arg);
}
