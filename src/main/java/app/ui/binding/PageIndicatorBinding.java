/*
 * Binds a layout made of a frame, two page-indicator views and a progress bar, and shows the
 * progress bar only while the Boolean selected is true. The public constructor maps five slots.
 * Slots 2 to 4 are found by id and passed to the base binding, and slots 0 and 1 are the tagged
 * root and progress bar kept here. setSelected sets bit 0x1, and executeBindings recomputes the
 * visibility when that bit or the full-rebind bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

public class PageIndicatorBinding extends BooleanFrameBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.shipping_page_indicator, 2);
    sViewsWithIds.put(R.id.payment_page_indicator, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  public final RelativeLayout root;

  public final ProgressBar progressBar;

  public long dirtyFlags = -1;

  public PageIndicatorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  // Views are mapped once and then passed on to the base binding.
  private PageIndicatorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These are passed in reverse slot order: the container frame (4), then the payment indicator
    // (3), then the shipping indicator (2).
    super(bindingComponent, root, 0,
        (FrameLayout)bindings[4],
        (View)bindings[3],
        (View)bindings[2]);
    // this.root is the RelativeLayout field, while the bare root used below is the constructor
    // parameter, which receives the binding tag.
    this.root = (RelativeLayout)bindings[0];
    this.root.setTag(null);
    this.progressBar = (ProgressBar)bindings[1];
    this.progressBar.setTag(null);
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
    Boolean selected = this.selected;
    int selectedViewVISIBLEViewGONE = 0;

    if ((dirtyFlagsCopy & 0x3L) != 0) {
      // safeUnbox turns null into false, so null or FALSE gives GONE and only TRUE gives VISIBLE.
      selectedViewVISIBLEViewGONE = ViewDataBinding.safeUnbox((selected)) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlagsCopy & 0x3L) != 0) {
      this.progressBar.setVisibility(selectedViewVISIBLEViewGONE);
    }
  }

  @Override
  public void setSelected(Boolean Selected) {
    this.selected = Selected;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
}
