/*
 * Base binding for a layout with one recycler list and a selected flag, whose abstract setter
 * leaves storage and view updates to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleRecyclerBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public Boolean isSelected;

    public SimpleRecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView) {

        super(obj, view, i);

        this.listView = recyclerView;
    }

    public abstract void setSelectedFlag(Boolean bool);
}
