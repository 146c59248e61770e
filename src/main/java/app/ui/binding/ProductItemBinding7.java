/*
 * Binds a CatalogProduct card: its image, name, price labels, availability title, discount label,
 * a shimmer layout for new products and a wishlist animation. It routes four click targets to the
 * card state or to the share helper. Setting the product, card state or count marks bit 0x1, 0x4
 * or 0x2 and requests a rebind; a change of field 38 on the product sets 0x8, and invalidateAll
 * sets 0x10. executeBindings copies and clears the bits and writes each group of views only when
 * its bits are present. Click handlers read the current product, state and count at click time.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductItemBinding7 extends LottieHeaderBinding implements ClickHandler.Listener {
    public final View.OnClickListener animationClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener addClickListener;
    public final View.OnClickListener imageClickListener;
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Filled in the static block so mapBindings puts two views found by ID into fixed slots.
     */
    public static final SparseIntArray viewsWithIds;
    // views
    public final ZoomImageView productImage;

    /**
     * Bits: 0x1 product replaced or its field 0 changed, 0x2 count, 0x4 card state, 0x8 product
     * field 38, 0x10 full refresh. Higher bits are set only on the local copy during a pass.
     */
    public long dirtyFlags;

    public ProductItemBinding7(DataBindingComponent component, View view) {
        // Sixteen slots are mapped: two from the view IDs in viewsWithIds, the rest from the
        // layout's binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, includes, viewsWithIds));
    }

    // the bound views are mapped before the base constructor runs
    private ProductItemBinding7(DataBindingComponent component, View view, Object[] objects) {
        // Slots are passed in the base constructor's parameter order, not in slot order, so any
        // change to the layout or to the base must keep the indices aligned.
        super(component, view, 1, (AppCompatTextView) objects[3], (RelativeLayout) objects[0], (ShimmerFrameLayout) objects[13], (LinearLayoutCompat) objects[15], (AppCompatTextView) objects[2], (TextView) objects[9], (ShimmerFrameLayout) objects[14], (AppCompatTextView) objects[11], (TextView) objects[8], (TextView) objects[7], (TextView) objects[6], (TextView) objects[4], (TextView) objects[5], (AppCompatTextView) objects[12], (LottieAnimationView) objects[10]);
        // Marks everything dirty until invalidateAll below narrows it to the full-refresh bit
        // 0x10.
        dirtyFlags = -1L;
        titleText.setTag(null);
        loadingLayout.setTag(null);
        productImage = (ZoomImageView) objects[1];
        productImage.setTag(null);
        shimmerLayout.setTag(null);
        labelOne.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        labelFour.setTag(null);
        labelFive.setTag(null);
        labelSix.setTag(null);
        labelSeven.setTag(null);
        labelEight.setTag(null);
        labelNine.setTag(null);
        animation.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // These ids are the sourceIds onClick switches on: 3 wishlist animation, 4 share label, 1
        // loading layout, 2 product image.
        animationClickListener = new ClickHandler(this, 3);
        shareClickListener = new ClickHandler(this, 4);
        addClickListener = new ClickHandler(this, 1);
        imageClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localVal;
        synchronized (this) {
            // Snapshot then clear under the lock, so updates made while binding set new bits for
            // the next pass.
            localVal = dirtyFlags;
            dirtyFlags = 0;
        }
        final CatalogProduct cardCardData = cardData;

        // region locals
        String title = null, groupedPrice = null, maxPrice = null, minPrice = null, finalPrice = null, price = null, name = null, thumbnail = null, dominantColor = null, discountLabel = null;
        boolean hasPriceRange = false, hasDiscount = false, hasPrice = false, hasMaxPrice = false, isFavorite = false;
        // endregion locals

        int titleVisibility = 0,
                shimmerVisibility = 0,
                discountVisibility = 0,
                groupedPriceVisibility = 0,
                maxPriceVisibility = 0,
                minPriceVisibility = 0,
                finalPriceVisibility = 0,
                priceVisibility = 0;

        // 0x19 covers a product replacement, a field 38 change and a full refresh. A field 38
        // change alone skips the inner block, so only the wishlist flag is read and only the
        // animation updates.
        if ((localVal & 0x19L) != 0) {
            // Full product read for 0x1 or 0x10. With a null product every string stays null and
            // every flag false, so the price and discount labels hide, the title shows, and the
            // image loads with nulls.
            if ((localVal & 0x11L) != 0) {
                boolean hasFinalPrice = false, isNew = false, hasMinPrice = false, hasGroupedPrice = false;
                String discountPercent = null;
                if (cardCardData != null) {
                    hasPriceRange = cardCardData.hasPriceRange();
                    groupedPrice = cardCardData.getGroupedPrice();
                    hasFinalPrice = !cardCardData.hasNoPrice();
                    hasDiscount = cardCardData.isAvailable();
                    finalPrice = cardCardData.getFormattedFinalPrice();
                    thumbnail = cardCardData.getThumbNail();
                    price = cardCardData.getFormattedPrice();
                    maxPrice = cardCardData.getFormattedMaxPrice();
                    isNew = cardCardData.isNew();
                    hasMinPrice = cardCardData.hasMinPrice();
                    hasGroupedPrice = cardCardData.hasGroupedPrice();
                    discountPercent = cardCardData.getDiscountPercent();
                    hasPrice = cardCardData.hasDiscount();
                    dominantColor = cardCardData.getDominantColor();
                    title = cardCardData.getAvailability();
                    minPrice = cardCardData.getFormattedMinPrice();
                    name = cardCardData.getName();
                }
                // Each pair of bits records which way a flag went; they live only in localVal. Bit
                // 0x40, set when hasPriceRange is true, later decides whether hasMaxPrice is read.
                if ((localVal & 0x11L) != 0) {
                    if (hasPriceRange) {
                        localVal |= 0x40L;
                    } else {
                        localVal |= 0x20L;
                    }
                }
                if ((localVal & 0x11L) != 0) {
                    if (hasFinalPrice) {
                        localVal |= 0x400L;
                    } else {
                        localVal |= 0x200L;
                    }
                }
                if ((localVal & 0x11L) != 0) {
                    if (hasDiscount) {
                        localVal |= 0x10040000L;
                    } else {
                        localVal |= 0x8020000L;
                    }
                }
                if ((localVal & 0x11L) != 0) {
                    if (isNew) {
                        localVal |= 0x1000000L;
                    } else {
                        localVal |= 0x800000L;
                    }
                }
                if ((localVal & 0x11L) != 0) {
                    if (hasMinPrice) {
                        localVal |= 0x1000L;
                    } else {
                        localVal |= 0x800L;
                    }
                }
                if ((localVal & 0x11L) != 0) {
                    if (hasGroupedPrice) {
                        localVal |= 0x100L;
                    } else {
                        localVal |= 0x80L;
                    }
                }
                if ((localVal & 0x11L) != 0) {
                    if (hasPrice) {
                        localVal |= 0x4000L;
                    } else {
                        localVal |= 0x2000L;
                    }
                }
                finalPriceVisibility = (hasFinalPrice) ? View.VISIBLE : View.GONE;
                // The title shows the availability text and is hidden when the product's
                // isAvailable() is true.
                titleVisibility = (hasDiscount) ? View.GONE : View.VISIBLE;
                // The shimmer layout is shown only for products whose isNew() is true.
                shimmerVisibility = (isNew) ? View.VISIBLE : View.GONE;
                minPriceVisibility = (hasMinPrice) ? View.VISIBLE : View.GONE;
                groupedPriceVisibility = (hasGroupedPrice) ? View.VISIBLE : View.GONE;

                // The discount percent is formatted into the x_off string even when the label ends
                // up hidden.
                discountLabel = labelOne.getResources().getString(R.string.x_off, discountPercent);
                // Taken before hasPrice is combined with availability below: labelEight depends on
                // the product's hasDiscount() alone.
                priceVisibility = (hasPrice) ? View.VISIBLE : View.GONE;
            }

            // Read for a field 38 change as well, so a wishlist toggle refreshes only the
            // animation.
            if (cardCardData != null) {
                isFavorite = cardCardData.getInWishlist();
            }
        }

        // Full refresh only; the DeviceUtils.supportsAr check here matches the one that later sets
        // the animation's visibility.
        if ((localVal & 0x10L) != 0) {
            if ((localVal & 0x10L) != 0) {
                localVal |= 0x4000000L;
            }

            if ((localVal & 0x10L) != 0) {
                if (DeviceUtils.supportsAr(getRoot().getContext())) {
                    localVal |= 0x10000L;
                } else {
                    localVal |= 0x8000L;
                }
            }
        }

        // hasMaxPrice is read only when bit 0x40 was set, that is when the product has a price
        // range; otherwise it stays false.
        if ((localVal & 0x40L) != 0) {
            if (cardCardData != null) {
                hasMaxPrice = cardCardData.hasMaxPrice();
            }
        }

        // The discount label shows only when isAvailable() and hasDiscount() are both true; for
        // example, available but without a discount gives GONE.
        if ((localVal & 0x11L) != 0) {
            if (!hasDiscount) {
                hasPrice = false;
            }
            if ((localVal & 0x11L) != 0) {
                if (hasPrice) {
                    localVal |= 0x100000L;
                } else {
                    localVal |= 0x80000L;
                }
            }
            discountVisibility = (hasPrice) ? View.VISIBLE : View.GONE;
        }

        // labelFour and labelFive show only when hasPriceRange() and hasMaxPrice() are both true;
        // a range with no max price hides both.
        if ((localVal & 0x11L) != 0) {
            if (!hasPriceRange) {
                hasMaxPrice = false;
            }
            if ((localVal & 0x11L) != 0) {
                if (hasMaxPrice) {
                    localVal |= 0x400000L;
                } else {
                    localVal |= 0x200000L;
                }
            }
            maxPriceVisibility = (hasMaxPrice) ? View.VISIBLE : View.GONE;
        }

        // Text and visibility are written only when the product was replaced or a full refresh is
        // due; count and card state changes leave these views alone.
        if ((localVal & 0x11L) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
            titleText.setVisibility(titleVisibility);
            ImageBinder.BindingAdapters.loadImage(productImage, thumbnail, dominantColor);
            shimmerLayout.setVisibility(shimmerVisibility);
            TextViewBindingAdapter.setText(labelOne, discountLabel);
            labelOne.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(labelTwo, groupedPrice);
            labelTwo.setVisibility(groupedPriceVisibility);
            TextViewBindingAdapter.setText(labelThree, name);
            TextViewBindingAdapter.setText(labelFour, maxPrice);
            labelFour.setVisibility(maxPriceVisibility);
            // labelFive gets no text here; it only follows the max price visibility.
            labelFive.setVisibility(maxPriceVisibility);
            TextViewBindingAdapter.setText(labelSix, minPrice);
            labelSix.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(labelSeven, finalPrice);
            labelSeven.setVisibility(finalPriceVisibility);
            TextViewBindingAdapter.setText(labelEight, price);
            labelEight.setVisibility(priceVisibility);
        }

        // Listeners are attached only on a full refresh, because they read cardState, count and
        // cardData when clicked rather than capturing values now.
        if ((localVal & 0x10L) != 0) {
            loadingLayout.setOnClickListener(addClickListener);
            productImage.setOnClickListener(imageClickListener);
            labelNine.setOnClickListener(shareClickListener);
            animation.setOnClickListener(animationClickListener);
            animation.setVisibility((DeviceUtils.supportsAr(getRoot().getContext())) ? View.VISIBLE : View.GONE);
        }

        // The wishlist animation updates for bits 0x1, 0x8 or 0x10, using false when the product
        // is null.
        if ((localVal & 0x19L) != 0) {
            ImageBinder.BindingAdapters.setWishlistAnimation(animation, isFavorite);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0, the registered product, is watched; other ids report no change.
        switch (localFieldId) {
            case 0:
                CatalogProduct product = (CatalogProduct) object;
                result = onCardDataChange(fieldId);
        }
        return result;
    }

    public final boolean onCardDataChange(int fieldId) {
        boolean result = false;
        // Field 0 triggers a full product rebind through 0x1; field 38 triggers only the wishlist
        // refresh through 0x8; other field ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    result = true;
                }
                break;
            case 38:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    public void setCardData(CatalogProduct productData) {
        // Registering under local id 0 routes the product's later field changes into
        // onFieldChange.
        updateRegistration(0, productData);
        super.cardData = productData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCardState(CardItem cardAction) {
        super.cardState = cardAction;
        synchronized (this) {
            // No binding branch tests 0x4; the card state is read only in onClick.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer integer) {
        super.count = integer;
        synchronized (this) {
            // No binding branch tests 0x2; the count is read only by the wishlist click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CardItem localCardState;
        Integer localCount;
        CatalogProduct localCardData;
        switch (sourceId) {
            // Wishlist click: requires both the card state and the product. It passes the count's
            // int value, entity id, in-wishlist flag and wishlist item id.
            case 3:
                localCardState = cardState;
                localCount = count;
                localCardData = cardData;
                boolean cardStateNotNull = localCardState != null;

                if (cardStateNotNull) {
                    boolean cardDataNotNull = localCardData != null;
                    if (cardDataNotNull) {
                        String entityId = localCardData.getEntityId();
                        boolean cardInWishList = localCardData.getInWishlist();
                        String wishListedItemId = localCardData.getWishlistItemId();
                        localCardState.onWishlistClick(view, localCount.intValue(), entityId, cardInWishList, wishListedItemId);
                    }
                }
                break;
            // Share click: does nothing without a product or its configurable data. Otherwise it
            // shares the image gallery with the configuration id and share text, using the root
            // view's context.
            case 4:
                localCardData = cardData;
                boolean cardDataNotNull = localCardData != null;
                if (!cardDataNotNull) {
                    break;
                }
                ArrayList<MediaItem> images = localCardData.getImageGallery();
                ProductConfiguration productConfiguration = localCardData.getConfigurableData();
                boolean cardDataLet = productConfiguration != null;
                if (!cardDataLet) {
                    break;
                }
                String configurationId = productConfiguration.getId();
                String description = localCardData.getShareDesc();
                Context context = getRoot().getContext();
                ShareHelper.Companion.shareImages(context, images, configurationId, description);
                break;
            // Image click (id 2) and loading layout click (id 1) both open the product, passing
            // its entity id, name, thumbnail and dominant color.
            case 2:
                localCardState = cardState;
                localCardData = cardData;
                boolean cardStateNotNull2 = localCardState != null;
                if (!cardStateNotNull2) {
                    break;
                }

                boolean cardDataNotNull2 = localCardData != null;
                if (cardDataNotNull2) {
                    String entityId = localCardData.getEntityId();
                    String name = localCardData.getName();
                    String thumbnail = localCardData.getThumbNail();
                    String dominantColor = localCardData.getDominantColor();

                    localCardState.onProductClick(entityId, name, thumbnail, dominantColor);
                }
                break;
            case 1:
                localCardState = cardState;
                localCardData = cardData;
                boolean cardState2 = localCardState != null;
                if (!cardState2) {
                    break;
                }

                boolean cardData2 = localCardData != null;
                if (cardData2) {
                    String entityId = localCardData.getEntityId();
                    String productName = localCardData.getName();
                    String thumbnail = localCardData.getThumbNail();
                    String dominantColor = localCardData.getDominantColor();

                    localCardState.onProductClick(entityId, productName, thumbnail, dominantColor);
                }
                break;
        }
    }

    static {
        // product_image goes to slot 14 and price_ll to slot 15, which the constructor passes to
        // the base as its second shimmer layout and its price container.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.product_image, 14);
        viewsWithIds.put(R.id.price_ll, 15);
    }

}
