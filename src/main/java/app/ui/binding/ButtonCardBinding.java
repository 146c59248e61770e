/*
 * Binds a card with two text buttons to a FragmentContextHolder; pressing either button dismisses
 * the holder's fragment context. The views are mapped once, and the click listeners are attached
 * on the full rebind that the constructor triggers. The model is read only when a button is
 * pressed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

import app.ui.actions.FragmentContextHolder;
import app.ui.callback.ClickHandler;
public class ButtonCardBinding extends BaseOptionBinding implements ClickHandler.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final MaterialCardView card;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final View.OnClickListener secondClick;

  public final View.OnClickListener firstClick;

  /**
   * Bit 0x1 marks a new model and 0x2 a full rebind; the constructor's invalidateAll replaces the
   * -1 start with 0x2.
   */
  public long dirtyFlags = -1;

  public ButtonCardBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 means there are no observed slots, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds);
    this.card = (MaterialCardView)bindings[0];
    this.card.setTag(null);
    this.firstText = (AppCompatTextView)bindings[1];
    this.firstText.setTag(null);
    this.secondText = (AppCompatTextView)bindings[2];
    this.secondText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // onClick receives ids 2 and 1 and uses them to tell the two buttons apart.
    secondClick = new ClickHandler(this, 2);
    firstClick = new ClickHandler(this, 1);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int idx, Object o, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsCopy = 0;
    synchronized (this) {
      dirtyFlagsCopy = dirtyFlags;
      dirtyFlags = 0;
    }
    // Only the full-rebind bit matters here; a new model needs no rebinding because onClick reads
    // this.model at press time.
    if ((dirtyFlagsCopy & 0x2L) != 0) {
      this.firstText.setOnClickListener(firstClick);
      this.secondText.setOnClickListener(secondClick);
    }
  }

  @Override
  public final void onClick(int id, View v) {
    final FragmentContextHolder modelRootViewUtilsnull = this.model;
    // Both ids dismiss in the same way, and a null model makes either click a no-op.
    switch(id) {
      case 1: {
        if ((modelRootViewUtilsnull)!= null) {
          modelRootViewUtilsnull.getFragmentContext().dismiss();
        }
      }
      break;
      case 2: {
        if ((modelRootViewUtilsnull)!= null) {
          modelRootViewUtilsnull.getFragmentContext().dismiss();
        }
      }
      break;
    }
  }

  @Override
  public void setModel(FragmentContextHolder Model) {
    this.model = Model;
    synchronized (this) {
      // executeBindings does not test this bit, so the rebind requested below changes no views.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
