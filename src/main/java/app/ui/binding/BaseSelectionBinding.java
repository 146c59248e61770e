/*
 * Abstract binding base with a DetailsModel and an AddressInfo selection, each set through its own
 * abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.model.AddressInfo;
import app.ui.actions.DetailsModel;

public abstract class BaseSelectionBinding extends ViewDataBinding {
    public DetailsModel details;
    public AddressInfo selection;

    public BaseSelectionBinding(Object t, View view, int i) {
        super(t, view, i);
    }

    public abstract void setDetails(DetailsModel detailsModel);
    public abstract void setSelection(AddressInfo addressInfo);
}
