/*
 * Abstract binding base that keeps one RecyclerView, handed in by the subclass constructor, for
 * grid layouts.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseGridBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public BaseGridBinding(Object t, View view, int i, RecyclerView recyclerView) {
        super(t, view, i);
        this.recyclerView = recyclerView;
    }
}
