/*
 * Binds a product card in a list. The name, the price variants, the discount, the stock text, the
 * rating, the image and the wishlist animation all come from an observable product held by the
 * parent binding. The cart and count values are read only when a tap arrives. Setters and product
 * change notices OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, derives texts and visibilities from the product, and writes only the
 * view groups the bits cover. Five click handlers carry ids that onClick maps to product,
 * wishlist, quantity and share actions on the cart callback.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import app.catalog.model2.CatalogProduct;
import app.catalog.model2.MediaItem;
import app.catalog.model2.ProductConfiguration;
import app.ui.actions.CardItem;
import app.ui.actions.ShareHelper;
import app.ui.callback.ClickHandler;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.ImageBinder;
import in.sahit.R;

import java.util.ArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductItemBinding3 extends ShimmerListBinding implements ClickHandler.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @NonNull
    public final MaterialCardView mCardView;
    @NonNull
    public final AppCompatTextView mPriceText;
    @NonNull
    public final ZoomImageView mProductImage;
    /**
     * Dirty bits: 0x1 means the product was set or fully changed, 0x2 the count, 0x4 the cart, 0x8
     * the product property with id 38, and 0x10 full invalidation. Higher bits are ORed in inside
     * executeBindings to record which side of each condition was taken.
     */
    public long mDirtyFlags;

    static {
        // These two views, found by id, fill slots 18 and 19. Every other slot comes from a
        // binding tag.
        ProductItemBinding3.sViewsWithIds.put(R.id.product_image, 18);
        ProductItemBinding3.sViewsWithIds.put(R.id.price_ll, 19);
    }

    public ProductItemBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Twenty slots are mapped: the root at 0, views found by tag in most slots, and slots 18
        // and 19 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed local fields. Only the product is registered, as local
        // field 0.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[4],
                (RelativeLayout) bindings[0],
                (ShimmerFrameLayout) bindings[17],
                (AppCompatTextView) bindings[15],
                (LinearLayoutCompat) bindings[19],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[11],
                (ShimmerFrameLayout) bindings[18],
                (AppCompatTextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (AppCompatTextView) bindings[14],
                (TextView) bindings[7],
                (ImageView) bindings[2],
                (LottieAnimationView) bindings[12]);
        // Starting at -1 marks every bit dirty until invalidateAll in this constructor replaces it
        // with 16.
        this.mDirtyFlags = -1L;
        this.stockText.setTag(null);
        this.container.setTag(null);
        this.mProductImage = (ZoomImageView) bindings[1];
        this.mProductImage.setTag(null);
        this.mPriceText = (AppCompatTextView) bindings[16];
        this.mPriceText.setTag(null);
        this.mCardView = (MaterialCardView) bindings[5];
        this.mCardView.setTag(null);
        this.shimmer.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.brandText.setTag(null);
        this.reviewText.setTag(null);
        this.badgeText.setTag(null);
        this.actionText.setTag(null);
        this.ratingText.setTag(null);
        this.priceText.setTag(null);
        this.icon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the callbackId onClick receives: the card gets 3 for quantity,
        // the container gets 1 and the image gets 2 for the product, the animation gets 4 for the
        // wishlist, and the price text gets 5 for sharing.
        this.mCallback1 = new ClickHandler(this, 3);
        this.mCallback2 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 4);
        this.mCallback4 = new ClickHandler(this, 2);
        this.mCallback5 = new ClickHandler(this, 5);
        this.invalidateAll();
    }

    @Override
    public void setProduct(final CatalogProduct product) {
        // Registering at local field 0 makes later change notices from the product arrive in
        // onFieldChange with localFieldId 0, which forwards them to onChangeProductField.
        this.updateRegistration(0, product);
        super.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Id 0 is the data binding id for all properties, so it marks the whole product dirty. Id 38
     * sets only 0x8, which executeBindings uses to refresh the wishlist animation alone. Returning
     * true tells the caller a rebind is needed.
     */
    public final boolean onChangeProductField(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 discards any pending bits and leaves only the full invalidation bit,
            // which every group of views in executeBindings checks.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public void setCount(final Integer count) {
        // The count is used only by the wishlist tap, so setting it redraws no view.
        super.mCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setCart(final CardItem cart) {
        // The cart is read only in onClick, so bit 0x4 drives no view update.
        super.mCart = cart;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                // Only local field 0, the registered product, exists; other ids return false.
                final CatalogProduct changedProduct = (CatalogProduct) object;
                return this.onChangeProductField(fieldId);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change arriving during binding
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CatalogProduct product = super.mProduct;
        // Only a full invalidation computes the image width, which is half the screen width less
        // 40; for a screen width of 1080 that is 540 - 40 = 500. Without that bit imageWidth is 0,
        // but it is not applied, because the width is set only under the same bit.
        final long rootFlags = dirtyFlags & 0x10L;
        int imageWidth;
        if (rootFlags != 0L) {
            final int screenWidth = AppUtils.screenWidth;
            if (rootFlags != 0L) {
                dirtyFlags |= 0x40000000L;
            }
            final int halfWidth = screenWidth / 2;
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= DeviceUtils.isTablet(this.getRoot().getContext()) ? 1048576L : 524288L;
            }
            imageWidth = halfWidth - 40;
        } else {
            imageWidth = 0;
        }
        boolean rangePrice;
        String thumbNail;
        String formattedMaxPrice;
        boolean specialPrice;
        int availabilityVisibility;
        String discountLabel;
        boolean available;
        String groupedPrice;
        int formattedPriceVisibility;
        String formattedPrice;
        int badgeVisibility;
        int newBadgeVisibility;
        int finalPriceVisibility;
        String name;
        String dominantColor;
        String formattedMinPrice;
        boolean inWishlist;
        String formattedFinalPrice;
        int cardVisibility;
        int groupedPriceVisibility;
        String rating;
        String availability;
        int minPriceVisibility;
        // Mask 0x19 covers product, property 38 or invalidation. Within it, only 0x11 reads all
        // product values, so a property 38 notice alone reads just the wishlist state.
        if ((dirtyFlags & 0x19L) != 0L) {
            final long productFlags = dirtyFlags & 0x11L;
            if (productFlags != 0L) {
                boolean hasBadge;
                boolean finalPriceShown;
                boolean cardShown;
                boolean isNew;
                boolean minPriceShown;
                boolean groupedPriceShown;
                String discount;
                // A null product yields null texts and false flags. The texts are cleared and the
                // flag-driven views are hidden, except the stock text, which shows when the
                // product is not available.
                if (product != null) {
                    rangePrice = product.hasPriceRange();
                    hasBadge = product.isSpecial();
                    groupedPrice = product.getGroupedPrice();
                    finalPriceShown = !product.hasNoPrice();
                    available = product.isAvailable();
                    formattedFinalPrice = product.getFormattedFinalPrice();
                    thumbNail = product.getThumbNail();
                    formattedPrice = product.getFormattedPrice();
                    formattedMaxPrice = product.getFormattedMaxPrice();
                    isNew = product.isNew();
                    // Card visibility depends on the login state read from the context, not on the
                    // product. Even so, it is refreshed only on product changes or invalidation.
                    cardShown = DeviceUtils.isLoggedIn(this.getRoot().getContext());
                    rating = product.getRating();
                    minPriceShown = product.hasMinPrice();
                    groupedPriceShown = product.hasGroupedPrice();
                    discount = product.getDiscountPercent();
                    specialPrice = product.hasDiscount();
                    dominantColor = product.getDominantColor();
                    availability = product.getAvailability();
                    formattedMinPrice = product.getFormattedMinPrice();
                    name = product.getName();
                } else {
                    name = null;
                    cardShown = false;
                    formattedFinalPrice = null;
                    thumbNail = null;
                    available = false;
                    formattedPrice = null;
                    hasBadge = false;
                    groupedPrice = null;
                    formattedMaxPrice = null;
                    isNew = false;
                    rangePrice = false;
                    finalPriceShown = false;
                    minPriceShown = false;
                    groupedPriceShown = false;
                    discount = null;
                    specialPrice = false;
                    rating = null;
                    dominantColor = null;
                    availability = null;
                    formattedMinPrice = null;
                }
                // Bit 64 marks a price range and is tested below before hasMaxPrice is read.
                if (productFlags != 0L) {
                    dirtyFlags |= rangePrice ? 64L : 32L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasBadge ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= finalPriceShown ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    long withAvailability;
                    long availabilityFlag;
                    if (available) {
                        withAvailability = dirtyFlags | 0x400000L;
                        availabilityFlag = 4294967296L;
                    } else {
                        withAvailability = dirtyFlags | 0x200000L;
                        availabilityFlag = 2147483648L;
                    }
                    dirtyFlags = withAvailability | availabilityFlag;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= isNew ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= cardShown ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= minPriceShown ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= groupedPriceShown ? 256L : 128L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= specialPrice ? 262144L : 131072L;
                }
                // Each visibility maps a product flag to VISIBLE or GONE. For example, isNew false
                // gives GONE for the shimmer view.
                badgeVisibility = hasBadge ? View.VISIBLE : View.GONE;
                finalPriceVisibility = finalPriceShown ? View.VISIBLE : View.GONE;
                // The stock text is inverted: it is shown when the product is not available and
                // hidden when it is.
                availabilityVisibility = available ? View.GONE : View.VISIBLE;
                newBadgeVisibility = isNew ? View.VISIBLE : View.GONE;
                cardVisibility = cardShown ? View.VISIBLE : View.GONE;
                minPriceVisibility = minPriceShown ? View.VISIBLE : View.GONE;
                groupedPriceVisibility = groupedPriceShown ? View.VISIBLE : View.GONE;
                // The discount percent is formatted through a string resource. Whether the label
                // shows is decided below, together with availability.
                discountLabel = this.discountText.getResources().getString(R.string.x_off, discount);
                formattedPriceVisibility = specialPrice ? View.VISIBLE : View.GONE;
            } else {
                // Only property 38 changed on this path. These defaults are never written to
                // views, because view updates need 0x11.
                formattedPriceVisibility = 0;
                discountLabel = null;
                formattedFinalPrice = null;
                thumbNail = null;
                groupedPrice = null;
                available = false;
                formattedPrice = null;
                badgeVisibility = 0;
                cardVisibility = 0;
                availabilityVisibility = 0;
                formattedMaxPrice = null;
                newBadgeVisibility = 0;
                rangePrice = false;
                minPriceVisibility = 0;
                groupedPriceVisibility = 0;
                finalPriceVisibility = 0;
                name = null;
                specialPrice = false;
                rating = null;
                dominantColor = null;
                availability = null;
                formattedMinPrice = null;
            }
            if (product != null) {
                // This is read under any 0x19 bit, so a property 38 notice refreshes the wishlist
                // state without touching the other views.
                inWishlist = product.getInWishlist();
            } else {
                inWishlist = false;
            }
        } else {
            minPriceVisibility = 0;
            newBadgeVisibility = 0;
            formattedMinPrice = null;
            discountLabel = null;
            cardVisibility = 0;
            thumbNail = null;
            availability = null;
            groupedPrice = null;
            available = false;
            name = null;
            dominantColor = null;
            groupedPriceVisibility = 0;
            availabilityVisibility = 0;
            formattedMaxPrice = null;
            inWishlist = false;
            rangePrice = false;
            formattedPriceVisibility = 0;
            formattedPrice = null;
            rating = null;
            formattedFinalPrice = null;
            specialPrice = false;
            badgeVisibility = 0;
            finalPriceVisibility = 0;
        }
        boolean maxPriceShown;
        // hasMaxPrice is read only when bit 0x40 shows a price range.
        if ((dirtyFlags & 0x40L) != 0L && product != null) {
            maxPriceShown = product.hasMaxPrice();
        } else {
            maxPriceShown = false;
        }
        // the discount is only shown for available products
        final long discountFlags = dirtyFlags & 0x11L;
        int discountVisibility;
        // For example, hasDiscount true on an unavailable product gives specialPrice false and a
        // value of 8 (GONE). An available product with a discount gives 0 (VISIBLE).
        if (discountFlags != 0L) {
            if (!available) {
                specialPrice = false;
            }
            if (discountFlags != 0L) {
                dirtyFlags |= specialPrice ? 16777216L : 8388608L;
            }
            if (!specialPrice) {
                discountVisibility = 8;
            } else {
                discountVisibility = 0;
            }
        } else {
            discountVisibility = 0;
        }
        final long rangeFlags = dirtyFlags & 0x11L;
        int rangeVisibility;
        // The range views show only when the product has both a price range and a max price.
        // Either one false gives 8 (GONE) for both views that share rangeVisibility.
        if (rangeFlags != 0L) {
            if (!rangePrice) {
                maxPriceShown = false;
            }
            if (rangeFlags != 0L) {
                dirtyFlags |= maxPriceShown ? 67108864L : 33554432L;
            }
            if (!maxPriceShown) {
                rangeVisibility = 8;
            } else {
                rangeVisibility = 0;
            }
        } else {
            rangeVisibility = 0;
        }
        // Texts, visibilities and the image load run only for product or full changes, so the
        // defaults assigned on other paths never reach the views.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.stockText, availability);
            this.stockText.setVisibility(availabilityVisibility);
            ImageBinder.BindingAdapters.loadImage(this.mProductImage, thumbNail, dominantColor);
            this.mCardView.setVisibility(cardVisibility);
            // The shimmer view's visibility follows the new-product flag.
            this.shimmer.setVisibility(newBadgeVisibility);
            TextViewBindingAdapter.setText(this.discountText, discountLabel);
            this.discountText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, groupedPrice);
            this.subtitleText.setVisibility(groupedPriceVisibility);
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.brandText, formattedMaxPrice);
            // brandText shows the formatted max price and shares rangeVisibility with reviewText.
            this.brandText.setVisibility(rangeVisibility);
            this.reviewText.setVisibility(rangeVisibility);
            TextViewBindingAdapter.setText(this.badgeText, formattedMinPrice);
            this.badgeText.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(this.actionText, formattedFinalPrice);
            this.actionText.setVisibility(finalPriceVisibility);
            TextViewBindingAdapter.setText(this.ratingText, rating);
            TextViewBindingAdapter.setText(this.priceText, formattedPrice);
            this.priceText.setVisibility(formattedPriceVisibility);
            this.icon.setVisibility(badgeVisibility);
        }
        // Listeners, the computed image width and fixed visibilities are set only on full
        // invalidation. The old price and rating views are set to GONE, and the animation view
        // shows only on tablets.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.container.setOnClickListener(this.mCallback2);
            this.mProductImage.setOnClickListener(this.mCallback4);
            ImageBinder.BindingAdapters.setLayoutWidth((View) this.mProductImage, imageWidth);
            this.mPriceText.setOnClickListener(this.mCallback5);
            this.mCardView.setOnClickListener(this.mCallback1);
            this.oldPriceText.setVisibility(View.GONE);
            this.ratingText.setVisibility(View.GONE);
            this.animation.setOnClickListener(this.mCallback3);
            this.animation.setVisibility(DeviceUtils.isTablet(this.getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        // The wishlist animation follows inWishlist whenever the product is set, property 38
        // changes or the binding is invalidated. It is false when the product is null.
        if ((dirtyFlags & 0x19L) != 0L) {
            final LottieAnimationView wishlistButton = this.animation;
            ImageBinder.BindingAdapters.setWishlistAnimation(wishlistButton, inWishlist);
        }
    }

    @Override
    public final void onClick(final int callbackId, final View view) {
        // Each case reads the current bound values at tap time and acts only when the values it
        // checks are non-null.
        switch (callbackId) {
            default:
                return;
            // Sharing needs the product and its configurable data. The configuration id and the
            // share description go to the share helper together with the gallery.
            case 5: {
                final CatalogProduct product = super.mProduct;
                if (product != null) {
                    final ArrayList<MediaItem> gallery = product.getImageGallery();
                    final ProductConfiguration configuration = product.getConfigurableData();
                    if (configuration != null) {
                        final String code = configuration.getId();
                        final String galleryTitle = product.getShareDesc();
                        final Context context = this.getRoot().getContext();
                        ShareHelper.Companion.shareImages(context, gallery, code, galleryTitle);
                    }
                }
                return;
            }
            // The wishlist tap passes the tapped view, the count, the entity id, the current
            // wishlist state and the wishlist item id to the cart callback.
            case 4: {
                final CardItem cart = super.mCart;
                final Integer count = super.mCount;
                final CatalogProduct product = super.mProduct;
                if (cart != null && product != null) {
                    final String entityId = product.getEntityId();
                    final boolean inWishlist = product.getInWishlist();
                    final String productType = product.getWishlistItemId();
                    cart.onWishlistClick(view, count.intValue(), entityId, inWishlist, productType);
                }
                return;
            }
            // The card tap passes the product's maximum add-to-cart quantity.
            case 3: {
                final CardItem cart = super.mCart;
                final CatalogProduct product = super.mProduct;
                if (cart != null && product != null) {
                    cart.onQuantityChange(product.getMaxAddToCartQty());
                }
                return;
            }
            // Taps on the container and on the image both open the product with its id, name,
            // thumbnail and color.
            case 1:
            case 2: {
                final CardItem cart = super.mCart;
                final CatalogProduct product = super.mProduct;
                if (cart != null && product != null) {
                    cart.onProductClick(product.getEntityId(), product.getName(), product.getThumbNail(), product.getDominantColor());
                }
                return;
            }
        }
    }
}
