/*
 * Abstract binding for a home-section card that carries a shimmer placeholder layout and a Lottie
 * loading animation beside a header, caption, icon and five text lines. It keeps final references
 * to fourteen views and exposes three public variables: a Placeholder, a HomeSection and a
 * CardItem. No setters for them are declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.home.data.HomeSection;
import app.ui.actions.CardItem;
import app.ui.actions.Placeholder;

public abstract class ShimmerBinding extends ViewDataBinding {
    public final AppCompatTextView headerText;
    public final ImageView iconImage;
    public final TextView captionText;
    public final ConstraintLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView subheaderText;
    public final TextView detailText;
    public final AppCompatTextView actionText;
    public final TextView firstLine;
    public final TextView secondLine;
    public final TextView thirdLine;
    public final TextView fourthLine;
    public final TextView fifthLine;
    public final LottieAnimationView loadingAnimation;
    /**
     * The three variables are public and start null; this class neither sets nor reads them.
     */
    public Placeholder mShimmerViewModel;
    public HomeSection mShimmerData;
    public CardItem mDashboardViewModel;

    /**
     * The binding component, root and observed-field count go to ViewDataBinding first, since its
     * constructor must run before any field is set. Each kept view is then assigned once to its
     * final field.
     */
    public ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView headerText,
                          ImageView iconImage, LinearLayout bottomBar, TextView captionText, ConstraintLayout contentLayout,
                          ShimmerFrameLayout shimmerLayout, LinearLayoutCompat categoryContainer,
                          AppCompatTextView subheaderText, TextView detailText, ShimmerFrameLayout sellerContainer,
                          AppCompatTextView actionText, TextView firstLine, TextView secondLine, TextView thirdLine,
                          TextView fourthLine, TextView fifthLine, LottieAnimationView loadingAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.subheaderText = subheaderText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
        this.fifthLine = fifthLine;
        this.loadingAnimation = loadingAnimation;
    }
}
