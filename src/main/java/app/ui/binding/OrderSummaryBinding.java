/*
 * Binds an order row: three text views are filled from an order item, the detail view is also
 * styled through bindStatus, and a progress bar is shown or hidden from a selected flag. The
 * invoice list view at slot 5 is handed to the parent constructor. Setters and observed changes OR
 * bits into dirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views they gate. Mask 0x5 gates the item work and 0x6 the
 * selected-flag work, and the 0x4 bit set by invalidateAll falls in both, so a full refresh runs
 * every block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.OrderDetails3;
import app.util.ImageBinder;
import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class OrderSummaryBinding extends RecyclerListBinding3 {

  /**
   * No included layouts, so mapBindings only has to place plain views; viewsWithIds puts the view
   * with the invoice list id into slot 5.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.order_invoices_rv, 5);
  }

  // views
  public final androidx.appcompat.widget.AppCompatTextView detailView;
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4.
   */
  public long dirtyFlags = -1L;

  public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots are mapped, and the private constructor reads indices 0 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[5]);
    detailView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    subtitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    progressBar = (android.widget.ProgressBar) bindings[4];
    rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    rootLayout.setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    detailView.setTag(null);
    progressBar.setTag(null);

    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setItem(OrderDetails3 item) {
    // Registers the item under local id 0, so changes reported by an observable item come back
    // through onFieldChange with localFieldId 0.
    updateRegistration(0, item);
    this.item = item;
    // The lock matters because executeBindings reads and zeroes the same field; a bit set between
    // those steps would otherwise be lost.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Snapshot-and-clear under the lock: changes that arrive during this pass set fresh bits and
    // cause another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean selected = this.selected;
    OrderDetails3 item = this.item;
    String itemState = null;
    int progressBarViewVISIBLEProgressBarViewGONE = 0;
    String titleViewResourcesGetStringRId0R_stringOrder_x = null;
    String itemOrderDate = null;
    String itemStatusLabel = null;
    String itemIncrementId = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null selected value unboxes to false, so the progress bar ends up GONE.
      boolean selectedValue = ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0x6L) != 0) {
        if (selectedValue) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      progressBarViewVISIBLEProgressBarViewGONE = selectedValue ? ProgressBar.VISIBLE : ProgressBar.GONE;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // With a null item the four strings stay null and are still passed to the views below.
      if (item != null) {
        // read item.state
        itemState = item.getState();
        // read item.orderDate
        itemOrderDate = item.getOrderDate();
        // read item.statusLabel
        itemStatusLabel = item.getStatusLabel();
        // read item.incrementId
        itemIncrementId = item.getIncrementId();
      }

      // Example: setItem sets 0x1; 0x1 & 0x5 is nonzero, so this title and the texts are rebuilt,
      // while 0x1 & 0x6 is zero, so the progress bar is left alone.
      titleViewResourcesGetStringRId0R_stringOrder_x = titleView.getResources().getString(R.string.order_x, itemIncrementId);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, itemStatusLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemOrderDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewResourcesGetStringRId0R_stringOrder_x);

      ImageBinder.BindingAdapters.bindStatus(this.detailView, itemState);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.progressBar.setVisibility(progressBarViewVISIBLEProgressBarViewGONE);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
        case 0 :
            OrderDetails3 changedItem = (OrderDetails3) obj;
            // Only local id 0 is ever registered, so only that case is handled.
            return onDataChanged(fieldId);
    }
    return false;
  }

  /**
   * Only field id 0 marks the item dirty and returns true; any other id returns false and adds no
   * dirty bit.
   */
  public final boolean onDataChanged(int fieldId) {
    switch (fieldId) {
        case 0 : {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
}
