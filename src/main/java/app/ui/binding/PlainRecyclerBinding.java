/*
 * Binding whose only exposed child is a RecyclerView. The constructor's cartRecycler argument is
 * stored as list, and the class declares no bindable data.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlainRecyclerBinding extends ViewDataBinding {
  // UI
  public final RecyclerView list;

  public PlainRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = cartRecycler;
  }
}
