/*
 * Binds a store list: the base binding receives the container (slot 0) and the RecyclerView found
 * by id (slot 2), and the tagged icon in slot 1 is kept here. On a full rebind, the container's
 * height is set to AppUtils.screenHeight and the icon gets a click listener. Clicking the icon
 * dismisses the fragment context of the current ItemListModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.ui.actions.ItemListModel;
import app.ui.callback.ClickHandler;
import app.util.AppUtils;
import app.util.ImageBinder;

public class StoresListBinding extends BaseListBinding implements ClickHandler.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.stores_rv, 2);
  }

  public final AppCompatImageView icon;

  public final View.OnClickListener iconClick;

  /**
   * Bit 0x1 marks a new item model and 0x2 a full rebind; executeBindings tests only 0x2.
   */
  public long dirtyFlags = -1;

  public StoresListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  // Views are mapped once and then passed on to the base binding.
  private StoresListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayoutCompat)bindings[0],
        (RecyclerView)bindings[2]);
    // The base constructor assigns container, so it can already be cleared here.
    this.container.setTag(null);
    this.icon = (AppCompatImageView)bindings[1];
    this.icon.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    iconClick = new ClickHandler(this, 1);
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
      // The height is read once per full rebind, so a later change to screenHeight reaches the
      // view only after invalidateAll runs again.
      ImageBinder.BindingAdapters.setLayoutHeight(this.container, AppUtils.screenHeight);
      this.icon.setOnClickListener(iconClick);
    }
  }

  @Override
  public final void onClick(int id, View v) {
    final ItemListModel modelFragmentContext = this.itemModel;
    // The model is read at click time, and a null model makes the click a no-op.
    if ((modelFragmentContext)!= null) {
      modelFragmentContext.fragmentContext.dismiss();
    }
  }

  @Override
  public void setItemModel(ItemListModel ItemModel) {
    this.itemModel = ItemModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
