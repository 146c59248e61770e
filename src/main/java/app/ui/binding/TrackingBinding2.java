/*
 * Binds a tracking panel: clicking a tracking text view dismisses the dialog held by the current
 * TrackingInfo, and the list view at slot 2 is passed to the parent. setItem sets bit 0x1 and
 * invalidateAll sets 0x2, but executeBindings acts only on 0x2. A new item therefore triggers a
 * binding pass that changes no view, and the item is read again when a click arrives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ClickHandler;
import app.ui.actions.TrackingInfo;
import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class TrackingBinding2 extends ListBinding3 implements ClickHandler.Listener {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    // Places the tracking details list view in slot 2 for the parent constructor.
    viewsWithIds.put(R.id.tracking_details_rv, 2);
  }

  // views
  public final TextView trackingView;
  public final android.widget.RelativeLayout rootLayout;
  public long dirtyFlags = -1L;

  // listeners
  public final View.OnClickListener clickListener;

  public TrackingBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private TrackingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
    rootLayout = (android.widget.RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    trackingView = ((TextView) bindings[1]);
    trackingView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // ClickHandler returns source id 1 to onClick, which ignores it.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setItem(TrackingInfo item) {
    this.item = item;
    synchronized (this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The listener is attached only on a full refresh; this is enough because onClick reads the
    // current item each time.
    if ((dirtyFlags & 0x2L) != 0) {
        trackingView.setOnClickListener(clickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public final void onClick(int sourceClick, android.view.View callbackArg_0) {
    // The item is read at click time; if it is null the click does nothing.
    TrackingInfo item = this.item;

    boolean trackingInfoJavaLangObjectNull = false;

    trackingInfoJavaLangObjectNull = (item) != (null);
    if (trackingInfoJavaLangObjectNull) {
        item.dialog.dismiss();
    }
  }
}
