/*
 * Makes a section title clickable: a tap smooth-scrolls the home activity's recycler view back to
 * position 0. No data is bound to any view. The only binding work is attaching the listener on
 * full invalidation, and the view model is read at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.actions.HomeActivityHolder;
import app.ui.callback.ClickHandler;
import androidx.databinding.DataBindingComponent;

public class SectionHeaderBinding extends TagBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit meanings: 0x1 viewModel, 0x2 full invalidation.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  public final AppCompatTextView tvInSectionTitle;
  // listeners
  public final View.OnClickListener mCallback33;

  public SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvInSectionTitle = (AppCompatTextView) bindings[1];
    this.tvInSectionTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.mCallback33 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setViewModel(HomeActivityHolder viewModel) {
    // Bit 0x1 matches no mask in executeBindings, so a new view model changes no view and is used
    // only by the next click.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The listener is attached only when invalidateAll has set 0x2, which the constructor does.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvInSectionTitle.setOnClickListener(mCallback33);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    final HomeActivityHolder viewModel = this.viewModel;
    // The click does nothing until a view model has been set.
    if (viewModel != null) {
      // scroll the activity's list back to the top
      viewModel.activity.getMContentViewBinding().recyclerView.smoothScrollToPosition(0);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }
}
