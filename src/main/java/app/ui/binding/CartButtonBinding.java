/*
 * Binds one product's action button: the label depends on whether the CatalogProduct requires
 * options, and a click passes the product's fields to CardItem.onAddToCartClick. The item is
 * observed as field 0, so a change it reports with field id 0 sets bit 0x1 again and the button is
 * relabelled on the next pass. The view model is used only when the button is clicked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.catalog.model2.CatalogProduct;
import app.ui.actions.CardItem;
import app.ui.callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CartButtonBinding extends ItemBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit meanings: 0x1 item, 0x2 viewModel, 0x4 full invalidation.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayoutCompat mboundView0;
  public final AppCompatButton actionButton;
  // listeners
  public final View.OnClickListener mCallback31;

  public CartButtonBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.actionButton = (AppCompatButton) bindings[1];
    this.actionButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.mCallback31 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setViewModel(CardItem viewModel) {
    // The view model is not registered for observation, and bit 0x2 is outside masks 0x5 and 0x4,
    // so this call changes no view.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public final boolean onFieldChangeItem(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setItem(CatalogProduct item) {
    // Observing the item lets its own change notifications relabel the button without another
    // setItem call.
    updateRegistration(0, item);
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    CatalogProduct changedItem = (CatalogProduct) object;
    return onFieldChangeItem(fieldId);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final CatalogProduct item = this.item;
    String actionButtonText = null;
    boolean requiresOptions = false;
    // 0x5 matches an item change or full invalidation. A null item leaves requiresOptions false,
    // so the label is add_to_cart. A product that requires options shows view_product instead.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        requiresOptions = item.requiresOptions();
      }
      dirtyFlags |= requiresOptions ? 0x10L : 0x8L;
      // The string is resolved through the button's resources, so it follows the view's current
      // configuration.
      actionButtonText = actionButton.getResources().getString(
          requiresOptions ? in.sahit.R.string.view_product : in.sahit.R.string.add_to_cart);
    }

    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(mCallback31);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // There is only one listener, so sourceId is not checked. The click does nothing unless both
    // viewModel and item are set. requiresOptions is passed along so the receiver can choose its
    // action.
    final CardItem viewModel = this.viewModel;
    final CatalogProduct item = this.item;
    if (viewModel != null && item != null) {
      viewModel.onAddToCartClick(item.requiresOptions(),
          item.getEntityId(),
          item.getName(),
          item.getThumbNail(),
          item.getDominantColor());
    }
  }
}
