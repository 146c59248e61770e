/*
 * Declares the base binding for a layout with three variables: the order number and order date
 * strings and a CardItem order. Subclasses implement each one's abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.CardItem;

public abstract class AbstractOrderBinding extends ViewDataBinding {
  public String orderNumber;

  public CardItem order;

  public String orderDate;

  public AbstractOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderNumber(String arg);

  public abstract void setOrder(CardItem arg);

  public abstract void setOrderDate(String arg);
}
