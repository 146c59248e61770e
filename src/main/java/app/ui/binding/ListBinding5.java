/*
 * Base binding that accepts a RecyclerView in its constructor but keeps no field for it; only the
 * binding arguments reach the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding5 extends ViewDataBinding {

    public ListBinding5(Object bindingComponent, View rootView, int localFieldCount,
                        RecyclerView list) {
        super(bindingComponent, rootView, localFieldCount);
    }

}
