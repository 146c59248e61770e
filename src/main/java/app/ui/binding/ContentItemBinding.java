/*
 * Binding for a layout that shows one RatingItem. It has no child view fields, and the item goes
 * in through setContent, which accepts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.RatingItem;

public abstract class ContentItemBinding extends ViewDataBinding {
  // DATA
  @Bindable public RatingItem mContent;

  public ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable final RatingItem content);
}
