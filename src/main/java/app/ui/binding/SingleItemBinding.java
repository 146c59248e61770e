/*
 * Base binding with no child view fields, carrying a PickUpNavigator presenter whose abstract
 * setter a subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.PickUpNavigator;

public abstract class SingleItemBinding extends ViewDataBinding {

    public PickUpNavigator presenter;

    public SingleItemBinding(Object obj, View view, int i) {

        super(obj, view, i);

    }

    public abstract void setPresenter(PickUpNavigator pickUpNavigator);
}
