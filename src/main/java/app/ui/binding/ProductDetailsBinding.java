/*
 * Binds one product to the product-details screen and sends that screen's taps to a
 * ProductDetailsActions handler. Each setter stores its value in a field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits. It then
 * derives text and visibility for the bound views from the Product, the title, and the loading and
 * hide-quantity flags, and writes only the views whose inputs changed. Click and long-click
 * listeners are built once in the constructor, each with a numeric source id, and are attached on
 * the first full pass; onClick and onCallbackLongClick switch on that id. Every click branch
 * except the share branches does nothing while the handler is null; the share branches check the
 * product instead.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import in.sahit.R;

import app.ui.callback.ClickHandler;
import app.shop.core.binding.callback.ProductLongClickListener;
import app.catalog.model2.CatalogProduct;
import app.catalog.model2.CustomOption2;
import app.catalog.model2.LabelValue;
import app.catalog.model2.MediaItem;
import app.catalog.model2.Product;
import app.shop.core.fragments.AllReviewsFragment;
import app.ui.actions.CompareResponseObserver;
import app.ui.actions.DescriptionScroller;
import app.ui.actions.MoreInfoScroller;
import app.ui.actions.ProductDetailsActions;
import app.ui.actions.ScrollToReviewsTask;
import app.ui.actions.ShareHelper;
import app.network.ApiClient;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.ImageBinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductDetailsBinding extends DashboardBinding implements ClickHandler.Listener, ProductLongClickListener.ProductLongClickHandler {
    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 70–78 of the array that mapBindings fills, for views found by id
     * rather than by a binding marker. The static block fills it before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 product, 0x2 hide-quantity, 0x4 handler, 0x8 loading, 0x10 title,
     * 0x20 product property 30, 0x40 full rebind. The start value of -1 marks every bit pending
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second pending-change word. invalidateAll resets it to zero and hasPendingBindings tests it.
     * executeBindings takes it into a local copy and adds branch bits to that copy during the
     * pass.
     */
    public long mDirtyFlagsExtra = -1L;
    /**
     * Views kept as fields here come from fixed slots of the mapBindings array. This one is slot
     * 0, the root of the layout.
     */
    public final RelativeLayout rootLayout;
    public final AppCompatTextView availabilityText;
    public final LinearLayoutCompat availabilityLayout;
    public final AppCompatTextView reviewCountText;
    public final AppCompatTextView discountBadge;
    public final AppCompatTextView addReviewText;
    public final FrameLayout shortDescriptionLayout;
    public final AppCompatTextView shortDescriptionText;
    public final View tierPricesDivider;
    public final View productInfoDivider;
    public final LinearLayoutCompat extraActionsLayout;
    public final LinearLayoutCompat wishlistLayout;
    public final MaterialCardView wishlistCard;
    public final RelativeLayout compareLayout;
    public final RelativeLayout viewDetailsLayout;
    public final RelativeLayout warrantyLayout;
    public final LinearLayout attributeTableLayout;
    public final AppCompatTextView openLinkText;
    public final AppCompatTextView quantityLabel;
    public final View quantityDivider;
    public final AppCompatImageView decreaseQtyBtn;
    public final AppCompatTextView qtyText;
    public final AppCompatImageView increaseQtyBtn;
    public final LinearLayout actionButtonsLayout;
    public final AppCompatImageView ratingImage;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView ratingLabel;
    public final AppCompatTextView reviewsSummaryText;
    public final AppCompatTextView writeReviewText;
    public final AppCompatTextView titleText;
    public final AppCompatButton allReviewsBtn;
    public final AppCompatTextView relatedProductsHeading;
    public final AppCompatTextView upsellProductsHeading;
    public final LinearLayout bottomLayout;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat productInfoLayout;
    /**
     * Click listeners, each tagged with the source id that onClick switches on. They are final, so
     * the full-pass block in executeBindings can attach the same instances whenever it runs.
     */
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener stockAlertClickListener;
    public final View.OnClickListener descriptionToggleClickListener;
    public final View.OnClickListener buyNowClickListener;
    public final View.OnClickListener writeReviewClickListener;
    public final View.OnClickListener viewDetailsClickListener;
    public final View.OnClickListener openLinkClickListener;
    public final View.OnClickListener allReviewsClickListener;
    public final View.OnClickListener moreInfoToggleClickListener;
    public final View.OnClickListener wishlistLayoutClickListener;
    public final View.OnClickListener compareClickListener;
    public final View.OnClickListener reviewsToggleClickListener;
    public final View.OnClickListener floatingShareClickListener;
    public final View.OnClickListener increaseQtyClickListener;
    /**
     * Long-click listeners report to onCallbackLongClick; the matching short clicks go to onClick
     * under different ids.
     */
    public final View.OnLongClickListener increaseQtyLongClickListener;
    public final View.OnClickListener wishlistCardClickListener;
    public final View.OnClickListener floatingAddToCartClickListener;
    public final View.OnClickListener decreaseQtyClickListener;
    public final View.OnLongClickListener decreaseQtyLongClickListener;
    public final View.OnClickListener floatingBuyNowClickListener;
    public final View.OnClickListener priceAlertClickListener;
    public final View.OnClickListener openReviewsClickListener;
    public final View.OnClickListener addToCartClickListener;
    public final View.OnClickListener addReviewClickListener;

    static {
        // These views have ids but no bound expressions. The constructor passes each slot number
        // here to the superclass as the matching view.
        sViewsWithIds.put(R.id.scroll_view, 70);
        sViewsWithIds.put(R.id.product_slider_view_pager, 71);
        sViewsWithIds.put(R.id.downloadable_product_sample_ll, 72);
        sViewsWithIds.put(R.id.static_timer, 73);
        sViewsWithIds.put(R.id.more_info_rv, 74);
        sViewsWithIds.put(R.id.review_pie_chart, 75);
        sViewsWithIds.put(R.id.reviews_rv, 76);
        sViewsWithIds.put(R.id.floating_buy_layout, 77);
        sViewsWithIds.put(R.id.floating_timer, 78);
    }

    /**
     * Locates all 79 bound views of the inflated layout in a single walk, filling an array indexed
     * by slot, then hands the array to the private constructor.
     */
    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type, passes most of them to the superclass and keeps the rest
     * as final fields. The 1 given to super is the number of observable objects this binding
     * watches; only the Product, registered in slot 0 by setData, uses it. A slot number must
     * match the view type at that position, or the cast fails.
     */
    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[50], (AppCompatTextView) bindings[49], (LinearLayoutCompat) bindings[72],
                (AppCompatTextView) bindings[66], (MaterialCardView) bindings[77], (AppCompatTextView) bindings[67],
                (AppCompatTextView) bindings[68], (TextView) bindings[78], (RecyclerView) bindings[74], (LinearLayoutCompat) bindings[52],
                (AppCompatTextView) bindings[51], (ShimmerFrameLayout) bindings[1], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24], (LinearLayoutCompat) bindings[35],
                (LinearLayoutCompat) bindings[34], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[17], (TabLayout) bindings[5], (ViewPager) bindings[71],
                (AppCompatTextView) bindings[9], (LinearLayoutCompat) bindings[40], (RecyclerView) bindings[62], (PieChart) bindings[75],
                (LinearLayoutCompat) bindings[54], (AppCompatTextView) bindings[53], (RecyclerView) bindings[76],
                (NestedScrollView) bindings[70], (AppCompatTextView) bindings[46], (LinearLayoutCompat) bindings[44],
                (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[48], (TextView) bindings[73], (RecyclerView) bindings[26],
                (RecyclerView) bindings[64], (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[30]);
        // Each bound view's tag is reset to null once the view has been located through the
        // mapping.
        description.setTag(null);
        descriptionHeading.setTag(null);
        floatingAddToCartBtn.setTag(null);
        floatingBuyNowBtn.setTag(null);
        floatingShareBtn.setTag(null);
        // Slot 0 is the root layout and slot 69 the progress bar. The numbering follows the
        // layout's binding order and must stay in step with it.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        availabilityText = (AppCompatTextView) bindings[15];
        availabilityText.setTag(null);
        availabilityLayout = (LinearLayoutCompat) bindings[16];
        availabilityLayout.setTag(null);
        reviewCountText = (AppCompatTextView) bindings[19];
        reviewCountText.setTag(null);
        discountBadge = (AppCompatTextView) bindings[2];
        discountBadge.setTag(null);
        addReviewText = (AppCompatTextView) bindings[20];
        addReviewText.setTag(null);
        shortDescriptionLayout = (FrameLayout) bindings[21];
        shortDescriptionLayout.setTag(null);
        shortDescriptionText = (AppCompatTextView) bindings[22];
        shortDescriptionText.setTag(null);
        tierPricesDivider = (View) bindings[25];
        tierPricesDivider.setTag(null);
        productInfoDivider = (View) bindings[27];
        productInfoDivider.setTag(null);
        extraActionsLayout = (LinearLayoutCompat) bindings[28];
        extraActionsLayout.setTag(null);
        wishlistLayout = (LinearLayoutCompat) bindings[29];
        wishlistLayout.setTag(null);
        wishlistCard = (MaterialCardView) bindings[3];
        wishlistCard.setTag(null);
        compareLayout = (RelativeLayout) bindings[31];
        compareLayout.setTag(null);
        viewDetailsLayout = (RelativeLayout) bindings[32];
        viewDetailsLayout.setTag(null);
        warrantyLayout = (RelativeLayout) bindings[33];
        warrantyLayout.setTag(null);
        attributeTableLayout = (LinearLayout) bindings[36];
        attributeTableLayout.setTag(null);
        openLinkText = (AppCompatTextView) bindings[37];
        openLinkText.setTag(null);
        quantityLabel = (AppCompatTextView) bindings[38];
        quantityLabel.setTag(null);
        quantityDivider = (View) bindings[39];
        quantityDivider.setTag(null);
        decreaseQtyBtn = (AppCompatImageView) bindings[41];
        decreaseQtyBtn.setTag(null);
        qtyText = (AppCompatTextView) bindings[42];
        qtyText.setTag(null);
        increaseQtyBtn = (AppCompatImageView) bindings[43];
        increaseQtyBtn.setTag(null);
        actionButtonsLayout = (LinearLayout) bindings[45];
        actionButtonsLayout.setTag(null);
        ratingImage = (AppCompatImageView) bindings[55];
        ratingImage.setTag(null);
        ratingText = (AppCompatTextView) bindings[56];
        ratingText.setTag(null);
        ratingLabel = (AppCompatTextView) bindings[57];
        ratingLabel.setTag(null);
        reviewsSummaryText = (AppCompatTextView) bindings[58];
        reviewsSummaryText.setTag(null);
        writeReviewText = (AppCompatTextView) bindings[59];
        writeReviewText.setTag(null);
        titleText = (AppCompatTextView) bindings[6];
        titleText.setTag(null);
        allReviewsBtn = (AppCompatButton) bindings[60];
        allReviewsBtn.setTag(null);
        relatedProductsHeading = (AppCompatTextView) bindings[61];
        relatedProductsHeading.setTag(null);
        upsellProductsHeading = (AppCompatTextView) bindings[63];
        upsellProductsHeading.setTag(null);
        bottomLayout = (LinearLayout) bindings[65];
        bottomLayout.setTag(null);
        progressBar = (ProgressBar) bindings[69];
        progressBar.setTag(null);
        this.productInfoLayout = (LinearLayoutCompat) bindings[7];
        this.productInfoLayout.setTag(null);
        moreInformation.setTag(null);
        moreInformationHeading.setTag(null);
        featuredShimmer.setTag(null);
        noRatingText.setTag(null);
        priceAlertText.setTag(null);
        stockAlertText.setTag(null);
        optionsLayout.setTag(null);
        customOptionsLayout.setTag(null);
        discountText.setTag(null);
        finalPriceText.setTag(null);
        specialPriceText.setTag(null);
        specialPriceLabel.setTag(null);
        minPriceText.setTag(null);
        maxPriceText.setTag(null);
        ratingValueText.setTag(null);
        sliderIndicator.setTag(null);
        regularPriceText.setTag(null);
        quantityLayout.setTag(null);
        relatedProductsRv.setTag(null);
        reviews.setTag(null);
        reviewsHeading.setTag(null);
        addToCartBtn.setTag(null);
        cartButtonsLayout.setTag(null);
        buyNowBtn.setTag(null);
        shareBtn.setTag(null);
        tierPricesRv.setTag(null);
        upsellProductsRv.setTag(null);
        wishlistAnimation.setTag(null);
        wishlistLayoutAnimation.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id. The library
        // looks up an existing binding for a view through this tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // the numbers are the source ids dispatched in onCallbackClick / onCallbackLongClick
        shareClickListener = new ClickHandler(this, 16);
        stockAlertClickListener = new ClickHandler(this, 5);
        descriptionToggleClickListener = new ClickHandler(this, 17);
        buyNowClickListener = new ClickHandler(this, 15);
        writeReviewClickListener = new ClickHandler(this, 20);
        viewDetailsClickListener = new ClickHandler(this, 8);
        openLinkClickListener = new ClickHandler(this, 9);
        allReviewsClickListener = new ClickHandler(this, 21);
        moreInfoToggleClickListener = new ClickHandler(this, 18);
        wishlistLayoutClickListener = new ClickHandler(this, 6);
        compareClickListener = new ClickHandler(this, 7);
        reviewsToggleClickListener = new ClickHandler(this, 19);
        floatingShareClickListener = new ClickHandler(this, 24);
        increaseQtyClickListener = new ClickHandler(this, 12);
        // Ids 13 and 11 are handled only by onCallbackLongClick; onClick has no branch for them,
        // so a long press never reaches the short-click code.
        increaseQtyLongClickListener = new ProductLongClickListener(this, 13);
        wishlistCardClickListener = new ClickHandler(this, 1);
        floatingAddToCartClickListener = new ClickHandler(this, 22);
        decreaseQtyClickListener = new ClickHandler(this, 10);
        decreaseQtyLongClickListener = new ProductLongClickListener(this, 11);
        floatingBuyNowClickListener = new ClickHandler(this, 23);
        priceAlertClickListener = new ClickHandler(this, 4);
        openReviewsClickListener = new ClickHandler(this, 2);
        addToCartClickListener = new ClickHandler(this, 14);
        addReviewClickListener = new ClickHandler(this, 3);
        // Marks a full rebind and schedules it. Until that pass runs, no listener is attached and
        // no view shows product data.
        invalidateAll();
    }

    /**
     * Stores the handler and marks bit 0x4. No branch in executeBindings tests that bit, because
     * the listeners read the handler only when a click arrives. A pass scheduled with only this
     * bit pending therefore rewrites no view.
     */
    @Override
    public void setHandler(ProductDetailsActions handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which only the quantity row reads (mask 0x43). A null value acts as false
     * because executeBindings unboxes it with safeUnbox. Grouped or missing products hide the row
     * whatever this value is.
     */
    @Override
    public void setHideQuantity(Boolean hideQuantity) {
        this.hideQuantity = hideQuantity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Marks bit 0x8. On the next pass the progress bar is VISIBLE when the value is true and GONE
     * when it is false or null.
     */
    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Reports pending work while either word has any bit set. The -1 start value keeps this true
     * while the constructor runs, before invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L || this.mDirtyFlagsExtra != 0L;
        }
    }

    /**
     * Replaces both words instead of ORing into them. 0x40 alone marks a full pass, and every
     * input mask that executeBindings tests (0x41, 0x43, 0x48, 0x50, 0x61, 0x63) includes 0x40, so
     * every view is rewritten and every listener attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
            this.mDirtyFlagsExtra = 0L;
        }
        requestRebind();
    }

    /**
     * Registers the product as observable local field 0 before storing it, replacing the previous
     * registration, so that its property changes arrive through onFieldChange. Bit 0x1 then drives
     * every product-derived view on the next pass.
     */
    @Override
    public void setData(Product product) {
        updateRegistration(0, product);
        this.data = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Handles ids 11 (decrease) and 13 (increase), passing the view and the product's current
     * quantity string to the handler. Returns false when the handler or product is missing, or
     * when the id is unknown. An unconsumed long press lets Android deliver the normal click after
     * release.
     */
    public final boolean onCallbackLongClick(int sourceId, View view) {
        boolean handled = true;
        ProductDetailsActions handler;
        Product product;
        switch (sourceId) {
            case 11:
                handler = this.handler;
                product = this.data;
                if (handler != null && product != null) {
                    handler.onLongClickDecreaseQty(view, product.getQuantity());
                } else {
                    handled = false;
                }
                return handled;
            case 13:
                handler = this.handler;
                product = this.data;
                if (handler != null && product != null) {
                    handler.onLongClickIncreaseQty(view, product.getQuantity());
                } else {
                    handled = false;
                }
                return handled;
        }
        return false;
    }

    /**
     * Turns product property changes into dirty bits. Id 0, the library's whole-object change,
     * marks 0x1 and rebinds every product view. Id 30 marks 0x20, which only the quantity text and
     * its enclosing block test. Any other id returns false, telling the base class that no rebind
     * is needed.
     */
    public final boolean onChangeData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags = (this.mDirtyFlags | (long) (1 << 0));
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    this.mDirtyFlags = (this.mDirtyFlags | (long) (1 << 5));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x10. Only the title text reads this bit, through mask 0x50.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags = (this.mDirtyFlags | (long) (1 << 4));
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only local field 0, the product registered by setData, is observed; changes reported for any
     * other slot are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        Product product = (Product) object;
        return onChangeData(fieldId);
    }

    /**
     * Runs one binding pass. It takes and clears both pending words under the lock, so a setter
     * called during the pass schedules a new pass, and then works on local copies. For each
     * derived condition the pass adds one of two branch bits to these locals. Later steps read a
     * product value only when the bit for the branch that needs it is present; for example, the
     * back-in-stock flag is read only for an out-of-stock product.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0L;
        }
        // Reads each bound field once, so the whole pass works from one set of inputs even if a
        // setter runs at the same time.
        Boolean hideQuantity = this.hideQuantity;
        Boolean loading = this.loading;
        Product data = this.data;
        String title = this.title;
        // 0x40 is the full-rebind bit. Screen-dependent values and the wishlist setting are
        // computed only on such a pass.
        long initialBinding = dirtyFlags & 0x40L;
        int imageSize;
        if (initialBinding != 0L) {
            int screenWidth = AppUtils.screenWidth;
            if (initialBinding != 0L) {
                dirtyFlags |= 0x2000L;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                dirtyFlags |= 0x2000000L;
            }
            long initialBindingCheck = dirtyFlags & 0x40L;
            if (initialBindingCheck != 0L) {
                dirtyFlagsExtra |= 0x4000000L;
            }
            if (initialBindingCheck != 0L) {
                dirtyFlagsExtra |= 4L;
            }
            if (initialBindingCheck != 0L) {
                dirtyFlagsExtra |= 0x4000000000000L;
            }
            // The rating image size is a quarter of AppUtils.screenWidth: a width of 1080 gives
            // 270. The value is applied only in the full-pass block below.
            imageSize = screenWidth / 4;
            // Wishlist support is checked here only to record a branch bit. The full-pass block
            // asks DeviceUtils again to set the two wishlist views' visibility.
            dirtyFlagsExtra = initialBindingCheck != 0L ? dirtyFlagsExtra | (DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? 64L : 32L) : dirtyFlagsExtra;
        } else {
            imageSize = 0;
        }
        // 0x48 means loading changed or full pass. A true value gives VISIBLE (0); false or null
        // gives GONE (8). When neither bit is set, the 0 assigned here is never applied, because
        // the progress-bar write tests the same mask.
        long loadingChanged = dirtyFlags & 0x48L;
        long flagBit48 = 281474976710656L;
        int progressBarVisibility;
        if (loadingChanged != 0L) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingChanged != 0L) {
                dirtyFlagsExtra |= isLoading ? 281474976710656L : 140737488355328L;
            }
            if (!isLoading) {
                progressBarVisibility = 8;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            progressBarVisibility = 0;
        }
        long flagBit8 = 256L;
        ArrayList<CustomOption2> customOptions = null;
        long flagBit32 = 4294967296L;
        long flagBit51 = 2251799813685248L;
        boolean hasSpecialPrice;
        ArrayList<ArrayList<String>> attributeTable;
        ArrayList<String> tierPrices;
        int dataNotNull;
        int attributeTableNotNull;
        int tierPricesNotNull;
        boolean outOfStock;
        int dataIsNull;
        int maxPriceVisibility;
        int noRatingVisibility;
        String discountString;
        int priceAlertVisibility;
        String finalPriceValue;
        int featuredVisibility;
        String minPriceValue;
        int finalPriceVisibility;
        String maxPriceValue;
        String regularPriceValue;
        String specialPriceValue;
        int availabilityColor;
        String reviewsSummaryString;
        int minPriceVisibility;
        String qtyValue;
        boolean isSingleUnit;
        int allReviewsBtnVisibility;
        int reviewCountVisibility;
        String reviewCountString;
        int discountVisibility;
        int shortDescriptionLayoutVisibility;
        int hasReviews;
        String availabilityValue;
        int productViewsVisibility;
        int shortDescriptionVisibility;
        String shortDescriptionValue;
        int shortDescriptionGravity;
        String ratingValue;
        int ratingVisibility;
        boolean inWishlist;
        // 0x63 covers product, hide-quantity, property 30 and full pass. With none of these set,
        // every product-derived value keeps its default and none of the product views is written.
        if ((dirtyFlags & 0x63L) != 0L) {
            // 0x41 means product changed or full pass; only then are the product's getters called.
            long dataChanged = dirtyFlags & 0x41L;
            if (dataChanged != 0L) {
                boolean inStock;
                boolean priceAlertEnabled;
                boolean showMinPrice;
                boolean isFeatured;
                String discountPercentage;
                boolean showMaxPrice;
                boolean showFinalPrice;
                boolean hasDiscount;
                boolean rightAligned;
                int reviewCount;
                // With a product, each getter is read once; hasSpecialPrice, showFinalPrice and
                // hasDiscount all come from isDiscounted. Without a product, every text is null
                // and every condition false, and the null checks below turn that into hidden
                // sections.
                if (data != null) {
                    finalPriceValue = data.getFormattedFinalPrice();
                    // rightAligned is true for a non-empty short description. It sets both the
                    // visibility of the short-description layout and the gravity of its text.
                    rightAligned = !data.getShortDescription().isEmpty();
                    hasSpecialPrice = data.isDiscounted();
                    inStock = data.isAvailable();
                    attributeTable = data.getSizeChart();
                    priceAlertEnabled = data.getShowPriceDropAlert();
                    reviewCount = data.getReviewCount();
                    showMinPrice = data.hasMinPrice();
                    shortDescriptionValue = data.getShortDescription();
                    inWishlist = data.isInWishlist();
                    minPriceValue = data.getFormattedMinPrice();
                    tierPrices = data.getTierPrices();
                    isFeatured = data.isNew();
                    discountPercentage = data.getDiscountPercent();
                    showMaxPrice = data.hasMaxPrice();
                    maxPriceValue = data.getFormattedMaxPrice();
                    regularPriceValue = data.getFormattedPrice();
                    specialPriceValue = data.getFormattedFinalPrice();
                    ratingValue = data.getRating();
                    showFinalPrice = data.isDiscounted();
                    hasDiscount = data.isDiscounted();
                    availabilityValue = data.getAvailability();
                } else {
                    attributeTable = null;
                    finalPriceValue = null;
                    minPriceValue = null;
                    tierPrices = null;
                    discountPercentage = null;
                    maxPriceValue = null;
                    regularPriceValue = null;
                    specialPriceValue = null;
                    availabilityValue = null;
                    shortDescriptionValue = null;
                    ratingValue = null;
                    rightAligned = false;
                    reviewCount = 0;
                    hasSpecialPrice = false;
                    inStock = false;
                    priceAlertEnabled = false;
                    showMinPrice = false;
                    inWishlist = false;
                    isFeatured = false;
                    showMaxPrice = false;
                    showFinalPrice = false;
                    hasDiscount = false;
                }
                // From here each condition records one of two branch bits. The lazy steps after
                // this block test these bits to decide whether a further product value must be
                // read.
                if (dataChanged != 0L) {
                    dirtyFlags |= rightAligned ? 4611686018427387904L : 2305843009213693952L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (hasSpecialPrice) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= inStock ? 4096L : 2048L;
                }
                long dataFlag = dirtyFlags & 0x41L;
                if (dataFlag != 0L) {
                    dirtyFlagsExtra |= priceAlertEnabled ? 4096L : 2048L;
                }
                if (dataFlag != 0L) {
                    if (showMinPrice) {
                        dirtyFlagsExtra |= 0x400000000L;
                    } else {
                        dirtyFlagsExtra |= 0x200000000L;
                    }
                }
                if (dataFlag != 0L) {
                    dirtyFlagsExtra |= isFeatured ? 17592186044416L : 8796093022208L;
                }
                if (dataFlag != 0L) {
                    dirtyFlags |= showMaxPrice ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= showFinalPrice ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasDiscount ? 70368744177664L : 35184372088832L;
                }
                // dataNotNull gates the sections whose content comes from extra product getters:
                // related and upsell lists, options, description, delivery time and additional
                // information.
                if (data != null) {
                    dataNotNull = 1;
                } else {
                    dataNotNull = 0;
                }
                // A present product sets the bits that later allow reading those lists and texts.
                // A null product sets the opposite bits, so those reads are skipped.
                if ((dirtyFlags & 0x41L) != 0L) {
                    long extraFlags;
                    long priceFlag;
                    if (dataNotNull != 0) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000000000L | 0x1000000000000000L;
                        extraFlags = dirtyFlagsExtra | 1L | 0x100000L | 0x1000000L;
                        priceFlag = 4294967296L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x20000000000000L | 0x800000000000000L | 0x8000000000000000L;
                        extraFlags = dirtyFlagsExtra | 0x80000L | 0x800000L;
                        priceFlag = 2147483648L;
                    }
                    dirtyFlagsExtra = extraFlags | priceFlag;
                }
                // Gravity 5 is RIGHT and 3 is LEFT in android.view.Gravity, so a non-empty short
                // description is right-aligned.
                shortDescriptionGravity = rightAligned ? 5 : 3;
                int rightAlignedFlag;
                if (rightAligned) {
                    rightAlignedFlag = 1;
                } else {
                    rightAlignedFlag = 0;
                }
                // Availability text uses the primary text colour when the product is in stock and
                // the out-of-stock colour otherwise, resolved against the text view's resources.
                availabilityColor = ViewDataBinding.getColorFromResource(availabilityText, inStock ? R.color.text_color_primary : R.color.out_of_stock_color);
                outOfStock = !inStock;
                if (attributeTable != null) {
                    attributeTableNotNull = 1;
                } else {
                    attributeTableNotNull = 0;
                }
                priceAlertVisibility = priceAlertEnabled ? View.VISIBLE : View.GONE;
                // Both review-count texts format the same x_reviews string with the count: 12
                // reviews passes 12 to both.
                reviewsSummaryString = reviewsSummaryText.getResources().getString(R.string.x_reviews, Integer.valueOf(reviewCount));
                reviewCountString = reviewCountText.getResources().getString(R.string.x_reviews, Integer.valueOf(reviewCount));
                int fewReviews;
                // Fewer than four reviews hides the all-reviews button: 3 hides it and 4 shows it.
                if (reviewCount < 4) {
                    fewReviews = 1;
                } else {
                    fewReviews = 0;
                }
                // A count of zero hides the review-count text, the rating label and the summary,
                // and later the whole reviews section and its heading.
                if (reviewCount != 0) {
                    hasReviews = 1;
                } else {
                    hasReviews = 0;
                }
                minPriceVisibility = showMinPrice ? View.VISIBLE : View.GONE;
                if (tierPrices != null) {
                    tierPricesNotNull = 1;
                } else {
                    tierPricesNotNull = 0;
                }
                if (isFeatured) {
                    featuredVisibility = 0;
                } else {
                    featuredVisibility = 8;
                }
                // Fills x_off with the product's discount percentage string. The text only appears
                // when the product is discounted, because it shares discountVisibility.
                discountString = discountText.getResources().getString(R.string.x_off, discountPercentage);
                maxPriceVisibility = showMaxPrice ? View.VISIBLE : View.GONE;
                finalPriceVisibility = showFinalPrice ? View.VISIBLE : View.GONE;
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= rightAlignedFlag != 0 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    // The out-of-stock bit is the only thing that allows the back-in-stock flag to
                    // be read further down.
                    dirtyFlags |= outOfStock ? 72057594037927936L : 36028797018963968L;
                }
                long reviewsFlag = dirtyFlags & 0x41L;
                if (reviewsFlag != 0L) {
                    if (attributeTableNotNull != 0) {
                        dirtyFlagsExtra |= 0x100L;
                    } else {
                        dirtyFlagsExtra |= 0x80L;
                    }
                }
                if (reviewsFlag != 0L) {
                    dirtyFlagsExtra |= fewReviews != 0 ? 70368744177664L : 35184372088832L;
                }
                if (reviewsFlag != 0L) {
                    dirtyFlags |= hasReviews == 0 ? 140737488355328L : flagBit48;
                }
                long tierPricesFlag = dirtyFlags & 0x41L;
                if (tierPricesFlag != 0L) {
                    dirtyFlagsExtra |= tierPricesNotNull != 0 ? 1073741824L : 536870912L;
                }
                boolean shortDescriptionEmpty;
                // Only the exact empty string hides the short-description text. The null guard
                // covers a missing product, where the value is null.
                if (shortDescriptionValue != null) {
                    shortDescriptionEmpty = shortDescriptionValue.equals("");
                } else {
                    shortDescriptionEmpty = false;
                }
                dirtyFlagsExtra = tierPricesFlag != 0L ? dirtyFlagsExtra | (shortDescriptionEmpty ? 4398046511104L : 2199023255552L) : dirtyFlagsExtra;
                boolean ratingIsZero;
                // Rating is compared as text. The exact string "0" shows the no-rating text and
                // hides both rating texts, while a value such as "4.5" does the reverse.
                if (ratingValue != null) {
                    ratingIsZero = ratingValue.equals("0");
                } else {
                    ratingIsZero = false;
                }
                if (tierPricesFlag != 0L) {
                    long ratingFlags;
                    long ratingBit;
                    if (ratingIsZero) {
                        ratingFlags = dirtyFlags | 0x1000000000L;
                        ratingBit = 17592186044416L;
                    } else {
                        ratingFlags = dirtyFlags | 0x800000000L;
                        ratingBit = 8796093022208L;
                    }
                    dirtyFlags = ratingFlags | ratingBit;
                }
                // Visibility values are View constants: VISIBLE is 0 and GONE is 8, the same raw
                // numbers used elsewhere in this method.
                shortDescriptionLayoutVisibility = rightAlignedFlag != 0 ? View.VISIBLE : View.GONE;
                allReviewsBtnVisibility = fewReviews != 0 ? View.GONE : View.VISIBLE;
                reviewCountVisibility = hasReviews != 0 ? View.VISIBLE : View.GONE;
                noRatingVisibility = ratingIsZero ? View.VISIBLE : View.GONE;
                ratingVisibility = ratingIsZero ? View.GONE : View.VISIBLE;
                shortDescriptionVisibility = shortDescriptionEmpty ? View.GONE : View.VISIBLE;
            } else {
                // Here only hide-quantity or property 30 changed. These defaults are never
                // written, because the block that writes product views needs 0x41.
                shortDescriptionValue = null;
                ratingValue = null;
                discountString = null;
                attributeTable = null;
                finalPriceValue = null;
                minPriceValue = null;
                tierPrices = null;
                reviewCountString = null;
                maxPriceValue = null;
                regularPriceValue = null;
                specialPriceValue = null;
                availabilityValue = null;
                reviewsSummaryString = null;
                finalPriceVisibility = 0;
                allReviewsBtnVisibility = 0;
                maxPriceVisibility = 0;
                shortDescriptionLayoutVisibility = 0;
                hasReviews = 0;
                ratingVisibility = 0;
                shortDescriptionVisibility = 0;
                tierPricesNotNull = 0;
                dataNotNull = 0;
                shortDescriptionGravity = 0;
                reviewCountVisibility = 0;
                noRatingVisibility = 0;
                outOfStock = false;
                hasSpecialPrice = false;
                attributeTableNotNull = 0;
                priceAlertVisibility = 0;
                featuredVisibility = 0;
                inWishlist = false;
                discountVisibility = 0;
                availabilityColor = 0;
                minPriceVisibility = 0;
            }
            // 0x61 means product, property 30 or full pass. The quantity text is rebuilt for any
            // of them.
            long qtyChanged = dirtyFlags & 0x61L;
            if (qtyChanged != 0L) {
                if (data != null) {
                    qtyValue = data.getQuantity();
                } else {
                    qtyValue = null;
                }
                // Quantity "1" selects the singular x_unit string. Any other value, including
                // null, selects the plural x_units: "3" formats x_units with "3".
                if (qtyValue != null) {
                    isSingleUnit = qtyValue.equals("1");
                } else {
                    isSingleUnit = false;
                }
                if (qtyChanged != 0L) {
                    if (isSingleUnit) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                qtyValue = null;
                isSingleUnit = false;
            }
            // 0x43 adds the hide-quantity bit, because a missing product also forces the quantity
            // row to be hidden.
            if ((dirtyFlags & 0x43L) != 0L) {
                if (data == null) {
                    dataIsNull = 1;
                } else {
                    dataIsNull = 0;
                }
                // A null product sets bits that later force hidden states. A present product sets
                // bits that allow reading the image gallery, the availability used for custom
                // options, and the type id.
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (dataIsNull != 0) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x400000000000000L;
                        dirtyFlagsExtra = dirtyFlagsExtra | 0x10L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000000000000L;
                        dirtyFlagsExtra = dirtyFlagsExtra | 8L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x43L) != 0L) {
                    dirtyFlagsExtra |= dataIsNull != 0 ? 4503599627370496L : 2251799813685248L;
                }
                // The availability row, product info block and its divider are GONE only when the
                // product is null and the product bit is set; in every other case they are
                // VISIBLE.
                if ((dirtyFlags & 0x41L) != 0L && dataIsNull != 0) {
                    productViewsVisibility = 8;
                } else {
                    productViewsVisibility = 0;
                }
            } else {
                dataIsNull = 0;
                productViewsVisibility = 0;
            }
        } else {
            // None of 0x63 is set, so only the title or loading changed. Every product value stays
            // at its default, and the blocks that would write those values are skipped.
            shortDescriptionValue = null;
            reviewCountString = null;
            qtyValue = null;
            availabilityValue = null;
            finalPriceValue = null;
            attributeTable = null;
            reviewsSummaryString = null;
            tierPrices = null;
            minPriceValue = null;
            discountString = null;
            maxPriceValue = null;
            regularPriceValue = null;
            specialPriceValue = null;
            ratingValue = null;
            discountVisibility = 0;
            reviewCountVisibility = 0;
            shortDescriptionLayoutVisibility = 0;
            productViewsVisibility = 0;
            availabilityColor = 0;
            shortDescriptionGravity = 0;
            shortDescriptionVisibility = 0;
            tierPricesNotNull = 0;
            dataNotNull = 0;
            hasReviews = 0;
            outOfStock = false;
            hasSpecialPrice = false;
            attributeTableNotNull = 0;
            featuredVisibility = 0;
            isSingleUnit = false;
            allReviewsBtnVisibility = 0;
            ratingVisibility = 0;
            dataIsNull = 0;
            maxPriceVisibility = 0;
            noRatingVisibility = 0;
            finalPriceVisibility = 0;
            inWishlist = false;
            priceAlertVisibility = 0;
            minPriceVisibility = 0;
        }
        String singleUnitText;
        // Each lazily computed value below is evaluated only when its branch bit was set above;
        // otherwise it keeps false, zero or null. The singular unit text is built only for
        // quantity "1".
        if ((dirtyFlags & 0x10000000L) != 0L) {
            singleUnitText = qtyText.getResources().getString(R.string.x_unit, qtyValue);
        } else {
            singleUnitText = null;
        }
        boolean stockAlertEnabled;
        // The back-in-stock flag is read only for an out-of-stock product that is present.
        if ((0x100000000000000L & dirtyFlags) != 0L && data != null) {
            stockAlertEnabled = data.getShowBackInStockAlert();
        } else {
            stockAlertEnabled = false;
        }
        String multipleUnitsText;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            multipleUnitsText = qtyText.getResources().getString(R.string.x_units, qtyValue);
        } else {
            multipleUnitsText = null;
        }
        boolean hasDescription;
        // Description visibility is computed only when a product exists; the text then hides only
        // when it is the empty string.
        if ((dirtyFlagsExtra & 0x1000000L) != 0L) {
            String descriptionValue;
            if (data != null) {
                descriptionValue = data.getDescription();
            } else {
                descriptionValue = null;
            }
            hasDescription = !(descriptionValue != null ? descriptionValue.isEmpty() : false);
        } else {
            hasDescription = false;
        }
        boolean hasOptions;
        // Whether the product has options is asked only when a product exists.
        if ((dirtyFlagsExtra & 1L) != 0L && data != null) {
            hasOptions = data.hasOptions();
        } else {
            hasOptions = false;
        }
        int fewImages;
        // Fewer than two gallery images hides the slider indicator: one image hides it and two
        // show it. A missing gallery counts as zero.
        if ((dirtyFlagsExtra & 0x2000L) != 0L) {
            ArrayList<MediaItem> imageGallery;
            if (data != null) {
                imageGallery = data.getImageGallery();
            } else {
                imageGallery = null;
            }
            int size;
            if (imageGallery != null) {
                size = imageGallery.size();
            } else {
                size = 0;
            }
            if (size < 2) {
                fewImages = 1;
            } else {
                fewImages = 0;
            }
        } else {
            fewImages = 0;
        }
        int hasAttributeRows;
        // The attribute-table section shows only for a non-null table with at least one row.
        if ((dirtyFlagsExtra & 0x100L) != 0L && (attributeTable != null ? attributeTable.size() : 0) != 0) {
            hasAttributeRows = 1;
        } else {
            hasAttributeRows = 0;
        }
        long dataChanged = dirtyFlags & 0x41L;
        int cartButtonsVisibility;
        int reviewsVisibility;
        // Cart buttons are hidden when the product is missing or out of stock. The reviews section
        // shows only when a product is present and its review count is not zero.
        if (dataChanged != 0L) {
            boolean hideCartButtons;
            if (dataIsNull != 0) {
                hideCartButtons = true;
            } else {
                hideCartButtons = outOfStock;
            }
            if (dataNotNull == 0) {
                hasReviews = 0;
            }
            if (dataChanged != 0L) {
                dirtyFlagsExtra |= hideCartButtons ? 65536L : 32768L;
            }
            if (dataChanged != 0L) {
                dirtyFlagsExtra |= hasReviews != 0 ? 1024L : 512L;
            }
            reviewsVisibility = hasReviews != 0 ? View.VISIBLE : View.GONE;
            cartButtonsVisibility = hideCartButtons ? View.GONE : View.VISIBLE;
        } else {
            reviewsVisibility = 0;
            cartButtonsVisibility = 0;
        }
        boolean specialPriceActive;
        // Special price shows only when the product is discounted. isDiscounted is asked again
        // here behind its own branch bit.
        if ((dirtyFlags & 0x400000000L) != 0L && data != null) {
            specialPriceActive = data.isDiscounted();
        } else {
            specialPriceActive = false;
        }
        boolean hasWarrantyInfo;
        // The warranty layout's visibility follows the delivery-time text: an empty string hides
        // it.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            String warrantyInfo;
            if (data != null) {
                warrantyInfo = data.getDeliveryTime();
            } else {
                warrantyInfo = null;
            }
            hasWarrantyInfo = !(warrantyInfo != null ? warrantyInfo.isEmpty() : false);
        } else {
            hasWarrantyInfo = false;
        }
        boolean isGrouped;
        // Type id "grouped" marks a grouped product, whose quantity row is always hidden.
        if ((dirtyFlagsExtra & 0x8000000000000L) != 0L) {
            String typeId;
            if (data != null) {
                typeId = data.getTypeId();
            } else {
                typeId = null;
            }
            if (typeId != null) {
                isGrouped = typeId.equals("grouped");
            } else {
                isGrouped = false;
            }
        } else {
            isGrouped = false;
        }
        int hasUpsellProducts;
        // Upsell heading and list show when the product has at least one upsell entry.
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            ArrayList<CatalogProduct> upsellProducts;
            if (data != null) {
                upsellProducts = data.getUpsellProductList();
            } else {
                upsellProducts = null;
            }
            if ((upsellProducts != null ? upsellProducts.size() : 0) > 0) {
                hasUpsellProducts = 1;
            } else {
                hasUpsellProducts = 0;
            }
        } else {
            hasUpsellProducts = 0;
        }
        boolean hideCustomOptions;
        // Custom options are hidden for a product that is not available.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            hideCustomOptions = !(data != null ? data.isAvailable() : false);
        } else {
            hideCustomOptions = false;
        }
        int hasTierPrices;
        // The tier-prices list and its divider show only for a non-null list with at least one
        // entry.
        if ((dirtyFlagsExtra & 0x40000000L) != 0L && (tierPrices != null ? tierPrices.size() : 0) > 0) {
            hasTierPrices = 1;
        } else {
            hasTierPrices = 0;
        }
        int hasAdditionalInfo;
        // The more-information heading and section show for a non-empty additional-information
        // list.
        if ((dirtyFlagsExtra & 0x100000000L) != 0L) {
            ArrayList<LabelValue> additionalInformation;
            if (data != null) {
                additionalInformation = data.getAdditionalInformation();
            } else {
                additionalInformation = null;
            }
            if ((additionalInformation != null ? additionalInformation.size() : 0) != 0) {
                hasAdditionalInfo = 1;
            } else {
                hasAdditionalInfo = 0;
            }
        } else {
            hasAdditionalInfo = 0;
        }
        int hasRelatedProducts;
        // Related heading and list show when the product has at least one related entry.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            ArrayList<CatalogProduct> relatedProducts;
            if (data != null) {
                relatedProducts = data.getRelatedProductList();
            } else {
                relatedProducts = null;
            }
            if ((relatedProducts != null ? relatedProducts.size() : 0) > 0) {
                hasRelatedProducts = 1;
            } else {
                hasRelatedProducts = 0;
            }
        } else {
            hasRelatedProducts = 0;
        }
        int sliderIndicatorVisibility;
        int optionsVisibility;
        int stockAlertVisibility;
        int tierPricesVisibility;
        int warrantyVisibility;
        int attributeTableVisibility;
        int descriptionVisibility;
        int relatedProductsVisibility;
        int upsellProductsVisibility;
        int additionalInfoVisibility;
        int specialPriceVisibility;
        // Applies overrides before turning conditions into visibilities. A null product hides the
        // option, description, warranty, related, upsell and additional-info sections; an in-stock
        // product never shows the stock alert; a non-discounted product never shows the special
        // price. A missing attribute table or tier-price list hides its section.
        if (dataChanged != 0L) {
            if (dataNotNull == 0) {
                hasWarrantyInfo = false;
            }
            if (!hasSpecialPrice) {
                specialPriceActive = false;
            }
            if (dataNotNull == 0) {
                hasRelatedProducts = 0;
            }
            if (!outOfStock) {
                stockAlertEnabled = false;
            }
            // For a null product, hideCustomOptions becomes true and fewImages becomes 1, so the
            // custom-options layout and the slider indicator both end up GONE.
            if (dataIsNull != 0) {
                hideCustomOptions = true;
            }
            if (dataNotNull == 0) {
                hasUpsellProducts = 0;
            }
            if (dataNotNull == 0) {
                hasOptions = false;
            }
            if (attributeTableNotNull == 0) {
                hasAttributeRows = 0;
            }
            if (dataIsNull != 0) {
                fewImages = 1;
            }
            if (dataNotNull == 0) {
                hasDescription = false;
            }
            if (tierPricesNotNull == 0) {
                hasTierPrices = 0;
            }
            if (dataNotNull == 0) {
                hasAdditionalInfo = 0;
            }
            if (dataChanged != 0L) {
                // These branch bits record the final results after the overrides, one bit of each
                // pair.
                dirtyFlagsExtra |= hasWarrantyInfo ? 262144L : 131072L;
            }
            if (dataChanged != 0L) {
                dirtyFlags |= specialPriceActive ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= hasRelatedProducts != 0 ? 1024L : 512L;
            }
            long stockAlertFlag = dirtyFlags & 0x41L;
            if (stockAlertFlag != 0L) {
                dirtyFlagsExtra |= stockAlertEnabled ? 4194304L : 2097152L;
            }
            if (stockAlertFlag != 0L) {
                dirtyFlagsExtra |= hideCustomOptions ? 68719476736L : 34359738368L;
            }
            if (stockAlertFlag != 0L) {
                dirtyFlags |= hasUpsellProducts == 0 ? 128L : flagBit8;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= hasOptions ? 4503599627370496L : flagBit51;
            }
            long attributeRowsFlag = dirtyFlags & 0x41L;
            if (attributeRowsFlag != 0L) {
                if (hasAttributeRows != 0) {
                    dirtyFlagsExtra |= 0x10000000L;
                } else {
                    dirtyFlagsExtra |= 0x8000000L;
                }
            }
            if (attributeRowsFlag != 0L) {
                dirtyFlags |= fewImages != 0 ? 4398046511104L : 2199023255552L;
            }
            long descriptionFlag = dirtyFlags & 0x41L;
            if (descriptionFlag != 0L) {
                dirtyFlagsExtra |= hasDescription ? 1099511627776L : 549755813888L;
            }
            if (descriptionFlag != 0L) {
                dirtyFlags |= hasTierPrices != 0 ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= hasAdditionalInfo == 0 ? 2147483648L : flagBit32;
            }
            warrantyVisibility = hasWarrantyInfo ? View.VISIBLE : View.GONE;
            attributeTableVisibility = hasAttributeRows != 0 ? View.VISIBLE : View.GONE;
            descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
            upsellProductsVisibility = hasUpsellProducts != 0 ? View.VISIBLE : View.GONE;
            sliderIndicatorVisibility = fewImages != 0 ? View.GONE : View.VISIBLE;
            specialPriceVisibility = specialPriceActive ? View.VISIBLE : View.GONE;
            optionsVisibility = hasOptions ? View.VISIBLE : View.GONE;
            relatedProductsVisibility = hasRelatedProducts != 0 ? View.VISIBLE : View.GONE;
            stockAlertVisibility = stockAlertEnabled ? View.VISIBLE : View.GONE;
            tierPricesVisibility = hasTierPrices != 0 ? View.VISIBLE : View.GONE;
            additionalInfoVisibility = hasAdditionalInfo != 0 ? View.VISIBLE : View.GONE;
        } else {
            attributeTableVisibility = 0;
            descriptionVisibility = 0;
            tierPricesVisibility = 0;
            warrantyVisibility = 0;
            hideCustomOptions = false;
            upsellProductsVisibility = 0;
            relatedProductsVisibility = 0;
            additionalInfoVisibility = 0;
            stockAlertVisibility = 0;
            sliderIndicatorVisibility = 0;
            specialPriceVisibility = 0;
            optionsVisibility = 0;
        }
        // Chooses the singular or plural quantity text built above: quantity "1" gives the x_unit
        // text.
        String qtyString = (dirtyFlags & 0x61L) != 0L ? isSingleUnit ? singleUnitText : multipleUnitsText : null;
        // A null product counts as grouped, so with no product the quantity row is hidden.
        long groupedChanged = dirtyFlags & 0x43L;
        if (groupedChanged != 0L) {
            if (dataIsNull != 0) {
                isGrouped = true;
            }
            if (groupedChanged != 0L) {
                dirtyFlagsExtra |= isGrouped ? 274877906944L : 137438953472L;
            }
        } else {
            isGrouped = false;
        }
        boolean quantityHidden;
        // hideQuantity is unboxed only for non-grouped products; null unboxes to false.
        if ((dirtyFlagsExtra & 0x2000000000L) != 0L) {
            quantityHidden = ViewDataBinding.safeUnbox(hideQuantity);
        } else {
            quantityHidden = false;
        }
        int noCustomOptions;
        // Custom options are counted only when they are not already hidden for unavailability;
        // zero options hides the layout.
        if ((dirtyFlagsExtra & 0x800000000L) != 0L) {
            if (data != null) {
                customOptions = data.getCustomOptions();
            }
            if ((customOptions != null ? customOptions.size() : 0) == 0) {
                noCustomOptions = 1;
            } else {
                noCustomOptions = 0;
            }
        } else {
            noCustomOptions = 0;
        }
        long customOptionsChanged = dirtyFlags & 0x41L;
        int customOptionsVisibility;
        // The custom-options layout is GONE when the product is unavailable, missing or has no
        // options. An available product with two options shows it.
        if (customOptionsChanged != 0L) {
            if (hideCustomOptions) {
                noCustomOptions = 1;
            }
            if (customOptionsChanged != 0L) {
                dirtyFlags |= noCustomOptions != 0 ? 4194304L : 2097152L;
            }
            if (noCustomOptions != 0) {
                customOptionsVisibility = 8;
            } else {
                customOptionsVisibility = 0;
            }
        } else {
            customOptionsVisibility = 0;
        }
        long quantityChanged = dirtyFlags & 0x43L;
        int quantityVisibility;
        // The quantity label, divider and layout are GONE for grouped or missing products, or when
        // hideQuantity is true.
        if (quantityChanged != 0L) {
            if (isGrouped) {
                quantityHidden = true;
            }
            if (quantityChanged != 0L) {
                dirtyFlags |= quantityHidden ? 1048576L : 524288L;
            }
            if (quantityHidden) {
                quantityVisibility = 8;
            } else {
                quantityVisibility = 0;
            }
        } else {
            quantityVisibility = 0;
        }
        // Writes every product-derived view in one block when the product changed or on a full
        // pass. One visibility value often drives several views: discountVisibility covers the
        // badge, the discount text and the regular price.
        if ((dirtyFlags & 0x41L) != 0L) {
            this.description.setVisibility(descriptionVisibility);
            descriptionHeading.setVisibility(descriptionVisibility);
            // TextViewBindingAdapter.setText returns without writing when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(availabilityText, availabilityValue);
            availabilityText.setTextColor(availabilityColor);
            availabilityText.setVisibility(productViewsVisibility);
            availabilityLayout.setVisibility(productViewsVisibility);
            TextViewBindingAdapter.setText(reviewCountText, reviewCountString);
            reviewCountText.setVisibility(reviewCountVisibility);
            discountBadge.setVisibility(discountVisibility);
            shortDescriptionLayout.setVisibility(shortDescriptionLayoutVisibility);
            shortDescriptionText.setGravity(shortDescriptionGravity);
            TextViewBindingAdapter.setText(shortDescriptionText, shortDescriptionValue);
            shortDescriptionText.setVisibility(shortDescriptionVisibility);
            tierPricesDivider.setVisibility(tierPricesVisibility);
            productInfoDivider.setVisibility(productViewsVisibility);
            warrantyLayout.setVisibility(warrantyVisibility);
            attributeTableLayout.setVisibility(attributeTableVisibility);
            TextViewBindingAdapter.setText(ratingText, ratingValue);
            ratingText.setVisibility(ratingVisibility);
            ratingLabel.setVisibility(reviewCountVisibility);
            TextViewBindingAdapter.setText(reviewsSummaryText, reviewsSummaryString);
            reviewsSummaryText.setVisibility(reviewCountVisibility);
            allReviewsBtn.setVisibility(allReviewsBtnVisibility);
            this.relatedProductsHeading.setVisibility(relatedProductsVisibility);
            upsellProductsHeading.setVisibility(upsellProductsVisibility);
            productInfoLayout.setVisibility(productViewsVisibility);
            moreInformation.setVisibility(additionalInfoVisibility);
            moreInformationHeading.setVisibility(additionalInfoVisibility);
            featuredShimmer.setVisibility(featuredVisibility);
            noRatingText.setVisibility(noRatingVisibility);
            priceAlertText.setVisibility(priceAlertVisibility);
            stockAlertText.setVisibility(stockAlertVisibility);
            optionsLayout.setVisibility(optionsVisibility);
            customOptionsLayout.setVisibility(customOptionsVisibility);
            TextViewBindingAdapter.setText(discountText, discountString);
            discountText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(finalPriceText, finalPriceValue);
            finalPriceText.setVisibility(finalPriceVisibility);
            TextViewBindingAdapter.setText(specialPriceText, specialPriceValue);
            specialPriceText.setVisibility(specialPriceVisibility);
            specialPriceLabel.setVisibility(specialPriceVisibility);
            TextViewBindingAdapter.setText(minPriceText, minPriceValue);
            minPriceText.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(maxPriceText, maxPriceValue);
            maxPriceText.setVisibility(maxPriceVisibility);
            TextViewBindingAdapter.setText(ratingValueText, ratingValue);
            ratingValueText.setVisibility(ratingVisibility);
            sliderIndicator.setVisibility(sliderIndicatorVisibility);
            TextViewBindingAdapter.setText(regularPriceText, regularPriceValue);
            regularPriceText.setVisibility(discountVisibility);
            relatedProductsRv.setVisibility(relatedProductsVisibility);
            reviews.setVisibility(reviewsVisibility);
            reviewsHeading.setVisibility(reviewsVisibility);
            cartButtonsLayout.setVisibility(cartButtonsVisibility);
            tierPricesRv.setVisibility(tierPricesVisibility);
            upsellProductsRv.setVisibility(upsellProductsVisibility);
            // Both wishlist animations follow isInWishlist; with no product they get false.
            ImageBinder.BindingAdapters.setWishlistAnimation(wishlistAnimation, inWishlist);
            ImageBinder.BindingAdapters.setWishlistAnimation(wishlistLayoutAnimation, inWishlist);
        }
        // Runs only on a full pass. It attaches every listener and sets the fixed visibilities:
        // the share buttons, compare and extra actions are GONE; buy-now, floating buy-now, action
        // buttons and the bottom layout are VISIBLE.
        if ((0x40L & dirtyFlags) != 0L) {
            descriptionHeading.setOnClickListener(descriptionToggleClickListener);
            floatingAddToCartBtn.setOnClickListener(floatingAddToCartClickListener);
            floatingBuyNowBtn.setOnClickListener(floatingBuyNowClickListener);
            floatingBuyNowBtn.setVisibility(View.VISIBLE);
            floatingShareBtn.setOnClickListener(floatingShareClickListener);
            floatingShareBtn.setVisibility(View.GONE);
            reviewCountText.setOnClickListener(openReviewsClickListener);
            addReviewText.setOnClickListener(addReviewClickListener);
            extraActionsLayout.setVisibility(View.GONE);
            wishlistLayout.setOnClickListener(wishlistLayoutClickListener);
            // The wishlist layout and the wishlist card are shown only when DeviceUtils reports
            // wishlist support for the root view's context.
            wishlistLayout.setVisibility(DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            wishlistCard.setOnClickListener(wishlistCardClickListener);
            wishlistCard.setVisibility(DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            compareLayout.setOnClickListener(compareClickListener);
            compareLayout.setVisibility(View.GONE);
            viewDetailsLayout.setOnClickListener(viewDetailsClickListener);
            openLinkText.setOnClickListener(this.openLinkClickListener);
            decreaseQtyBtn.setOnClickListener(decreaseQtyClickListener);
            decreaseQtyBtn.setOnLongClickListener(decreaseQtyLongClickListener);
            increaseQtyBtn.setOnClickListener(this.increaseQtyClickListener);
            increaseQtyBtn.setOnLongClickListener(increaseQtyLongClickListener);
            actionButtonsLayout.setVisibility(View.VISIBLE);
            // Applies the quarter-screen size computed at the top of this pass.
            ImageBinder.BindingAdapters.setImageSize(ratingImage, imageSize);
            writeReviewText.setOnClickListener(writeReviewClickListener);
            allReviewsBtn.setOnClickListener(allReviewsClickListener);
            bottomLayout.setVisibility(View.VISIBLE);
            moreInformationHeading.setOnClickListener(moreInfoToggleClickListener);
            priceAlertText.setOnClickListener(this.priceAlertClickListener);
            stockAlertText.setOnClickListener(stockAlertClickListener);
            reviewsHeading.setOnClickListener(reviewsToggleClickListener);
            addToCartBtn.setOnClickListener(addToCartClickListener);
            buyNowBtn.setOnClickListener(this.buyNowClickListener);
            buyNowBtn.setVisibility(View.VISIBLE);
            shareBtn.setOnClickListener(shareClickListener);
            shareBtn.setVisibility(View.GONE);
        }
        // The quantity row is updated on product, hide-quantity or full-pass changes.
        if ((dirtyFlags & 0x43L) != 0L) {
            quantityLabel.setVisibility(quantityVisibility);
            quantityDivider.setVisibility(quantityVisibility);
            quantityLayout.setVisibility(quantityVisibility);
        }
        // The quantity text is rewritten on product, property 30 or full-pass changes.
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(qtyText, qtyString);
        }
        // The title text depends only on its own bit 0x10 or a full pass.
        if ((0x50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            progressBar.setVisibility(progressBarVisibility);
        }
    }

    /**
     * Dispatches a click by the source id fixed in the constructor. Paired ids share behaviour: 1
     * and 6 go to the wishlist handler, 3 and 20 add a review, 14 and 22 add to cart with false,
     * 15 and 23 with true, and 16 and 24 share images. Ids 11 and 13 arrive only as long clicks.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickWishlistBtn(callbackArg_0);
                }
                break;
            }
            case 2: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    // Opens the reviews section through the activity's content binding and turns
                    // the heading arrow up. The scroll is posted 200 ms later through a Handler on
                    // the calling thread's looper, not run in the same step as the visibility
                    // change.
                    ViewGroup reviewsView = handler.mContext.getMContentViewBinding().reviews;
                    reviewsView.setVisibility(View.VISIBLE);
                    handler.mContext.getMContentViewBinding().reviewsHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(handler.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new ScrollToReviewsTask(handler), 200L);
                }
                break;
            }
            case 3: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickAddReview();
                }
                break;
            }
            case 4: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickPriceAlert();
                }
                break;
            }
            case 5: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickStockAlert();
                }
                break;
            }
            case 6: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickWishlistBtn(callbackArg_0);
                }
                break;
            }
            case 7: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    // Sets loading on the activity's content binding before the request, so the
                    // progress bar shows while the call runs. The compare call runs on the io
                    // scheduler and delivers its result on the main thread to
                    // CompareResponseObserver.
                    handler.mContext.getMContentViewBinding().setLoading(Boolean.valueOf(true));
                    ApiClient.Companion apiClient = ApiClient.Companion;
                    ProductDetailsActivity activity = handler.mContext;
                    // The product comes from the activity's content binding, not from this
                    // binding's data field.
                    Product product = activity.getMContentViewBinding().data;
                    apiClient.addToCompare(activity, product.getId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(new CompareResponseObserver(handler, handler.mContext, true));
                }
                break;
            }
            case 8: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickViewDetails();
                }
                break;
            }
            case 9: {
                ProductDetailsActions handler = this.handler;
                Product product = this.data;
                // Needs both the handler and the product, since the link opened is the product
                // URL.
                if (handler != null && product != null) {
                    handler.onClickOpenLink(product.getProductUrl());
                }
                break;
            }
            case 10: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    // Reads the quantity string from the product in the activity's content
                    // binding, parses it as an int and writes back one less: "3" becomes "2". A
                    // non-numeric quantity makes Integer.parseInt throw NumberFormatException.
                    Product tempDecreaseProduct = handler.mContext.getMContentViewBinding().data;
                    Product currentProduct = handler.mContext.getMContentViewBinding().data;
                    tempDecreaseProduct.setQuantity(String.valueOf(Integer.parseInt(currentProduct.getQuantity()) - 1));
                }
                break;
            }
            case 12: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    // Same as id 10 but adds one: "3" becomes "4".
                    Product tempIncreaseProduct = handler.mContext.getMContentViewBinding().data;
                    Product currentProduct = handler.mContext.getMContentViewBinding().data;
                    tempIncreaseProduct.setQuantity(String.valueOf(Integer.parseInt(currentProduct.getQuantity()) + 1));
                }
                break;
            }
            case 14: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    // false is passed by the add-to-cart buttons (ids 14 and 22); the buy-now
                    // buttons (ids 15 and 23) pass true.
                    handler.onClickAddToCart(false);
                }
                break;
            }
            case 15: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickAddToCart(true);
                }
                break;
            }
            case 16: {
                // Shares the gallery with the product id and share description, using this
                // binding's root context. Only the product is needed, not the handler.
                Product product = this.data;
                if (product != null) {
                    ArrayList<MediaItem> imageGallery = product.getImageGallery();
                    Product meta = product;
                    if (meta != null) {
                        Context context = getRoot().getContext();
                        ShareHelper.Companion.shareImages(context, imageGallery, product.getId(), product.getShareDesc());
                    }
                }
                break;
            }
            case 17: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    // Toggles the description. If it is visible (0), it collapses with a down
                    // arrow and the branch ends. Otherwise it expands with an up arrow and scrolls
                    // after 200 ms, so only expanding scrolls.
                    ViewGroup descriptionView = handler.mContext.getMContentViewBinding().description;
                    // Only VISIBLE counts as open; INVISIBLE or GONE both count as collapsed, so
                    // the next tap expands.
                    if (descriptionView.getVisibility() == 0) {
                        ViewGroup descriptionLayout = handler.mContext.getMContentViewBinding().description;
                        descriptionLayout.setVisibility(View.GONE);
                        handler.mContext.getMContentViewBinding().descriptionHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(handler.mContext, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    ViewGroup descriptionLayout = handler.mContext.getMContentViewBinding().description;
                    descriptionLayout.setVisibility(View.VISIBLE);
                    handler.mContext.getMContentViewBinding().descriptionHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(handler.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new DescriptionScroller(handler), 200L);
                }
                break;
            }
            case 18: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    // The same toggle for the more-information section, with MoreInfoScroller for
                    // the delayed scroll.
                    ViewGroup group = handler.mContext.getMContentViewBinding().moreInformation;
                    if (group.getVisibility() == 0) {
                        ViewGroup moreInformationLayout = handler.mContext.getMContentViewBinding().moreInformation;
                        moreInformationLayout.setVisibility(View.GONE);
                        handler.mContext.getMContentViewBinding().moreInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(handler.mContext, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    ViewGroup moreInformationLayout = handler.mContext.getMContentViewBinding().moreInformation;
                    moreInformationLayout.setVisibility(View.VISIBLE);
                    handler.mContext.getMContentViewBinding().moreInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(handler.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new MoreInfoScroller(handler), 200L);
                }
                break;
            }
            case 19: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    // The same toggle for reviews. Unlike id 2, which only opens the section, this
                    // one also closes it.
                    ViewGroup reviewsView = handler.mContext.getMContentViewBinding().reviews;
                    if (reviewsView.getVisibility() == 0) {
                        ViewGroup reviewsLayout = handler.mContext.getMContentViewBinding().reviews;
                        reviewsLayout.setVisibility(View.GONE);
                        handler.mContext.getMContentViewBinding().reviewsHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(handler.mContext, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    ViewGroup reviewsLayout = handler.mContext.getMContentViewBinding().reviews;
                    reviewsLayout.setVisibility(View.VISIBLE);
                    handler.mContext.getMContentViewBinding().reviewsHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(handler.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new ScrollToReviewsTask(handler), 200L);
                }
                break;
            }
            case 20: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickAddReview();
                }
                break;
            }
            case 21: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    // Adds an AllReviewsFragment for the product id from the activity's content
                    // binding over android.R.id.content, with enter, exit, pop-enter and pop-exit
                    // slide animations. The transaction goes on the back stack under the
                    // fragment's simple class name, so Back removes it.
                    FragmentManager supportFragmentManager = handler.mContext.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                    AllReviewsFragment.Companion fragmentFactory = AllReviewsFragment.Companion;
                    Product product = handler.mContext.getMContentViewBinding().data;
                    fragmentTransaction.add(android.R.id.content, fragmentFactory.newInstance(product.getId()));
                    fragmentTransaction.addToBackStack(AllReviewsFragment.class.getSimpleName());
                    fragmentTransaction.commit();
                }
                break;
            }
            case 22: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickAddToCart(false);
                }
                break;
            }
            case 23: {
                ProductDetailsActions handler = this.handler;
                if (handler != null) {
                    handler.onClickAddToCart(true);
                }
                break;
            }
            case 24: {
                // Same as id 16, for the floating share button.
                Product product = this.data;
                if (product != null) {
                    ArrayList<MediaItem> imageGallery = product.getImageGallery();
                    Product meta = product;
                    if (meta != null) {
                        Context context = getRoot().getContext();
                        ShareHelper.Companion.shareImages(context, imageGallery, product.getId(), product.getShareDesc());
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
