/*
 * Abstract binding with no exposed views and one LabelValue variable, passed in through the
 * abstract, nullable setValueModel that concrete subclasses implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.catalog.model2.LabelValue;

abstract public class ValueBinding extends ViewDataBinding {
    public LabelValue valueModel;

    public ValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValueModel(@Nullable LabelValue valueModel);
}
