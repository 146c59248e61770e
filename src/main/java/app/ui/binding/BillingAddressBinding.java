/*
 * Binds one selectable address row: an AddressInfo sets the row's border drawable, its icon's
 * visibility and its title, and a DetailsModel supplies the fragment that takes the click. Setters
 * and field-change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views the bits
 * mark. A click passes the current address to the hosting fragment and then pops the back stack.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.ui.actions.DetailsModel;
import app.catalog.sort.AddressFragment;
import app.catalog.sort.CheckoutDetailsFragment;
import app.order.model.AddressInfo;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;

public class BillingAddressBinding extends BaseSelectionBinding implements ClickHandler.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayoutCompat container;

  public final AppCompatTextView titleView;

  public final AppCompatImageView iconView;

  public final View.OnClickListener clickListener;

  /**
   * Bits: 0x1 selection replaced, 0x2 details replaced, 0x8 and 0x10 for two observed address
   * fields, 0x20 full rebind. The -1 start is replaced by 0x20 when the constructor calls
   * invalidateAll.
   */
  public long dirtyFlags = -1;

  public BillingAddressBinding(DataBindingComponent bindingComponent, final View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds);
    this.container = (LinearLayoutCompat)bindings[0];
    this.container.setTag(null);
    this.titleView = (AppCompatTextView)bindings[1];
    this.titleView.setTag(null);
    this.iconView = (AppCompatImageView)bindings[2];
    this.iconView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int idx, Object o, int fieldId) {
    switch (idx) {
      case 0 : {
        AddressInfo selection = (AddressInfo) o;
        return onFieldChangedSelection(fieldId);
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsCopy = 0;
    synchronized (this) {
      // Taking and clearing the bits in one locked step keeps any bit set by a concurrent setter
      // for the next pass, so it is not lost.
      dirtyFlagsCopy = dirtyFlags;
      dirtyFlags = 0;
    }
    Drawable selectionBackground;
    String selectionName = null;
    AddressInfo selection = this.selection;
    int selectionIconVisibility = 0;

    // 0x39 is the union of two masks. 0x29 (selection replaced, field 16 or full rebind) drives
    // the background and icon, and 0x31 (selection replaced, field 55 or full rebind) drives the
    // title.
    if ((dirtyFlagsCopy & 0x39L) != 0) {
      if ((dirtyFlagsCopy & 0x29L) != 0) {
        boolean selectionSelected = false;
        // A null selection counts as unselected, which gives the gray-border drawable and an
        // invisible icon.
        if (selection != null) {
          selectionSelected = selection.selected;
        }
        if (selectionSelected) {
          dirtyFlagsCopy |= 0x80L | 0x200L;
        }
        else {
          dirtyFlagsCopy |= 0x40L | 0x100L;
        }

        selectionBackground = (selectionSelected) ? ViewDataBinding.getDrawableFromResource(container, in.sahit.R.drawable.shape_rect_white_bg_black_border_1_dp) : ViewDataBinding.getDrawableFromResource(container, in.sahit.R.drawable.shape_rectangular_white_bg_gray_border_1dp);
        selectionIconVisibility = (selectionSelected) ? View.VISIBLE : View.INVISIBLE;
      } else {
        selectionBackground = null;
      }
      if ((dirtyFlagsCopy & 0x31L) != 0 && selection != null) {
        selectionName = selection.value;
      }
    } else {
      selectionBackground = null;
    }
    if ((dirtyFlagsCopy & 0x29L) != 0) {
      this.container.setBackground(selectionBackground);
      this.iconView.setVisibility(selectionIconVisibility);
    }
    if ((dirtyFlagsCopy & 0x20L) != 0) {
      // The listener is attached only on a full rebind, because onClick reads selection and
      // details at the moment of the press.
      this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlagsCopy & 0x31L) != 0) {
      TextViewBindingAdapter.setText((TextView) this.titleView, selectionName);
    }
  }

  @Override public final void onClick(int id, View v) {
    final AddressInfo selectionaddress = this.selection;
    final DetailsModel modeddetails = this.details;
    // Without a details model the click does nothing; with one, a null selection throws before any
    // fragment is notified.
    if ((modeddetails)!= null) {
      Objects.requireNonNull(selectionaddress, "billingShippingAddress");
      Fragment fragment = modeddetails.fragment;
      // Other fragment types get no callback, but the back stack is still popped below.
      if (fragment instanceof AddressFragment) {
        ((AddressFragment) fragment).onAddressSelected(selectionaddress);
      } else if (fragment instanceof CheckoutDetailsFragment) {
        ((CheckoutDetailsFragment) fragment).onAddressSelected(selectionaddress);
      }
      Fragment fragmentContext = Objects.requireNonNull(modeddetails.fragment);
      FragmentActivity activity = Objects.requireNonNull(fragmentContext.getActivity());
      activity.getSupportFragmentManager().popBackStack();
    }
  }

  @Override
  public void setDetails(DetailsModel Details) {
    this.details = Details;
    synchronized (this) {
      // No mask tested in executeBindings includes 0x2, since details is read only on click.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setSelection(AddressInfo Selection) {
    // Moves the slot-0 observer to the new address so that its field changes reach onFieldChange.
    updateRegistration(0, Selection);
    this.selection = Selection;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Field 0 marks the whole object (0x1), field 16 sets 0x8 for the background and icon, and field
   * 55 sets 0x10 for the title; any other id returns false.
   */
  public final boolean onFieldChangedSelection(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 16) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == 55) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
}
