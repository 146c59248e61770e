/*
 * Base binding for a variant row made of a container and a radio button, holding a VariantModel
 * that subclasses set through setVariant.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.order.model.VariantModel;

public abstract class VariantItemBinding extends ViewDataBinding {

    //Views
    @NonNull
    public final AppCompatRadioButton radio;
    @NonNull
    public final LinearLayoutCompat container;

    //Variables
    public VariantModel variant;

    public abstract void setVariant(VariantModel variant);

    /**
     * Parameter order is container then radio, the reverse of the field order; subclasses pass
     * their mapped views in this order.
     */
    public VariantItemBinding(Object bindingComponent, View rootView, int localFieldCount,
                              LinearLayoutCompat container,
                              AppCompatRadioButton radio) {
        super(bindingComponent, rootView, localFieldCount);
        this.container = container;
        this.radio = radio;
    }

}
