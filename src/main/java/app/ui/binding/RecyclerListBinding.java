/*
 * Binding for a list screen that pairs a RecyclerView with a container for the empty state. It has
 * one bindable input, a FragmentHolder, set through setItem, which accepts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.FragmentHolder;

public abstract class RecyclerListBinding extends ViewDataBinding {
  // UI
  public final RecyclerView recyclerView;
  /**
   * Kept alongside recyclerView so the empty-state layout can be reached directly.
   */
  public final LinearLayoutCompat emptyContainer;
  // DATA
  @Bindable public FragmentHolder mItem;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LinearLayoutCompat emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
  }

  public abstract void setItem(@Nullable final FragmentHolder item);
}
