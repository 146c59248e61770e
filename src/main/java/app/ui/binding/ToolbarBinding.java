/*
 * Binding for a screen frame made of a FrameLayout container and a Toolbar. Its bindable fields
 * are an OrderDetails3 section and a visibility flag, and it declares no setters for them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.OrderDetails3;

public abstract class ToolbarBinding extends ViewDataBinding {
  // UI
  public final FrameLayout container;
  public final Toolbar toolbar;
  // DATA
  @Bindable public OrderDetails3 mSection;
  @Bindable public Boolean mVisible;

  /**
   * The progressLayout argument gets no field. Only the container and the toolbar are kept after
   * the base constructor runs.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      FrameLayout progressLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
}
