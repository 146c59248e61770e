/*
 * Minimal abstract binding that only hands the binding component, root view and observed-field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstView, TextView secondView) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
