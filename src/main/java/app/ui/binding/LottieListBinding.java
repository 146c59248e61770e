/*
 * Base binding for a list layout with a recycler, a Lottie loading animation and an empty-state
 * container, carrying loading and empty flags, an AddressBookActions presenter and an AddressBook
 * model. Every setter is abstract, so a subclass stores each value and updates the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.order.model2.AddressBook;
import app.ui.actions.AddressBookActions;

public abstract class LottieListBinding extends ViewDataBinding {

    public final LottieAnimationView loadingAnimation;
    public final LinearLayoutCompat emptyContainer;
    public final RecyclerView recyclerView;
    public Boolean isLoading;
    public Boolean isEmpty;
    public AddressBookActions presenter;
    public AddressBook dataModel;


    /**
     * The recycler comes first in the argument list although its field is declared last; each view
     * is kept in the field of matching type.
     */
    public LottieListBinding(Object obj, View view, int i, RecyclerView recyclerView, LottieAnimationView loadingAnimation, LinearLayoutCompat emptyContainer) {

        super(obj, view, i);

        this.recyclerView = recyclerView;
        this.loadingAnimation = loadingAnimation;
        this.emptyContainer = emptyContainer;

    }

    public abstract void setLoading(Boolean bool);

    public abstract void setEmpty(Boolean bool);

    public abstract void setPresenter(AddressBookActions pickUpNavigator);

    public abstract void setViewModel(AddressBook addressBook);

}
