/*
 * Abstract binding for a two-line text row, with primary and secondary TextViews plus a
 * notification item and a navigator as variables, each set through an abstract setter that a
 * concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.catalog.model.NotificationItem;
import app.ui.actions.NotificationNavigator;

abstract public class DualTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    public NotificationNavigator statusModel;
    public NotificationItem dataModel;

    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Both setters are marked nullable, so implementations must cope with a missing navigator or
     * item.
     */
    public abstract void setStatusModel(@Nullable NotificationNavigator statusModel);

    public abstract void setDataModel(@Nullable NotificationItem dataModel);
}
