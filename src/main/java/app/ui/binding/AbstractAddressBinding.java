/*
 * Declares the base binding for a layout with one TrackingInfo variable, held in address, whose
 * abstract setter subclasses implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.model2.TrackingInfo;

public abstract class AbstractAddressBinding extends ViewDataBinding {
  public TrackingInfo address;

  public AbstractAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddress(TrackingInfo arg);
}
