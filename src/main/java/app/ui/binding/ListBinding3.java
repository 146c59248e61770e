/*
 * Abstract binding for a layout holding one RecyclerView and a TrackingInfo variable, which a
 * subclass keeps in item through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.TrackingInfo;

public abstract class ListBinding3 extends ViewDataBinding {

    public TrackingInfo item;

    public final RecyclerView list;

    public ListBinding3(Object o, View root, int localFieldCount, RecyclerView list) {
        super(o, root, localFieldCount);
        this.list = list;
    }

    public abstract void setItem(TrackingInfo item);

}
