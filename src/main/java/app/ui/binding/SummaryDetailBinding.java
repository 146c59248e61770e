/*
 * Binding with no child view fields for a shipment summary layout. It takes an OrderShipmentData
 * summary and a ShipmentDetailViewModel through two abstract setters, each of which accepts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.OrderShipmentData;
import app.ui.actions.ShipmentDetailViewModel;

public abstract class SummaryDetailBinding extends ViewDataBinding {
  // DATA
  @Bindable public OrderShipmentData mSummary;
  @Bindable public ShipmentDetailViewModel mDetail;

  public SummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSummary(@Nullable final OrderShipmentData summary);

  public abstract void setDetail(@Nullable final ShipmentDetailViewModel detail);
}
