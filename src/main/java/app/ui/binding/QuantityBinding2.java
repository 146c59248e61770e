/*
 * Base binding for a quantity control with decrement and increment buttons, an icon and a boxed
 * Boolean enabled that a subclass reads when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuantityBinding2 extends ViewDataBinding {

    //Views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageButton decrement;
    @NonNull
    public final ImageButton increment;

    //Variables
    public Boolean enabled;


    /**
     * Parameter order is decrement, increment, icon, unlike the field order; subclasses must match
     * the parameters.
     */
    public QuantityBinding2(Object bindingComponent, View rootView, int localFieldCount,
                            ImageButton decrement,
                            ImageButton increment,
                            ImageView icon) {
        super(bindingComponent, rootView, localFieldCount);
        this.decrement = decrement;
        this.increment = increment;
        this.icon = icon;
    }

}
