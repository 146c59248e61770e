/*
 * Abstract base binding that holds a view-model reference and a selection flag for a button-group
 * layout, which the subclass reads when binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.EmptyPlaceholderA;

public abstract class ButtonGroupBinding extends ViewDataBinding {

    public EmptyPlaceholderA viewModel;

    public boolean mSelected;

    public ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
