/*
 * Binds a container holding a floating action button; clicking the container calls
 * ShareHelper.Companion.showConversations with the container's context. The public constructor
 * maps two view slots and hands slot 1, the view with id fab, to the base binding, while slot 0 is
 * the container kept here. The click listener is attached on the full rebind that the constructor
 * triggers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.sahit.R;

import app.ui.actions.ShareHelper;
import app.ui.callback.ClickHandler;
public class FabBinding extends BaseFabBinding implements ClickHandler.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is found by this id; slot 0 is the root, which is found by its tag.
    sViewsWithIds.put(R.id.fab, 1);
  }

  public final LinearLayoutCompat container;

  public final View.OnClickListener clickListener;

  /**
   * Only bit 0x2 is used here, and only invalidateAll sets it.
   */
  public long dirtyFlags = -1;

  public FabBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
  }

  // Views are mapped once and then passed on to the base binding.
  private FabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FloatingActionButton)bindings[1]);
    this.container = (LinearLayoutCompat)bindings[0];
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickListener = new ClickHandler(this, 1);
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
    if ((dirtyFlagsCopy & 0x2L) != 0) {
      this.container.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(int id, View v) {
    // The id is ignored, since the container is the only clickable view.
    ShareHelper.Companion.showConversations(this.container.getContext());
  }

  // The layout does not use this variable.
  @Override
  public void setLabel(String label) {}
}
