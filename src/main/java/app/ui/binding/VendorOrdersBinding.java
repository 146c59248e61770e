/*
 * Binds a vendor orders layout that has no variables: the RecyclerView found by id in slot 1 goes
 * to the base binding, and the tagged container in slot 0 is kept here. Nothing is observed and no
 * view values are bound. The binding's only state is whether its first pass is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

public class VendorOrdersBinding extends BaseRecyclerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vendor_orders_list, 1);
  }

  public final LinearLayoutCompat container;

  /**
   * The constructor's invalidateAll replaces -1 with 0x1, and hasPendingBindings stays true until
   * executeBindings runs.
   */
  public long dirtyFlags = -1;

  public VendorOrdersBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
  }

  // Views are mapped once and then passed on to the base binding.
  private VendorOrdersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView)bindings[1]);
    this.container = (LinearLayoutCompat)bindings[0];
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int idx, Object o, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the bits is the whole pass; after it, hasPendingBindings returns false.
      dirtyFlags = 0;
    }
  }
}
