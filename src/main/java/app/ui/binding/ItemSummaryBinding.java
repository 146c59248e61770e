/*
 * Abstract base for a binding with no view fields and one nullable TotalItem, which is set through
 * an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.TotalItem;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    @Nullable
    public TotalItem item;

    public ItemSummaryBinding(Object bindingComponent, View view, int dirtyFlags) {
        super(bindingComponent, view, dirtyFlags);
    }

    public abstract void setItem(@Nullable TotalItem item);

}
