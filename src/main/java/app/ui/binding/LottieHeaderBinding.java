/*
 * Abstract data-binding base for a card header that combines a title, a shimmer loading
 * placeholder, nine text labels and a Lottie animation. It binds three values: a CardItem state, a
 * CatalogProduct and an Integer count. A concrete subclass must accept each of them through its
 * setter. Views arrive already resolved from the inflated layout and are held in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.CardItem;
import app.catalog.model2.CatalogProduct;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LottieHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final RelativeLayout loadingLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView labelOne;

    public final TextView labelTwo;

    public final AppCompatTextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final AppCompatTextView labelNine;

    public final LottieAnimationView animation;

    public CardItem cardState;

    public CatalogProduct cardData;

    public Integer count;

    /**
     * Arguments arrive in layout order, so the fields are filled by stepping past the
     * LinearLayoutCompat and the second ShimmerFrameLayout: for example labelOne takes
     * appCompatTextView2 and labelTwo the first TextView.
     */
    public LottieHeaderBinding(Object obj, View view, int i2, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout, ShimmerFrameLayout shimmerFrameLayout, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView2, TextView textView, ShimmerFrameLayout shimmerFrameLayout2, AppCompatTextView appCompatTextView3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView appCompatTextView4, LottieAnimationView lottieAnimationView) {
        super(obj, view, i2);
        this.titleText = appCompatTextView;
        this.loadingLayout = relativeLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.labelOne = appCompatTextView2;
        this.labelTwo = textView;
        this.labelThree = appCompatTextView3;
        this.labelFour = textView2;
        this.labelFive = textView3;
        this.labelSix = textView4;
        this.labelSeven = textView5;
        this.labelEight = textView6;
        this.labelNine = appCompatTextView4;
        this.animation = lottieAnimationView;
    }

    public abstract void setCardState(CardItem cardItem);

    public abstract void setCardData(CatalogProduct catalogProduct);

    public abstract void setCount(Integer num);

}
