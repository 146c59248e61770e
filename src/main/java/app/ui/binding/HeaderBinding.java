/*
 * Binding for a header layout with no child view fields. An OrderStatusLabels value comes in
 * through setHeader, which accepts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.catalog.model2.OrderStatusLabels;

public abstract class HeaderBinding extends ViewDataBinding {
  // DATA
  @Bindable public OrderStatusLabels mHeader;

  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(@Nullable final OrderStatusLabels header);
}
