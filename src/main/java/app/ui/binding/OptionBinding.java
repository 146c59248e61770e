/*
 * Base binding for a layout with a top view, a floating action button and a bottom view, plus a
 * TrackingEvent variable set through setOption.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.order.model.TrackingEvent;

public abstract class OptionBinding extends ViewDataBinding {

    //Views
    @NonNull
    public final View top;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final View bottom;

    //Variables
    public TrackingEvent option;

    public abstract void setOption(TrackingEvent option);

    /**
     * The three views are stored in the order passed; a subclass supplies them from its mapped
     * view array.
     */
    public OptionBinding(Object bindingComponent, View rootView, int localFieldCount,
                         View top,
                         FloatingActionButton fab,
                         View bottom) {
        super(bindingComponent, rootView, localFieldCount);
        this.top = top;
        this.fab = fab;
        this.bottom = bottom;
    }

}
