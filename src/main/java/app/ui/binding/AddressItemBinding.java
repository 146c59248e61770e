/*
 * Shows an AddressBook's billing and shipping address lines, a loading spinner, and three click
 * targets that go to an AddressBookNavigator. The view model is registered as observed field 0, so
 * besides the three setters, a change it reports with field id 0 sets bit 0x1 again through
 * onFieldChange. That path returns true so the library schedules a rebind. executeBindings
 * snapshots the dirty bits, computes values only for inputs that changed, and then applies them.
 * Listeners and end drawables are set only on full invalidation. Clicks read the view model at
 * click time, so they act on the address currently held.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.order.model2.AddressBook;
import app.order.model2.AddressOption;
import app.ui.actions.AddressBookNavigator;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressItemBinding extends SettingsBinding2 implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit meanings: 0x1 viewModel, 0x2 loading, 0x4 detail, 0x8 full invalidation.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  public final NestedScrollView nsViewInShippingAddressDetails;
  public final AppCompatTextView tvInShippingDetailHead;
  public final AppCompatTextView tvInShippingAddressBtn;
  public final CardView cardInShippingAddress;
  public final AppCompatButton cardInShippingAddressBtn;
  public final ProgressBar pbLoading;
  // listeners
  public final View.OnClickListener mCallback6;
  public final View.OnClickListener mCallback5;
  public final View.OnClickListener mCallback7;

  public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 1 reserves one observable slot, which setViewModel fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1);
    // All seven views are bound views, so the array is filled entirely from binding tags and no id
    // map is needed.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nsViewInShippingAddressDetails = (NestedScrollView) bindings[1];
    this.nsViewInShippingAddressDetails.setTag(null);
    this.tvInShippingDetailHead = (AppCompatTextView) bindings[2];
    this.tvInShippingDetailHead.setTag(null);
    this.tvInShippingAddressBtn = (AppCompatTextView) bindings[3];
    this.tvInShippingAddressBtn.setTag(null);
    this.cardInShippingAddress = (CardView) bindings[4];
    this.cardInShippingAddress.setTag(null);
    this.cardInShippingAddressBtn = (AppCompatButton) bindings[5];
    this.cardInShippingAddressBtn.setTag(null);
    this.pbLoading = (ProgressBar) bindings[6];
    this.pbLoading.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.mCallback6 = new ClickHandler(this, 3);
    this.mCallback5 = new ClickHandler(this, 1);
    this.mCallback7 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void setViewModel(AddressBook viewModel) {
    // updateRegistration moves observation from the previous view model to this one, and passing
    // null stops observing.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLoading(Boolean loading) {
    // The loading flag drives only pbLoading's visibility.
    this.loading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  public final boolean onFieldChangeViewModel(int fieldId) {
    // Only field id 0 counts as a change; any other id is ignored and reports no change.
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setDetail(AddressBookNavigator detail) {
    // detail is read only in onClick, and bit 0x4 is outside every mask in executeBindings, so
    // this call changes no view.
    this.detail = detail;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the view model and is the only registered slot, so any other slot reports no
    // change.
    if (localFieldId != 0) {
      return false;
    }
    AddressBook changedViewModel = (AddressBook) object;
    return onFieldChangeViewModel(fieldId);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final Boolean loading = this.loading;
    final AddressBook viewModel = this.viewModel;
    int loadingVisibility = 0;
    // 0xa matches a loading change or full invalidation. The spinner is visible when loading is
    // true, and it is GONE (8) when loading is false or null.
    if ((dirtyFlags & 0xaL) != 0) {
      final boolean javaLangBooleanLoadingBoolValue = ViewDataBinding.safeUnbox(loading);
      dirtyFlags |= javaLangBooleanLoadingBoolValue ? 0x80L : 0x40L;
      if (!javaLangBooleanLoadingBoolValue) {
        loadingVisibility = 8;
      }
    }

    String billingAddressViewModelValue = null;
    String shippingAddressViewModelValue = null;
    int detailsVisibility = 0;
    // 0x9 matches a viewModel change or full invalidation. With a null view model both address
    // texts become null, and the scroll view and the card are hidden (8). A non-null model with a
    // missing address only leaves that one text null.
    if ((dirtyFlags & 0x9L) != 0) {
      AddressOption shippingAddressViewModel = null;
      AddressOption billingAddressViewModel = null;
      if (viewModel != null) {
        shippingAddressViewModel = viewModel.getShippingAddress();
        billingAddressViewModel = viewModel.getBillingAddress();
      }
      final boolean viewModelNull = viewModel == null;
      dirtyFlags |= viewModelNull ? 0x800L : 0x400L;
      if (shippingAddressViewModel != null) {
        shippingAddressViewModelValue = shippingAddressViewModel.getValue();
      }
      if (billingAddressViewModel != null) {
        billingAddressViewModelValue = billingAddressViewModel.getValue();
      }
      if (viewModelNull) {
        detailsVisibility = 8;
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {
      if (TextHelpers.matchesContextValue(getRoot(), "ar")) {
        dirtyFlags |= 0x20L;
        dirtyFlags |= 0x200L;
      } else {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x100L;
      }
    }

    if ((dirtyFlags & 0x9L) != 0) {
      this.nsViewInShippingAddressDetails.setVisibility(detailsVisibility);
      // The billing text goes into tvInShippingDetailHead and the shipping text into
      // tvInShippingAddressBtn, matching click ids 1 and 2.
      TextViewBindingAdapter.setText(this.tvInShippingDetailHead, billingAddressViewModelValue);
      TextViewBindingAdapter.setText(this.tvInShippingAddressBtn, shippingAddressViewModelValue);
      this.cardInShippingAddress.setVisibility(detailsVisibility);
    }
    // The drawables and listeners are refreshed only on full invalidation, so the arrow direction
    // is re-evaluated only after invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      // the arrow points left when the "ar" check matches, right otherwise
      TextViewBindingAdapter.setDrawableEnd(this.tvInShippingDetailHead,
          TextHelpers.matchesContextValue(getRoot(), "ar")
              ? ViewDataBinding.getDrawableFromResource(this.tvInShippingDetailHead, in.sahit.R.drawable.ic_left_arrow_grey_wrapper)
              : ViewDataBinding.getDrawableFromResource(this.tvInShippingDetailHead, in.sahit.R.drawable.ic_right_arrow_grey_wrapper));
      this.tvInShippingDetailHead.setOnClickListener(mCallback5);
      TextViewBindingAdapter.setDrawableEnd(this.tvInShippingAddressBtn,
          TextHelpers.matchesContextValue(getRoot(), "ar")
              ? ViewDataBinding.getDrawableFromResource(this.tvInShippingAddressBtn, in.sahit.R.drawable.ic_left_arrow_grey_wrapper)
              : ViewDataBinding.getDrawableFromResource(this.tvInShippingAddressBtn, in.sahit.R.drawable.ic_right_arrow_grey_wrapper));
      this.tvInShippingAddressBtn.setOnClickListener(mCallback7);
      this.cardInShippingAddressBtn.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.pbLoading.setVisibility(loadingVisibility);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Case 1 edits the billing address id and case 2 edits the shipping address id; either does
    // nothing if the detail, the model or that address is missing. Case 3 needs only detail.
    switch (sourceId) {
      case 1: {
        final AddressBookNavigator detail = this.detail;
        final AddressBook viewModel = this.viewModel;
        if (detail != null && viewModel != null) {
          final AddressOption viewModelBillingAddress = viewModel.getBillingAddress();
          if (viewModelBillingAddress != null) {
            detail.openEditAddress(viewModelBillingAddress.getId());
          }
        }
        break;
      }
      case 2: {
        final AddressBookNavigator detail = this.detail;
        final AddressBook viewModel = this.viewModel;
        if (detail != null && viewModel != null) {
          final AddressOption viewModelShippingAddress = viewModel.getShippingAddress();
          if (viewModelShippingAddress != null) {
            detail.openEditAddress(viewModelShippingAddress.getId());
          }
        }
        break;
      }
      case 3: {
        final AddressBookNavigator detail = this.detail;
        if (detail != null) {
          detail.openAddressBook();
        }
        break;
      }
    }
  }
}
