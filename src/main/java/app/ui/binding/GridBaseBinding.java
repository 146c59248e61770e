/*
 * Abstract data binding that keeps only a RecyclerView, given by the subclass, as a final field;
 * it declares no bindable values and no setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public GridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
