/*
 * Binds a product detail view. A CatalogProduct drives texts, price visibilities, an add-to-cart
 * button whose label depends on requiresOptions, and a wishlist animation, while five click
 * sources report back to a CardItem. The setters store the product, cart item and count, mark
 * dirty bits and request a rebind; only the product is registered for observation. executeBindings
 * snapshots and clears mDirtyFlags and updates only the view groups whose mask matches: 0x10 for
 * listeners, 0x11 for product texts and 0x19 for the wishlist state. onClick reads the stored
 * fields at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import in.sahit.R;

import app.ui.callback.ClickHandler;
import app.catalog.model2.CatalogProduct;
import app.ui.actions.CardItem;
import app.util.DeviceUtils;
import app.util.ImageBinder;

public class ProductDetailBinding extends ShimmerDetailBinding
    implements ClickHandler.Listener{

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 14);
        sViewsWithIds.put(R.id.price_ll, 15);
        // reviews_layout takes slot 16 and is passed to the superclass as a LinearLayoutCompat.
        // Slots 14 and 15 are also resolved by id, and slots 0 to 13 come from layout tags.
        sViewsWithIds.put(R.id.reviews_layout, 16);
    }
    /**
     * Bits: 0x1 product, 0x2 count, 0x4 cart item, 0x8 product field 38, 0x10 full rebind. The -1
     * start value is replaced by invalidateAll in the constructor. Higher bits are set only on
     * executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final ZoomImageView productImage;
    @androidx.annotation.NonNull
    public final AppCompatButton addToCartButton;
    /**
     * Shown exactly when the add-to-cart button is hidden, that is, when isAvailable is false.
     */
    @androidx.annotation.NonNull
    public final TextView cartLabel;
    @androidx.annotation.NonNull
    public final AppCompatImageView wishlistIcon;
    // listeners
    public final android.view.View.OnClickListener mOldCallback1;
    public final android.view.View.OnClickListener mOldCallback2;
    public final android.view.View.OnClickListener mOldCallback3;
    public final android.view.View.OnClickListener mOldCallback4;
    public final android.view.View.OnClickListener mOldCallback5;

    public ProductDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 17 slots, indices 0 to 16, matching the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved; local field 0 is the product registered in
        // setSummary.
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[15]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[8]
                , (ShimmerFrameLayout) bindings[14]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[4]
                , (LinearLayoutCompat) bindings[16]
                , (LottieAnimationView) bindings[9]
        );
        this.productImage = (ZoomImageView) bindings[1];
        this.productImage.setTag(null);
        // The four fields declared in this class are read from their slots here; the other views
        // were already handed to the superclass constructor.
        this.addToCartButton = (AppCompatButton) bindings[12];
        this.addToCartButton.setTag(null);
        this.cartLabel = (TextView) bindings[13];
        this.cartLabel.setTag(null);
        this.wishlistIcon = (AppCompatImageView) bindings[2];
        this.wishlistIcon.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.oldPrice.setTag(null);
        this.discount.setTag(null);
        this.badge.setTag(null);
        this.label.setTag(null);
        this.footer.setTag(null);
        this.animation.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mOldCallback1 = new ClickHandler(this, 4);
        mOldCallback2 = new ClickHandler(this, 1);
        mOldCallback3 = new ClickHandler(this, 5);
        mOldCallback4 = new ClickHandler(this, 2);
        mOldCallback5 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 satisfies the 0x10, 0x11 and 0x19 masks, so the first pass binds
                // everything.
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
        switch (localFieldId) {
            case 0 :
                CatalogProduct changedSummary = (CatalogProduct) object;
                return onChangeProductFlag(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is data binding's catch-all for any property change and marks the whole product
     * dirty (0x1). Field 38 sets only 0x8, which appears only in the 0x19 mask, so it refreshes
     * just the wishlist animation.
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
    public void setSummary(@androidx.annotation.Nullable app.catalog.model2.CatalogProduct Summary) {
        // updateRegistration moves the observer from the previous product to this one, or drops it
        // for null. This is what routes the product's changes to onFieldChange as local field 0.
        updateRegistration(0, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 2 changed, then requests a pass to apply
        // bit 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCartItem(@androidx.annotation.Nullable app.ui.actions.CardItem CartItem) {
        this.mCartItem = CartItem;
        synchronized(this) {
            // Bit 0x4 is outside every mask tested in executeBindings, so a new cart item changes
            // no view. onClick reads mCartItem when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCount(@androidx.annotation.Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x2 also matches no mask, so count is used only at tap time, in the wishlist
            // animation case.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made during binding sets a
        // fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CatalogProduct summary = this.mSummary;
        java.lang.String summaryPrice = null;
        java.lang.String summaryImage = null;
        java.lang.String summaryMaxPrice = null;
        int maxPriceVisibility = 0;
        int addToCartVisibility = 0;
        boolean inWishlist = false;
        int priceVisibility = 0;
        java.lang.String summaryTagText = null;
        java.lang.String addToCartText = null;
        java.lang.String summaryMinPrice = null;
        int ratingVisibility = 0;
        java.lang.String summaryName = null;
        int priceRangeVisibility = 0;
        java.lang.String summarySubtitle = null;
        java.lang.String summaryRating = null;
        int cartLabelVisibility = 0;
        int tagVisibility = 0;
        java.lang.String summaryPriceRange = null;
        int minPriceVisibility = 0;
        // A count or cart-item change alone (0x2 or 0x4) skips every block here and binds nothing.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean summaryHasMaxPrice = false;
                boolean summaryShowPriceRange = false;
                boolean summaryCanAddToCart = false;
                boolean summaryHasMinPrice = false;
                boolean summaryHasPrice = false;
                boolean summaryHasTag = false;
                boolean summaryHasOptions = false;
                // With a null product all flags stay false. The price, min price, tag and range
                // views are GONE, cartLabel is VISIBLE, the button is GONE with the add_to_cart
                // label, and the rating label is VISIBLE with null text.
                if (summary != null) {
                    summaryHasMaxPrice = summary.hasMaxPrice();
                    summaryPrice = summary.getFormattedPrice();
                    summaryShowPriceRange = summary.hasGroupedPrice();
                    summaryCanAddToCart = summary.isAvailable();
                    summaryPriceRange = summary.getGroupedPrice();
                    summaryImage = summary.getThumbNail();
                    summaryTagText = summary.getFormattedFinalPrice();
                    summaryMaxPrice = summary.getFormattedMaxPrice();
                    summaryRating = summary.getRating();
                    summaryHasMinPrice = summary.hasMinPrice();
                    summaryHasPrice = !summary.hasNoPrice();
                    summaryHasTag = summary.hasDiscount();
                    summaryName = summary.getDominantColor();
                    summaryHasOptions = summary.requiresOptions();
                    summaryMinPrice = summary.getFormattedMinPrice();
                    summarySubtitle = summary.getName();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryHasMaxPrice ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryShowPriceRange ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (summaryCanAddToCart) {
                            // These branch bits go only into the local copy and are not read again
                            // in this method.
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryHasMinPrice ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryHasPrice ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryHasTag ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryHasOptions ? 0x400000L : 0x200000L;
                }
                // price and oldPrice share this visibility, which depends only on hasMaxPrice.
                maxPriceVisibility = summaryHasMaxPrice ? View.VISIBLE : View.GONE;
                priceRangeVisibility = summaryShowPriceRange ? View.VISIBLE : View.GONE;
                cartLabelVisibility = summaryCanAddToCart ? View.GONE : View.VISIBLE;
                addToCartVisibility = summaryCanAddToCart ? View.VISIBLE : View.GONE;
                minPriceVisibility = summaryHasMinPrice ? View.VISIBLE : View.GONE;
                priceVisibility = summaryHasPrice ? View.VISIBLE : View.GONE;
                tagVisibility = summaryHasTag ? View.VISIBLE : View.GONE;
                // The label follows requiresOptions, the same flag later passed to
                // onAddToCartClick: true gives view_product and false gives add_to_cart.
                addToCartText = summaryHasOptions ? addToCartButton.getResources().getString(R.string.view_product) : addToCartButton.getResources().getString(R.string.add_to_cart);
                // a rating of "0" keeps its space but is not shown
                boolean summaryRatingIsZero = false;
                // A null rating is not "0", so the label stays VISIBLE with null text.
                if (summaryRating != null) {
                    summaryRatingIsZero = summaryRating.equals("0");
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= summaryRatingIsZero ? 0x1000L : 0x800L;
                }
                ratingVisibility = summaryRatingIsZero ? View.INVISIBLE : View.VISIBLE;
            }
            if (summary != null) {
                inWishlist = summary.getInWishlist();
            }
        }
        // This block runs only on full invalidation, so the wishlist setting is read only then.
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                    dirtyFlags |= 0x1000000L;
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(DeviceUtils.isWishlistEnabled(getRoot().getContext())) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // Listeners and animation visibility are set only on full invalidation. A later change to
        // isWishlistEnabled shows after the next invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.productImage.setOnClickListener(mOldCallback4);
            this.addToCartButton.setOnClickListener(mOldCallback3);
            this.wishlistIcon.setOnClickListener(mOldCallback5);
            this.container.setOnClickListener(mOldCallback2);
            this.animation.setOnClickListener(mOldCallback1);
            this.animation.setVisibility(DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        // Mapping: title gets the formatted price, subtitle getName, price the max price, discount
        // the min price, badge the grouped price, label the rating and footer the final price.
        // loadImage gets the thumbnail with getDominantColor.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageBinder.BindingAdapters.loadImage(this.productImage, summaryImage, summaryName);
            TextViewBindingAdapter.setText(this.addToCartButton, addToCartText);
            this.addToCartButton.setVisibility(addToCartVisibility);
            this.cartLabel.setVisibility(cartLabelVisibility);
            TextViewBindingAdapter.setText(this.title, summaryPrice);
            this.title.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.subtitle, summarySubtitle);
            TextViewBindingAdapter.setText(this.price, summaryMaxPrice);
            this.price.setVisibility(maxPriceVisibility);
            this.oldPrice.setVisibility(maxPriceVisibility);
            TextViewBindingAdapter.setText(this.discount, summaryMinPrice);
            this.discount.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(this.badge, summaryPriceRange);
            this.badge.setVisibility(priceRangeVisibility);
            TextViewBindingAdapter.setText(this.label, summaryRating);
            this.label.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.footer, summaryTagText);
            this.footer.setVisibility(tagVisibility);
        }
        // Runs for 0x1, 0x8 or 0x10, so the animation follows inWishlist after any product change,
        // and gets false for a null product.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBinder.BindingAdapters.setWishlistAnimation(this.animation, inWishlist);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each ClickHandler got in the constructor. Every case returns
        // without action unless the needed fields are set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                app.ui.actions.CardItem cartItem = this.mCartItem;
                app.catalog.model2.CatalogProduct summary = this.mSummary;

                // Ids 1 (container) and 2 (image) make the same product-click call.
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
                app.catalog.model2.CatalogProduct summary = this.mSummary;

                if ((cartItem != null) && (summary != null)) {
                    // The icon reports only the entity id, while the animation (case 4) also
                    // passes the view, count and wishlist state.
                    cartItem.onWishlistIconClick(summary.getEntityId());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                app.ui.actions.CardItem cartItem = this.mCartItem;
                java.lang.Integer count = this.mCount;
                app.catalog.model2.CatalogProduct summary = this.mSummary;

                if ((cartItem != null) && (summary != null)) {
                    java.lang.String summaryId = summary.getEntityId();
                    boolean inWishlist = summary.getInWishlist();
                    java.lang.String summaryWishListItemId = summary.getWishlistItemId();

                    // safeUnbox turns a null count into 0, so this tap works even before setCount
                    // is called.
                    cartItem.onWishlistClick(callbackArg_0, ViewDataBinding.safeUnbox(count), summaryId, inWishlist, summaryWishListItemId);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                app.ui.actions.CardItem cartItem = this.mCartItem;
                app.catalog.model2.CatalogProduct summary = this.mSummary;

                if ((cartItem != null) && (summary != null)) {
                    // requiresOptions is read again at tap time and passed with the id, name,
                    // thumbnail and dominant color.
                    cartItem.onAddToCartClick(summary.requiresOptions(), summary.getEntityId(), summary.getName(), summary.getThumbNail(), summary.getDominantColor());
                }
                break;
            }
        }
    }
}
