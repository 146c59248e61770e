/*
 * Abstract binding base that keeps the root LinearLayoutCompat, which a subclass supplies from its
 * view mapping.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {
     
    @NonNull
    public final LinearLayoutCompat container;


    /**
     * p0 is passed to ViewDataBinding as the number of observed local fields.
     */
    public BaseLinearBinding(Object androidxDatabindingComponent, View aPackage, int p0,
                                 LinearLayoutCompat container
                                 ) {
        super(androidxDatabindingComponent, aPackage, p0);

        this.container = container;
    }


}
