/*
 * Abstract binding base that keeps one RecyclerView passed in by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public BaseRecyclerBinding(Object t, View view, int i, RecyclerView recyclerView) {
        super(t, view, i);
        this.recyclerView = recyclerView;
    }
}
