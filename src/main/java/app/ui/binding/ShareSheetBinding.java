/*
 * Binds a share sheet layout whose only view besides the root is the list. That list is found by
 * id and passed to the superclass. No data is bound here, so executeBindings only clears the dirty
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.catalog.model.AppInstallStatus;
import androidx.databinding.DataBindingComponent;

public class ShareSheetBinding extends SearchListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final LinearLayoutCompat mboundView0;

  static {
    // The list carries only an id, so this entry puts it in slot 1, after the root in slot 0.
    sViewsWithIds.put(R.id.share_sheet_list, 1);
  }

  public ShareSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ShareSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1] /*-> shareSheetList */
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll sets 0x8 and requests a pass; executeBindings then zeroes the flags, after
    // which hasPendingBindings returns false.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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

  /**
   * setItem stores nothing and requests no rebind, so the item never reaches any view in this
   * binding.
   */
  @Override
  public void setItem(AppInstallStatus item) {}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }
}
