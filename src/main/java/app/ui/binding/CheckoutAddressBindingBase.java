/*
 * Abstract data binding for a checkout address screen that holds its title and subtitle text
 * views, a RelativeLayout, a MaterialCardView, a NestedScrollView and a RadioGroup as final
 * references. Its bindable state is an AddressNavigator presenter, a CheckoutData model and a
 * CartShipping value kept in mFilterModel, and concrete subclasses implement the three setters.
 * The views arrive as positional constructor arguments, so a subclass must pass them in exactly
 * this order to land in the right fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.actions.AddressNavigator;
import app.order.model.CartShipping;
import app.order.model.CheckoutData;

public abstract class CheckoutAddressBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RadioGroup radioGroup;
    @Bindable
    public AddressNavigator mPresenter;
    @Bindable
    public CheckoutData mModel;
    @Bindable
    public CartShipping mFilterModel;

    public CheckoutAddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , RelativeLayout layout
            , MaterialCardView cardView
            , NestedScrollView scrollView
            , RadioGroup radioGroup
    ) {
        // ViewDataBinding must receive the component, root and local field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layout = layout;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
    }

    public abstract void setPresenterBinding(@Nullable AddressNavigator presenter);

    public abstract void setModel(@Nullable CheckoutData model);

    public abstract void setFilterModel(@Nullable CartShipping filterModel);

}
