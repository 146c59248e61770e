/*
 * Abstract base for a radio-group binding whose constructor passes only the component, the root
 * view and the initial flags to ViewDataBinding, and keeps no view fields and no bound values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {



    public RadioGroupBinding(Object bindingComponent, View view, int dirtyFlags,
                                RadioGroup group,
                                AppCompatTextView label,
                                AppCompatTextView radioRental,
                                AppCompatTextView label1
                                ) {
        super(bindingComponent, view, dirtyFlags);

    }

}
