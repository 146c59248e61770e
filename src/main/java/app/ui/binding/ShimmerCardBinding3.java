/*
 * Abstract binding for a card layout with several text views, an icon, a ShimmerFrameLayout and a
 * LottieAnimationView, plus three variables, a CardItem, a CatalogProduct and a Boolean loading
 * flag, set through subclass setters. The view fields are final and assigned once in the
 * constructor, so they stay the same for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.catalog.model2.CatalogProduct;
import app.ui.actions.CardItem;

public abstract class ShimmerCardBinding3 extends ViewDataBinding {

    public CardItem header;

    public CatalogProduct detail;

    /**
     * A Boolean rather than a boolean, so it is null until setLoading runs; code reading it must
     * allow for that.
     */
    public Boolean loading;

    public final LottieAnimationView animation;

    public final AppCompatTextView title;

    public final AppCompatTextView caption;

    public final AppCompatTextView footer;

    public final AppCompatTextView subtitle;

    public final ImageView icon;

    public final RelativeLayout container;

    public final ShimmerFrameLayout shimmer;

    public final TextView description;

    public final TextView value1;

    public final TextView value2;

    public final TextView value3;

    public final TextView value4;

    public final TextView value5;

    /**
     * Views arrive in layout order, which differs from the field order above; each field is
     * assigned exactly once.
     */
    public ShimmerCardBinding3(Object o, View root, int localFieldCount,
                               AppCompatTextView title, RelativeLayout container,
                               ShimmerFrameLayout shimmer, LinearLayoutCompat linearLayoutCompat,
                               AppCompatTextView subtitle, TextView description,
                               ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView caption,
                               TextView value1, TextView value2, TextView value3, TextView value4,
                               TextView value5, AppCompatTextView footer, ImageView icon,
                               LottieAnimationView animation) {
        super(o, root, localFieldCount);
        this.title = title;
        this.container = container;
        this.shimmer = shimmer;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.footer = footer;
        this.icon = icon;
        this.animation = animation;
    }

    public abstract void setHeader(CardItem item);

    public abstract void setDetail(CatalogProduct detail);

    public abstract void setLoading(Boolean loading);

}
