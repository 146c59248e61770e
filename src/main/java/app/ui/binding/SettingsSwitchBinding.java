/*
 * Binding for a settings panel with three SwitchCompat toggles and a container. Its bindable
 * inputs are a title string, a HistoryClearer and a NotificationSettings object, each with an
 * abstract setter that accepts null. Unlike the other bindings here, these fields have no m
 * prefix.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.data.NotificationSettings;
import app.ui.actions.HistoryClearer;

public abstract class SettingsSwitchBinding extends ViewDataBinding {
  // UI
  public final SwitchCompat firstSwitch;
  public final SwitchCompat offersSwitch;
  public final SwitchCompat ordersSwitch;
  /**
   * Holds the constructor's fourthSwitch argument, which is typed as a LinearLayoutCompat rather
   * than a switch.
   */
  public final LinearLayoutCompat switchContainer;
  // DATA
  @Bindable public String title;
  /**
   * Same name as its setter setProfile, so the setter's parameter shadows the field inside any
   * subclass implementation.
   */
  @Bindable public HistoryClearer profile;
  @Bindable public NotificationSettings settings;

  public SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat firstSwitch,
      SwitchCompat offersSwitch,
      SwitchCompat ordersSwitch,
      LinearLayoutCompat fourthSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitch = firstSwitch;
    this.offersSwitch = offersSwitch;
    this.ordersSwitch = ordersSwitch;
    this.switchContainer = fourthSwitch;
  }

  public abstract void setTitle(@Nullable final String title);

  public abstract void setProfile(@Nullable final HistoryClearer profile);

  public abstract void setSettings(@Nullable final NotificationSettings settings);
}
