/*
 * Abstract data-binding base exposing one LinearLayout container and a nullable Boolean visible
 * flag for its layout to bind against.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public Boolean visible;

    public LinearContainerBinding(Object obj, View view, int i2, LinearLayout linearLayout) {
        super(obj, view, i2);
        this.container = linearLayout;
    }

}
