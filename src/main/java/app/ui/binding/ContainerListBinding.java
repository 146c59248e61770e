/*
 * Exposes the linear container and recycler list of a data-binding layout; the constructor passes
 * obj, view and i to ViewDataBinding and keeps both views in final fields for callers to fill or
 * style.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContainerListBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public final RecyclerView itemList;

    public ContainerListBinding(Object obj, View view, int i,

                                   LinearLayoutCompat linearLayoutCompat,

                                   RecyclerView recyclerView) {

        super(obj, view, i);

        this.container = linearLayoutCompat;
        this.itemList = recyclerView;
    }
}
