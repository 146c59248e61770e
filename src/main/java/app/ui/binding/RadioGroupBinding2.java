/*
 * Abstract binding base that only exposes the layout's RadioGroup, handed in by a concrete
 * subclass along with the root and the observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding2 extends ViewDataBinding {

    public final RadioGroup radioGroup;

    public RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }
}
