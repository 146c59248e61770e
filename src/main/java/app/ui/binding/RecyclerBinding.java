/*
 * Abstract data-binding base that exposes one RecyclerView, named container, and forwards view,
 * root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView container;

    public RecyclerBinding(Object view, View root, int localFieldCount, RecyclerView container) {
        super(view, root, localFieldCount);
        this.container = container;
    }
}
