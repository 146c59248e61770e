/*
 * Holds a layout made of a root LinearLayout and a product list view, with no bound data.
 * executeBindings only clears dirtyFlags. The single bit 0x1 from invalidateAll therefore only
 * makes hasPendingBindings report true until the first binding pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class ProductListBinding extends SimpleListBinding2 {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    // The product list view is mapped into slot 1, which the constructor passes to the parent.
    viewsWithIds.put(R.id.product_rv, 1);
  }

  // views
  public final android.widget.LinearLayout rootLayout;
  public long dirtyFlags = -1L;

  public ProductListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    rootLayout = (android.widget.LinearLayout) bindings[0];
    rootLayout.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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

  /**
   * Nothing is registered for observation, so every field change is ignored.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }
}
