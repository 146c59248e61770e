/*
 * Binds the notifications panel: it sets the root's height to the screen height, makes the close
 * icon dismiss the fragment context held by listItem, and shows the progress bar while the offline
 * flag is true. The bottom sheet, the list and the empty layout are found by id through
 * sViewsWithIds and passed to the superclass. This class binds no data to those three views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.ui.actions.FragmentContextHolder2;
import app.ui.callback.ClickHandler;
import app.util.AppUtils;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;

public class NotificationsBinding extends FrameListBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit meanings: 0x1 offline, 0x2 listItem, 0x4 full invalidation.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  public final AppCompatImageView cardIcon;
  public final ProgressBar progressBar;
  // listeners
  public final View.OnClickListener mCallback17;

  static {
    // These entries put views that carry only an id into slots 3 to 5 of the bindings array, after
    // the three bound views in slots 0 to 2.
    sViewsWithIds.put(R.id.notifications_bottom_sheet, 3);
    sViewsWithIds.put(R.id.notification_list_rv, 4);
    sViewsWithIds.put(R.id.empty_layout, 5);
  }

  public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5] /*-> emptyLayout */
        , (RecyclerView) bindings[4] /*-> notificationListRv */
        , (LinearLayoutCompat) bindings[3] /*-> notificationsBottomSheet */
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cardIcon = (AppCompatImageView) bindings[1];
    this.cardIcon.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.mCallback17 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setOffline(boolean expanded) {
    // The parameter named expanded is stored as offline; true makes the progress bar visible on
    // the next pass.
    this.offline = expanded;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setListItem(FragmentContextHolder2 listItem) {
    // listItem is read only in onClick, and bit 0x2 is outside masks 0x5 and 0x4, so this call
    // changes no view.
    this.listItem = listItem;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final boolean expanded = this.offline;
    int progressVisibility = 0;
    // The value is a boxed primitive, so safeUnbox never sees null and the result equals expanded.
    // For example, offline false gives 8 (GONE).
    if ((dirtyFlags & 0x5L) != 0) {
      final boolean javaLangBooleanExpandedBoolValue = ViewDataBinding.safeUnbox(Boolean.valueOf(expanded));
      dirtyFlags |= javaLangBooleanExpandedBoolValue ? 0x10L : 0x8L;
      if (!javaLangBooleanExpandedBoolValue) {
        progressVisibility = 8;
      }
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // AppUtils.screenHeight is read only on full invalidation, so a later change to it takes
      // effect only after invalidateAll.
      ImageBinder.BindingAdapters.setLayoutHeight(this.mboundView0, AppUtils.screenHeight);
      this.cardIcon.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // There is only one listener, so sourceId is not checked. The click does nothing until
    // listItem is set.
    final FragmentContextHolder2 listItem = this.listItem;
    if (listItem != null) {
      listItem.getMFragmentContext().dismiss();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }
}
