/*
 * Abstract binding for a layout with one name text view and two variables, a SearchNavigator and a
 * TermItem, whose setters a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.catalog.model.TermItem;
import app.ui.actions.SearchNavigator;

public abstract class ProfileBinding extends ViewDataBinding {
    public final TextView nameText;
    public SearchNavigator mProfileViewModel;
    public TermItem mProfileData;

    /**
     * Only the name view is kept; the rest goes to ViewDataBinding.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setProfileViewModel(SearchNavigator profileViewModel);

    public abstract void setProfileData(TermItem profileData);
}
