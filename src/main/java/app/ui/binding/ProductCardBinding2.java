/*
 * Binds one product card. A CatalogProduct's texts, prices, image and visibility flags go to the
 * card's views, and taps on the card, image, rating text and wishlist animation go back to a
 * CardItem. State moves through the mDirtyFlags bit set: invalidateAll sets 0x10, and changes
 * observed on the product set 0x1 or 0x8. executeBindings snapshots and clears those bits, then
 * updates only the view groups whose mask matches. Each click listener is a ClickHandler that
 * calls onClick with a fixed source id, and onClick reads the current product and cart item at tap
 * time.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import in.sahit.R;

import java.util.ArrayList;

import app.ui.callback.ClickHandler;
import app.catalog.model2.CatalogProduct;
import app.catalog.model2.MediaItem;
import app.catalog.model2.ProductConfiguration;
import app.ui.actions.CardItem;
import app.ui.actions.ShareHelper;
import app.util.DeviceUtils;
import app.util.ImageBinder;

public class ProductCardBinding2 extends ShimmerListItemBinding
    implements ClickHandler.Listener{

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.product_image is placed at slot 14, which the constructor passes to the superclass
        // as a ShimmerFrameLayout; the ZoomImageView field reads slot 1. Slots 0 to 13 come from
        // layout tags.
        sViewsWithIds.put(R.id.product_image, 14);
        sViewsWithIds.put(R.id.price_ll, 15);
    }
    /**
     * Bits: 0x1 means the product changed, 0x8 means product field 38 changed, and 0x10 means a
     * full rebind. Higher bits are set only on executeBindings' local copy. The -1 start value is
     * replaced by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final ZoomImageView productImage;
    // listeners
    public final android.view.View.OnClickListener mOldCallback1;
    public final android.view.View.OnClickListener mOldCallback2;
    public final android.view.View.OnClickListener mOldCallback3;
    public final android.view.View.OnClickListener mOldCallback4;

    public ProductCardBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 16 slots, indices 0 to 15, matching the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register; local field 0 is the
        // CatalogProduct handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[13]
                , (LinearLayoutCompat) bindings[15]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[9]
                , (ShimmerFrameLayout) bindings[14]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[12]
                , (LottieAnimationView) bindings[10]
        );
        // Each setTag(null) removes the marker that mapBindings used to locate the view.
        this.title.setTag(null);
        this.root.setTag(null);
        this.productImage = (ZoomImageView) bindings[1];
        this.productImage.setTag(null);
        this.loadingShimmer.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.oldPrice.setTag(null);
        this.discount.setTag(null);
        this.badge.setTag(null);
        this.label.setTag(null);
        this.footer.setTag(null);
        this.tag.setTag(null);
        this.ratingText.setTag(null);
        this.animation.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mOldCallback1 = new ClickHandler(this, 4);
        // Each ClickHandler passes its number to onClick as sourceId: 1 is set on the root, 2 on
        // the image, 3 on the animation and 4 on the rating text. Note that mOldCallback1 carries
        // id 4.
        mOldCallback2 = new ClickHandler(this, 1);
        mOldCallback3 = new ClickHandler(this, 2);
        mOldCallback4 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask used in executeBindings (0x10, 0x11 and 0x19), so a
                // full invalidation rebinds texts, visibilities, listeners and the wishlist
                // animation.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered CatalogProduct. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                CatalogProduct changedSummary = (CatalogProduct) object;
                return onChangeProductFlag(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is data binding's catch-all for any property change and marks the whole product
     * dirty (0x1). Field 38 sets only 0x8, which appears only in the 0x19 mask, so such a change
     * just re-reads inWishlist and updates the animation.
     */
    public final boolean onChangeProductFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during binding
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CatalogProduct summary = this.mSummary;
        boolean summaryHasMaxPrice = false;
        java.lang.String summaryPrice = null;
        boolean summaryCanAddToCart = false;
        java.lang.String summaryImage = null;
        java.lang.String summaryMaxPrice = null;
        boolean summaryHasTag = false;
        java.lang.String summarySubtitle = null;
        int priceRangeVisibility = 0;
        int priceVisibility = 0;
        int tagVisibility = 0;
        java.lang.String discountText = null;
        int minPriceOpVisibility = 0;
        java.lang.String summaryMinPriceOp = null;
        boolean inWishlist = false;
        java.lang.String summaryMinPrice = null;
        java.lang.String summaryPriceRange = null;
        int newProductVisibility = 0;
        java.lang.String summaryTagText = null;
        java.lang.String summaryName = null;
        int minPriceVisibility = 0;
        // Worked case: after a field 38 change dirtyFlags is 0x8. This block runs, but the 0x11
        // part is skipped, so only inWishlist is read.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean summaryShowPriceRange = false;
                boolean summaryNewProduct = false;
                boolean summaryHasMinPrice = false;
                boolean summaryHasPrice = false;
                java.lang.String summaryDiscount = null;
                // With a null product every value keeps its default: booleans false and strings
                // null. The title then stays visible with null text, and the views tied to false
                // flags are GONE.
                if (summary != null) {
                    summaryHasMaxPrice = summary.hasMaxPrice();
                    summaryPrice = summary.getFormattedPrice();
                    summaryShowPriceRange = summary.hasGroupedPrice();
                    summaryCanAddToCart = summary.isAvailable();
                    summaryPriceRange = summary.getGroupedPrice();
                    summaryImage = summary.getThumbNail();
                    summaryTagText = summary.getFormattedFinalPrice();
                    summaryMaxPrice = summary.getFormattedMaxPrice();
                    summaryNewProduct = summary.isNew();
                    summaryHasMinPrice = summary.hasMinPrice();
                    summaryHasPrice = !summary.hasNoPrice();
                    summaryDiscount = summary.getDiscountPercent();
                    summaryHasTag = summary.hasDiscount();
                    summaryName = summary.getDominantColor();
                    summaryMinPriceOp = summary.getAvailability();
                    summaryMinPrice = summary.getFormattedMinPrice();
                    summarySubtitle = summary.getName();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // These branch bits go only into the local copy. The 0x40 bit (the product has
                    // a max price) gates the hasPriceRange call further down.
                    dirtyFlags |= summaryHasMaxPrice ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryShowPriceRange ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(summaryCanAddToCart) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryNewProduct ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryHasMinPrice ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryHasPrice ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryHasTag ? 0x4000L : 0x2000L;
                }
                priceRangeVisibility = summaryShowPriceRange ? View.VISIBLE : View.GONE;
                // The title shows the getAvailability text and is visible only when isAvailable is
                // false.
                minPriceOpVisibility = summaryCanAddToCart ? View.GONE : View.VISIBLE;
                newProductVisibility = summaryNewProduct ? View.VISIBLE : View.GONE;
                minPriceVisibility = summaryHasMinPrice ? View.VISIBLE : View.GONE;
                priceVisibility = summaryHasPrice ? View.VISIBLE : View.GONE;
                // The x_off string is formatted with the discount percent even when that is null.
                // The text appears in subtitle only under discountVisibility.
                discountText = subtitle.getResources().getString(R.string.x_off, summaryDiscount);
                tagVisibility = summaryHasTag ? View.VISIBLE : View.GONE;
            }
            if (summary != null) {
                inWishlist = summary.getInWishlist();
            }
        }
        // This block runs only on full invalidation, so isWishlistEnabled is checked only then.
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                    dirtyFlags |= 0x4000000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if(DeviceUtils.isWishlistEnabled(getRoot().getContext())) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean summaryHasPriceRange = false;
        // hasPriceRange is called only when hasMaxPrice was true. Example: if hasMaxPrice is
        // false, 0x20 is set instead of 0x40, summaryHasPriceRange stays false and
        // maxPriceVisibility is GONE.
        if ((dirtyFlags & 0x40L) != 0 && summary != null) {
            summaryHasPriceRange = summary.hasPriceRange();
        }
        // the discount is shown only for products with a tag that can be added to the cart
        int discountVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            boolean showDiscount = summaryCanAddToCart && summaryHasTag;
            dirtyFlags |= showDiscount ? 0x100000L : 0x80000L;
            discountVisibility = showDiscount ? View.VISIBLE : View.GONE;
        }
        int maxPriceVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            // discount and badge share this visibility, so both appear only when the product has
            // both a max price and a price range.
            boolean showMaxPrice = summaryHasMaxPrice && summaryHasPriceRange;
            dirtyFlags |= showMaxPrice ? 0x400000L : 0x200000L;
            maxPriceVisibility = showMaxPrice ? View.VISIBLE : View.GONE;
        }

        // Views are filled only after a product change or a full invalidation. Mapping: oldPrice
        // gets getName, discount the formatted max price, label the min price, footer the grouped
        // price, tag the formatted final price, and loadImage gets the thumbnail with
        // getDominantColor.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.title, summaryMinPriceOp);
            this.title.setVisibility(minPriceOpVisibility);
            ImageBinder.BindingAdapters.loadImage(this.productImage, summaryImage, summaryName);
            this.loadingShimmer.setVisibility(newProductVisibility);
            TextViewBindingAdapter.setText(this.subtitle, discountText);
            this.subtitle.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.price, summaryPrice);
            this.price.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.oldPrice, summarySubtitle);
            TextViewBindingAdapter.setText(this.discount, summaryMaxPrice);
            this.discount.setVisibility(maxPriceVisibility);
            this.badge.setVisibility(maxPriceVisibility);
            TextViewBindingAdapter.setText(this.label, summaryMinPrice);
            this.label.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(this.footer, summaryPriceRange);
            this.footer.setVisibility(priceRangeVisibility);
            TextViewBindingAdapter.setText(this.tag, summaryTagText);
            this.tag.setVisibility(tagVisibility);
        }
        // Listeners and the animation's visibility are set only on full invalidation. A later
        // change to the wishlist setting shows only after the next invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.root.setOnClickListener(mOldCallback2);
            this.productImage.setOnClickListener(mOldCallback3);
            this.ratingText.setOnClickListener(mOldCallback1);
            this.animation.setOnClickListener(mOldCallback4);
            this.animation.setVisibility(DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        // Runs for 0x1, 0x8 or 0x10, so the animation follows inWishlist after any product change.
        // With a null product it receives false.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBinder.BindingAdapters.setWishlistAnimation(this.animation, inWishlist);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each ClickHandler got in the constructor. Ids 1 (root) and 2
        // (image) make the same product-click call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                app.ui.actions.CardItem cartItem = this.mCartItem;
                app.catalog.model2.CatalogProduct summary = this.mSummary;

                // The tap does nothing until both the cart item and the product are set.
                if ((cartItem != null) && (summary != null)) {
                    cartItem.onProductClick(summary.getEntityId(), summary.getName(), summary.getThumbNail(), summary.getDominantColor());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.ui.actions.CardItem cartItem = this.mCartItem;
                app.catalog.model2.CatalogProduct summary = this.mSummary;

                if ((cartItem != null) && (summary != null)) {
                    cartItem.onProductClick(summary.getEntityId(), summary.getName(), summary.getThumbNail(), summary.getDominantColor());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                app.ui.actions.CardItem cartItem = this.mCartItem;
                // count is unboxed with intValue, so mCount must be set before the wishlist
                // animation is tapped.
                java.lang.Integer count = this.mCount;
                app.catalog.model2.CatalogProduct summary = this.mSummary;

                if ((cartItem != null) && (summary != null)) {
                    java.lang.String summaryId = summary.getEntityId();
                    boolean inWishlist = summary.getInWishlist();
                    java.lang.String summaryWishListItemId = summary.getWishlistItemId();

                    cartItem.onWishlistClick(callbackArg_0, count.intValue(), summaryId, inWishlist, summaryWishListItemId);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                app.catalog.model2.CatalogProduct summary = this.mSummary;

                if (summary != null) {
                    // Sharing needs getConfigurableData to be non-null; without it the tap is
                    // ignored. The gallery, the configuration id and getShareDesc go to
                    // ShareHelper along with the root view's context.
                    java.util.ArrayList<app.catalog.model2.MediaItem> summaryMediaGallery = summary.getImageGallery();
                    app.catalog.model2.ProductConfiguration summaryConfigurableData = summary.getConfigurableData();
                    if (summaryConfigurableData != null) {
                        java.lang.String configurableDataLink = summaryConfigurableData.getId();
                        java.lang.String summaryShareText = summary.getShareDesc();
                        Context context = getRoot().getContext();
                        ShareHelper.Companion.shareImages(context, summaryMediaGallery, configurableDataLink, summaryShareText);
                    }
                }
                break;
            }
        }
    }
}
