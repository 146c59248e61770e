/*
 * Base binding for a layout with no stored views and one FilterModel variable that subclasses set
 * through setFilter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.model2.FilterModel;

public abstract class FilterBinding extends ViewDataBinding {

    //Variables
    public FilterModel filter;

    public abstract void setFilter(FilterModel filter);

    public FilterBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

}
