/*
 * Holds the views of a product-details layout together with five bound values: whether quantity is
 * hidden, a loading flag, a title, the Product and an action handler. The constructor only stores
 * the view references it is given, and nothing in this class reads the values or touches the
 * views. Each value is changed through an abstract setter that a concrete subclass implements.
 * Callers reach the views through the public final fields after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.ui.actions.ProductDetailsActions;
import app.catalog.model2.Product;

public abstract class DashboardBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so besides true and false it stays null until setHideQuantity is called; any
     * code reading it must cope with null before unboxing.
     */
    public Boolean hideQuantity;

    /**
     * Same boxed type as hideQuantity, with the same null case; it is set through setLoading.
     */
    public Boolean loading;

    public String title;

    /**
     * The product value, set through setData; like every field here it starts null until its
     * setter runs.
     */
    public Product data;

    /**
     * Receiver for the screen's actions, set through setHandler; it starts null, so anything that
     * invokes it must check for null first.
     */
    public ProductDetailsActions handler;

    /**
     * The view references are fixed at construction; because they are final, a binding instance
     * always points at the same view objects, so a re-inflated layout needs a new binding.
     */
    public final LinearLayoutCompat description;
    public final AppCompatTextView descriptionHeading;
    public final LinearLayoutCompat samplesLayout;
    /**
     * These four share their types with addToCartBtn, buyNowBtn, shareBtn and staticTimer further
     * down (three AppCompatTextView plus a plain TextView), so each pair can only be told apart by
     * parameter position, not by type.
     */
    public final AppCompatTextView floatingAddToCartBtn;
    public final MaterialCardView floatingBuyLayout;
    public final AppCompatTextView floatingBuyNowBtn;
    public final AppCompatTextView floatingShareBtn;
    public final TextView floatingTimer;
    /**
     * One of five RecyclerView references here, together with relatedProductsRv, reviewsRv,
     * tierPricesRv and upsellProductsRv; each is a separate list widget with its own adapter.
     */
    public final RecyclerView moreInfoRv;
    public final LinearLayoutCompat moreInformation;
    public final AppCompatTextView moreInformationHeading;
    public final ShimmerFrameLayout featuredShimmer;
    public final AppCompatTextView noRatingText;
    public final AppCompatTextView priceAlertText;
    public final AppCompatTextView stockAlertText;
    public final LinearLayoutCompat optionsLayout;
    public final LinearLayoutCompat customOptionsLayout;
    /**
     * Seven of the price views, discountText to maxPriceText here and regularPriceText further
     * down, are all AppCompatTextView, so a swapped argument among them would still compile and
     * show the wrong text.
     */
    public final AppCompatTextView discountText;
    public final AppCompatTextView finalPriceText;
    public final AppCompatTextView specialPriceText;
    public final AppCompatTextView specialPriceLabel;
    public final AppCompatTextView minPriceText;
    public final AppCompatTextView maxPriceText;
    public final AppCompatTextView ratingValueText;
    public final TabLayout sliderIndicator;
    public final ViewPager productSliderViewPager;
    public final AppCompatTextView regularPriceText;
    public final LinearLayoutCompat quantityLayout;
    public final RecyclerView relatedProductsRv;
    public final PieChart reviewPieChart;
    public final LinearLayoutCompat reviews;
    public final AppCompatTextView reviewsHeading;
    public final RecyclerView reviewsRv;
    public final NestedScrollView scrollView;
    public final AppCompatTextView addToCartBtn;
    public final LinearLayoutCompat cartButtonsLayout;
    public final AppCompatTextView buyNowBtn;
    public final AppCompatTextView shareBtn;
    public final TextView staticTimer;
    public final RecyclerView tierPricesRv;
    public final RecyclerView upsellProductsRv;
    public final LottieAnimationView wishlistAnimation;
    public final LottieAnimationView wishlistLayoutAnimation;

    /**
     * Passes obj, view and i straight to ViewDataBinding, whose constructor takes them as the
     * binding component, the root view and the count of observed local fields. It then copies each
     * of the 43 remaining arguments into the same-named final field, so the caller must supply the
     * views in exactly this parameter order.
     */
    public DashboardBinding(Object obj, View view, int i, LinearLayoutCompat description,
                            AppCompatTextView descriptionHeading,
                            LinearLayoutCompat samplesLayout,
                            AppCompatTextView floatingAddToCartBtn,
                            MaterialCardView floatingBuyLayout,
                            AppCompatTextView floatingBuyNowBtn,
                            AppCompatTextView floatingShareBtn,
                            TextView floatingTimer,
                            RecyclerView moreInfoRv,
                            LinearLayoutCompat moreInformation,
                            AppCompatTextView moreInformationHeading,
                            ShimmerFrameLayout featuredShimmer,
                            AppCompatTextView noRatingText,
                            AppCompatTextView priceAlertText,
                            AppCompatTextView stockAlertText,
                            LinearLayoutCompat optionsLayout,
                            LinearLayoutCompat customOptionsLayout,
                            AppCompatTextView discountText,
                            AppCompatTextView finalPriceText,
                            AppCompatTextView specialPriceText,
                            AppCompatTextView specialPriceLabel,
                            AppCompatTextView minPriceText,
                            AppCompatTextView maxPriceText,
                            AppCompatTextView ratingValueText,
                            TabLayout sliderIndicator,
                            ViewPager productSliderViewPager,
                            AppCompatTextView regularPriceText,
                            LinearLayoutCompat quantityLayout,
                            RecyclerView relatedProductsRv,
                            PieChart reviewPieChart,
                            LinearLayoutCompat reviews,
                            AppCompatTextView reviewsHeading,
                            RecyclerView reviewsRv,
                            NestedScrollView scrollView,
                            AppCompatTextView addToCartBtn,
                            LinearLayoutCompat cartButtonsLayout,
                            AppCompatTextView buyNowBtn,
                            AppCompatTextView shareBtn,
                            TextView staticTimer,
                            RecyclerView tierPricesRv,
                            RecyclerView upsellProductsRv,
                            LottieAnimationView wishlistAnimation,
                            LottieAnimationView wishlistLayoutAnimation) {
        super(obj, view, i);
        this.description = description;
        this.descriptionHeading = descriptionHeading;
        this.samplesLayout = samplesLayout;
        this.floatingAddToCartBtn = floatingAddToCartBtn;
        this.floatingBuyLayout = floatingBuyLayout;
        this.floatingBuyNowBtn = floatingBuyNowBtn;
        this.floatingShareBtn = floatingShareBtn;
        this.floatingTimer = floatingTimer;
        this.moreInfoRv = moreInfoRv;
        this.moreInformation = moreInformation;
        this.moreInformationHeading = moreInformationHeading;
        this.featuredShimmer = featuredShimmer;
        this.noRatingText = noRatingText;
        this.priceAlertText = priceAlertText;
        this.stockAlertText = stockAlertText;
        this.optionsLayout = optionsLayout;
        this.customOptionsLayout = customOptionsLayout;
        this.discountText = discountText;
        this.finalPriceText = finalPriceText;
        this.specialPriceText = specialPriceText;
        this.specialPriceLabel = specialPriceLabel;
        this.minPriceText = minPriceText;
        this.maxPriceText = maxPriceText;
        this.ratingValueText = ratingValueText;
        this.sliderIndicator = sliderIndicator;
        this.productSliderViewPager = productSliderViewPager;
        this.regularPriceText = regularPriceText;
        this.quantityLayout = quantityLayout;
        this.relatedProductsRv = relatedProductsRv;
        this.reviewPieChart = reviewPieChart;
        this.reviews = reviews;
        this.reviewsHeading = reviewsHeading;
        this.reviewsRv = reviewsRv;
        this.scrollView = scrollView;
        this.addToCartBtn = addToCartBtn;
        this.cartButtonsLayout = cartButtonsLayout;
        this.buyNowBtn = buyNowBtn;
        this.shareBtn = shareBtn;
        this.staticTimer = staticTimer;
        this.tierPricesRv = tierPricesRv;
        this.upsellProductsRv = upsellProductsRv;
        this.wishlistAnimation = wishlistAnimation;
        this.wishlistLayoutAnimation = wishlistLayoutAnimation;
    }

    /**
     * There are five abstract setters, one per bound value above; what a call does to the views
     * depends entirely on the subclass that implements it.
     */
    public abstract void setHandler(ProductDetailsActions handler);

    public abstract void setData(Product product);

    public abstract void setTitle(String title);

    /**
     * Takes a boxed Boolean, so null is a legal argument here as well.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setHideQuantity(Boolean hideQuantity);
}
