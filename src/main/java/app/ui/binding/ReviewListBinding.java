/*
 * Binds a review list layout: a container, a progress bar, and a RecyclerView passed to the base
 * binding; the progress bar is visible only while selected is true. One observed slot is reserved
 * for a ProductReviews object, and a change to its field id 0 sets bit 0x1. setSelected sets 0x2
 * and invalidateAll sets 0x4, and executeBindings updates the visibility when either bit is
 * present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.catalog.model2.ProductReviews;

public class ReviewListBinding extends BaseRecyclerToggleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.review_rv, 2);
  }

  public final RelativeLayout container;

  public final ProgressBar progressBar;

  /**
   * executeBindings tests only 0x6, which leaves out 0x1, so a review change marks the binding
   * pending without changing any view.
   */
  public long dirtyFlags = -1;

  public ReviewListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  // Views are mapped once and then passed on to the base binding.
  private ReviewListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves slot 0 for the observed ProductReviews.
    super(bindingComponent, root, 1,
        (RecyclerView)bindings[2]);
    this.container = (RelativeLayout)bindings[0];
    this.container.setTag(null);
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int idx, Object o, int fieldId) {
    // Only slot 0 is handled, and whether the change counts depends on fieldId alone.
    switch (idx) {
      case 0 : {
        ProductReviews review = (ProductReviews) o;
        return onReviewFieldChanged(fieldId);
      }
    }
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

    if ((dirtyFlagsCopy & 0x6L) != 0) {
      // When selected is null, safeUnbox yields false and the bar is GONE.
      selectedViewVISIBLEViewGONE = ViewDataBinding.safeUnbox((selected)) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlagsCopy & 0x6L) != 0) {
      this.progressBar.setVisibility(selectedViewVISIBLEViewGONE);
    }
  }

  public final boolean onReviewFieldChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setSelected(Boolean Selected) {
    this.selected = Selected;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
}
