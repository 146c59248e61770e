/*
 * Binds one address row as a radio item: it shows an AddressOption's text and selected state,
 * hides the radio button while the checked flag is true, and sends four click targets to
 * AddressBookActions. Each setter stores its input, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose inputs changed. Click listeners are ClickHandler instances carrying a
 * source id, and onClick switches on that id, reading viewModel and item at click time. The
 * constructor ends with invalidateAll, so the first pass attaches listeners and binds every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.lorvilia.mobikul.activities.AddressBookActivity;

import app.order.model2.AddressOption;
import app.ui.actions.AddressBookActions;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class AddressBookItemBinding extends RadioItemBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit meanings: 0x1 viewModel, 0x2 checked, 0x4 item, 0x8 full invalidation. The starting value
   * -1 has every bit set until the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;
  public final CardView cardInItemRadio;
  public final LinearLayoutCompat mboundView0;
  public final AppCompatTextView tvInItemRadio;
  public final RelativeLayout rlInItemRadioDelete;
  public final RelativeLayout rlInItemRadioEdit;
  // listeners
  public final View.OnClickListener mCallback21;
  public final View.OnClickListener mCallback19;
  public final View.OnClickListener mCallback20;
  public final View.OnClickListener mCallback22;

  public AddressBookItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the six bound views into an array, and the private constructor unpacks
    // that array by index; no views are looked up by id here because sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AddressBookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to the superclass as radioButton, and the remaining slots are held in this
    // class's fields.
    super(bindingComponent, root, 0
        , (AppCompatRadioButton) bindings[2] /*-> radioButton */
        );
    this.cardInItemRadio = (CardView) bindings[0];
    this.cardInItemRadio.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[1];
    this.mboundView0.setTag(null);
    this.tvInItemRadio = (AppCompatTextView) bindings[3];
    this.tvInItemRadio.setTag(null);
    this.rlInItemRadioDelete = (RelativeLayout) bindings[4];
    this.rlInItemRadioDelete.setTag(null);
    this.rlInItemRadioEdit = (RelativeLayout) bindings[5];
    this.rlInItemRadioEdit.setTag(null);
    radioButton.setTag(null);
    // Storing this binding on the root view under the library's dataBinding tag lets the library
    // find the binding again from the view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.mCallback21 = new ClickHandler(this, 4);
    this.mCallback19 = new ClickHandler(this, 2);
    this.mCallback20 = new ClickHandler(this, 3);
    this.mCallback22 = new ClickHandler(this, 1);
    // Setting 0x8 makes every mask in executeBindings match, so the first pass binds listeners,
    // text, check state and visibility.
    invalidateAll();
  }

  @Override
  public void setViewModel(AddressBookActions viewModel) {
    // viewModel is read only in onClick, and bit 0x1 is outside every mask in executeBindings, so
    // this call changes no view.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setChecked(Boolean checked) {
    this.selected = checked;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This returns true while any bit is set, including the initial -1 before the first binding
      // pass.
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
  public void setItem(AddressOption item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags under the lock means a setter that runs during binding sets a
    // fresh bit for the next pass, and that change is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final Boolean _checked = this.selected;
    final AddressOption item = this.item;
    String itemValue = null;
    boolean selected = false;
    int radioVisibility = 0;
    // 0xa matches a checked change (0x2) or full invalidation (0x8). safeUnbox turns null into
    // false. For example, setChecked(true) gives 8 (GONE) and hides the radio button, while null
    // or false leaves it at 0 (VISIBLE).
    if ((dirtyFlags & 0xaL) != 0) {
      final boolean javaLangBooleanCheckedBoolValue = ViewDataBinding.safeUnbox(_checked);
      dirtyFlags |= javaLangBooleanCheckedBoolValue ? 0x20L : 0x10L;
      if (javaLangBooleanCheckedBoolValue) {
        radioVisibility = 8;
      }
    }

    // 0xc matches an item change (0x4) or full invalidation. If the item is null while the bit is
    // set, the text is still applied as null and the check as false, which clears the row.
    final long itemFlags = dirtyFlags & 0xcL;
    if (itemFlags != 0 && item != null) {
      selected = item.getSelected();
      itemValue = item.getValue();
    }

    // The listeners never change, so they are attached only on full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback22);
      this.rlInItemRadioDelete.setOnClickListener(mCallback20);
      this.rlInItemRadioEdit.setOnClickListener(mCallback21);
      this.radioButton.setOnClickListener(mCallback19);
    }
    if (itemFlags != 0) {
      TextViewBindingAdapter.setText(this.tvInItemRadio, itemValue);
      // The radio's checked state comes from item.getSelected(); the separate checked flag only
      // drives the radio's visibility.
      CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.radioButton.setVisibility(radioVisibility);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Ids 1 and 2 both open the address, id 3 asks for delete confirmation, and id 4 opens the
    // editor. Any click does nothing until both viewModel and item are set.
    switch (sourceId) {
      case 1: {
        final AddressBookActions viewModel = this.viewModel;
        final AddressOption item = this.item;
        if (viewModel != null && item != null) {
          viewModel.getMContext().openAddress(item.getId());
        }
        break;
      }
      case 2: {
        final AddressBookActions viewModel = this.viewModel;
        final AddressOption item = this.item;
        if (viewModel != null && item != null) {
          viewModel.getMContext().openAddress(item.getId());
        }
        break;
      }
      case 3: {
        final AddressBookActions viewModel = this.viewModel;
        final AddressOption item = this.item;
        if (viewModel != null && item != null) {
          viewModel.confirmDeleteAddress(item.getId());
        }
        break;
      }
      case 4: {
        final AddressBookActions viewModel = this.viewModel;
        final AddressOption item = this.item;
        if (viewModel != null && item != null) {
          viewModel.openEditAddress(item.getId());
        }
        break;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the superclass gets 0 as its count, so there is
    // never a change to handle.
    return false;
  }
}
