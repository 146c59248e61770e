/*
 * Abstract binding base that keeps typed references to a row's TextView and its left and right
 * LinearLayout containers. A concrete subclass passes them in together with the root and the
 * observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionRowBinding extends ViewDataBinding {

    public final TextView label;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public OptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, LinearLayout leftContainer, LinearLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }
}
