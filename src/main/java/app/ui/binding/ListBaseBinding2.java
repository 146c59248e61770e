/*
 * Abstract binding base for a layout with one RecyclerView and a loading flag field; the
 * constructor stores the list view and passes the root and slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding2 extends ViewDataBinding {

    public Boolean mIsLoading;

    // views
    public final RecyclerView recyclerView;

    public ListBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
