/*
 * Abstract base for a card binding. It keeps an icon, the card view and four text views as final
 * fields, plus three nullable bound values with an abstract setter each: an item, a loading flag
 * and an enabled flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.model2.UserLevel;

public abstract class CardBinding extends ViewDataBinding {


    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final com.google.android.material.card.MaterialCardView card;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final TextView footerView;
    /**
     * The two flags are boxed Booleans, so code reading them must handle null as well as true and
     * false.
     */
    @Nullable
    public UserLevel item;

    @Nullable
    public Boolean loading;

    @Nullable
    public Boolean enabled;

    public CardBinding(Object bindingComponent, View view, int dirtyFlags,
                          androidx.appcompat.widget.AppCompatImageView icon,
                          androidx.appcompat.widget.AppCompatImageView valueIcon,
                          com.google.android.material.card.MaterialCardView card,
                          TextView titleView,
                          TextView subtitleView,
                          TextView valueView,
                          TextView footerView
                          ) {
        super(bindingComponent, view, dirtyFlags);

        this.icon = icon;
        this.card = card;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    public abstract void setItem(@Nullable UserLevel item);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setEnabled(@Nullable Boolean enabled);

}
