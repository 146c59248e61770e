/*
 * Base binding for a button layout whose constructor receives seven views and keeps a field only
 * for the Button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    //Views
    @NonNull
    public final Button button;

    /**
     * Arguments match by position; only button is assigned to a field, so a subclass must still
     * pass all seven in this order.
     */
    public ButtonBinding(Object bindingComponent, View rootView, int localFieldCount,
                         AppCompatImageView outlineLeft,
                         AppCompatImageView outlineRight,
                         AppCompatImageView outlineTop,
                         ConstraintLayout buttonLayout,
                         Button button,
                         TextView text,
                         TextView icon) {
        super(bindingComponent, rootView, localFieldCount);
        this.button = button;
    }

}
