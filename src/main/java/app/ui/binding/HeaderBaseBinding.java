/*
 * Abstract data binding for a section header with an icon, a title text view and a
 * ConstraintLayout content area, which the constructor stores as final fields. Its bindable values
 * are a Placeholder presenter and a HomeSection model. Unlike most sibling bases, it declares no
 * abstract setters for them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.Placeholder;
import app.home.data.HomeSection;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @Bindable
    public Placeholder mPresenter;
    @Bindable
    public HomeSection mModel;

    public HeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon
            , LinearLayout linearLayout
            , TextView titleText
            , ConstraintLayout contentLayout
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }



}
