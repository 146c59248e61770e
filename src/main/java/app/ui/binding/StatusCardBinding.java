/*
 * Abstract binding base for a status card. It keeps the icon, card and two text views, plus a
 * UserLevel and two nullable Boolean inputs. A concrete subclass binds those inputs through the
 * three abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.order.model2.UserLevel;

import com.google.android.material.card.MaterialCardView;

public abstract class StatusCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    @Nullable
    public UserLevel status;
    @Nullable
    public Boolean flagOne;
    @Nullable
    public Boolean flagTwo;

    /**
     * The views come from the concrete subclass's mapped bindings array, and _localFieldCount goes
     * to ViewDataBinding to size its observable slots.
     */
    public StatusCardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                             final AppCompatImageView icon, final AppCompatImageView end,
                             final MaterialCardView card, final TextView titleText,
                             final TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.card = card;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setStatus(@Nullable UserLevel status);

    public abstract void setFlagOne(@Nullable Boolean enabled);

    public abstract void setFlagTwo(@Nullable Boolean selected);
}
