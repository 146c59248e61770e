/*
 * Binding for a row with an icon and a label. The constructor stores iconView as icon and
 * labelView as label once the base is set up. The two bindable fields, mRowItem and mRowDetail,
 * have no setter declared in this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.data.StoreMarker;
import app.ui.actions.ChatPlaceholder;

public abstract class IconLabelBinding extends ViewDataBinding {
  // UI
  public final AppCompatImageView icon;
  public final AppCompatTextView label;
  // DATA
  @Bindable public StoreMarker mRowItem;
  @Bindable public ChatPlaceholder mRowDetail;

  public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView,
      AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = iconView;
    this.label = labelView;
  }
}
