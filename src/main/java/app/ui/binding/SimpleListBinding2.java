/*
 * Abstract base binding with no variables that passes the binding component, root and field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding2 extends ViewDataBinding {

    public SimpleListBinding2(Object o, View root, int localFieldCount,
                              RecyclerView nestedScrollView) {
        super(o, root, localFieldCount);
    }
}
