/*
 * Declares the base binding for a layout with one QtyChangeHandler variable, held in product,
 * whose abstract setter subclasses implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.QtyChangeHandler;

public abstract class AbstractCartBinding extends ViewDataBinding {
  public QtyChangeHandler product;

  public AbstractCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(QtyChangeHandler arg);
}
