/*
 * Abstract binding base for a product card with a shimmer placeholder. It keeps public final
 * references to the card's views and three bound variables, count, listItem and cart, whose
 * setters a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.catalog.model2.CatalogProduct;
import app.ui.actions.CardItem;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ShimmerCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    /**
     * count is a nullable Integer, so binding code reading it must allow for no value.
     */
    @Nullable
    public Integer count;
    public CatalogProduct listItem;
    public CardItem cart;

    public ShimmerCardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                              final RelativeLayout container, final ShimmerFrameLayout shimmerView,
                              final LinearLayoutCompat layoutCompat, final MaterialCardView cardView,
                              final TextView titleText, final ShimmerFrameLayout countAdd,
                              final AppCompatCheckBox countAddChecked, final TextView countProgress,
                              final TextView countProduct, final TextView countRemove, final TextView count,
                              final TextView statusText, final LottieAnimationView checkMore
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observable slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);

        // Fields are filled by position, not by parameter name. checkBox takes countAddChecked,
        // subtitleText takes countProgress, priceText takes countProduct, dateText takes
        // countRemove, timeText takes count, and animationView takes checkMore.
        this.container = container;
        this.shimmerView = shimmerView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.checkBox = countAddChecked;
        this.subtitleText = countProgress;
        this.priceText = countProduct;
        this.dateText = countRemove;
        this.timeText = count;
        this.statusText = statusText;
        this.animationView = checkMore;
    }

    /**
     * Implemented by the concrete subclass; null is allowed.
     */
    public abstract void setListItem(@Nullable CatalogProduct entry);

    public abstract void setCart(@Nullable CardItem cartItem);

    public abstract void setCount(@Nullable Integer modifier);
}
