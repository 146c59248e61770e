/*
 * Binds a product card to a CatalogProduct, a CardItem and a list position, and dispatches the
 * card's five click targets. setProductModel registers the model as observed field 0, so its
 * change notifications arrive through onFieldChange and set either the full model bit or the
 * wishlist bit. The cart and position setters set their own bits but cause no view updates.
 * executeBindings takes and clears the flags under the lock, derives texts and visibilities, and
 * writes them to the views in groups gated by bit masks. Listeners are attached on a full bind
 * only and read cartModel, productModel and position when a click happens.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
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

public class ProductItemBinding2 extends ShimmerLoadingBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The product_image and price_ll views are located by these ids and stored at indexes 18
        // and 19 of the 20-slot array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 18);
        sViewsWithIds.put(R.id.price_ll, 19);
    }

    @NonNull
    public final ZoomImageView productImage;
    @NonNull
    public final MaterialCardView cardView;
    @Nullable
    public final View.OnClickListener callbackOne;
    @Nullable
    public final View.OnClickListener callbackTwo;
    @Nullable
    public final View.OnClickListener callbackThree;
    @Nullable
    public final View.OnClickListener callbackFour;
    @Nullable
    public final View.OnClickListener callbackFive;
    // dirty bits: 0x1 productModel, 0x2 position, 0x4 cartModel, 0x8 wishlist state of productModel, 0x10 all
    public long mDirtyFlags = -1L;

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Most views go to the superclass constructor; this class keeps only the ZoomImageView at
        // index 1 and the MaterialCardView at index 2 as its own fields.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[5], (RelativeLayout) bindings[0], (ShimmerFrameLayout) bindings[17],
                (AppCompatTextView) bindings[16], (LinearLayoutCompat) bindings[19], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[11], (ShimmerFrameLayout) bindings[18], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[14], (ImageView) bindings[3], (LottieAnimationView) bindings[12]);
        // Tags are cleared on the bound views, and the root is tagged with this binding under the
        // data-binding id.
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.productImage = (ZoomImageView) bindings[1];
        this.productImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.shimmer.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.labelTen.setTag(null);
        this.labelEleven.setTag(null);
        this.iconView.setTag(null);
        this.animationView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids and their targets: 1 is a product click from the container, 2 a product click
        // from the image, 3 a quantity change from the card, 4 a wishlist toggle from the
        // animation view, and 5 image sharing from labelEleven.
        this.callbackOne = new ClickHandler(this, 4);
        this.callbackTwo = new ClickHandler(this, 1);
        this.callbackThree = new ClickHandler(this, 5);
        this.callbackFour = new ClickHandler(this, 2);
        this.callbackFive = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all bit 0x10 and discards single bits, since executeBindings treats
            // 0x10 as covering every group.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by setProductModel; changes from any other local
        // id are ignored.
        switch (localFieldId) {
            case 0: {
                CatalogProduct changedModel = (CatalogProduct) object;
                return onChangeProductModel(fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1, which re-reads the whole model; field id 38 sets bit 0x8, which
     * only refreshes the wishlist animation; any other id returns false and schedules nothing.
     */
    public final boolean onChangeProductModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together keeps a concurrent setter's bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CatalogProduct productModel = this.productModel;
        boolean productModelIsSale;
        String productModelRegularPrice;
        boolean productModelIsNewProduct;
        String productModelThumbNail;
        String productModelPriceRange;
        boolean productModelHasSpecialPrice;
        int titleVisibility;
        int iconVisibility;
        int bottomLabelVisibility;
        int shimmerVisibility;
        int availabilityVisibility;
        int specialPriceVisibility;
        String productModelName;
        String productModelRating;
        String productModelTitle;
        boolean productModelInWishlist;
        String productModelSpecialPrice;
        int regularPriceVisibility;
        String productModelDominantColor;
        String productModelBottomLabel;
        int cardVisibility;
        String discountText;
        String productModelAvailability;

        // 0x19 covers the model, wishlist and all bits, and the inner 0x11 test narrows this to a
        // full model re-read. Example: a wishlist-only change leaves the flags at 0x8, so the
        // getters below are skipped and only getInWishlist() is read.
        if ((dirtyFlags & 0x19L) != 0L) {
            long productModelDirty = dirtyFlags & 0x11L;
            if (productModelDirty != 0L) {
                boolean productModelHasIcon;
                boolean productModelHasBottomLabel;
                boolean productModelIsCardVisible;
                boolean productModelIsImpression;
                boolean productModelIsAvailable;
                boolean productModelHasRegularPrice;
                String productModelDiscountPercent;
                // A null model gives null texts and false flags, which hide every view whose
                // visibility depends on a flag, except titleView, whose test is inverted and so
                // becomes VISIBLE.
                if (productModel != null) {
                    productModelIsSale = productModel.hasMaxPrice();
                    productModelHasIcon = productModel.isSpecial();
                    productModelRegularPrice = productModel.getFormattedPrice();
                    productModelHasBottomLabel = productModel.hasGroupedPrice();
                    productModelIsNewProduct = productModel.isAvailable();
                    productModelBottomLabel = productModel.getGroupedPrice();
                    productModelThumbNail = productModel.getThumbNail();
                    productModelSpecialPrice = productModel.getFormattedFinalPrice();
                    productModelPriceRange = productModel.getFormattedMaxPrice();
                    productModelIsImpression = productModel.isNew();
                    // cardView visibility follows DeviceUtils.isLoggedIn for the root's context,
                    // not any product field.
                    productModelIsCardVisible = DeviceUtils.isLoggedIn(getRoot().getContext());
                    productModelRating = productModel.getRating();
                    productModelIsAvailable = productModel.isAvailable();
                    // hasNoPrice() is negated, so labelThree shows the regular price only when
                    // hasNoPrice() is false.
                    productModelHasRegularPrice = !productModel.hasNoPrice();
                    productModelDiscountPercent = productModel.getDiscountPercent();
                    productModelHasSpecialPrice = productModel.hasDiscount();
                    productModelDominantColor = productModel.getDominantColor();
                    productModelTitle = productModel.getAvailability();
                    productModelAvailability = productModel.getAvailability();
                    productModelName = productModel.getName();
                } else {
                    productModelName = null;
                    productModelRegularPrice = null;
                    productModelSpecialPrice = null;
                    productModelPriceRange = null;
                    productModelBottomLabel = null;
                    productModelThumbNail = null;
                    productModelDiscountPercent = null;
                    productModelRating = null;
                    productModelDominantColor = null;
                    productModelTitle = null;
                    productModelAvailability = null;
                    productModelIsCardVisible = false;
                    productModelHasIcon = false;
                    productModelIsSale = false;
                    productModelIsNewProduct = false;
                    productModelHasBottomLabel = false;
                    productModelIsImpression = false;
                    productModelIsAvailable = false;
                    productModelHasRegularPrice = false;
                    productModelHasSpecialPrice = false;
                }
                if (productModelDirty != 0L) {
                    // Bit 0x40 is set exactly when hasMaxPrice() is true, and it gates the
                    // hasPriceRange() read further down.
                    dirtyFlags |= productModelIsSale ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= productModelHasIcon ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= productModelHasBottomLabel ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= productModelIsNewProduct ? (0x400000L | 0x100000000L) : (0x200000L | 0x80000000L);
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= productModelIsImpression ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= productModelIsCardVisible ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= productModelIsAvailable ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= productModelHasRegularPrice ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= productModelHasSpecialPrice ? 0x40000L : 0x20000L;
                }
                iconVisibility = productModelHasIcon ? View.VISIBLE : View.GONE;
                bottomLabelVisibility = productModelHasBottomLabel ? View.VISIBLE : View.GONE;
                // Inverted relative to its neighbours: titleView, which shows getAvailability(),
                // is GONE when isAvailable() is true and VISIBLE otherwise.
                titleVisibility = productModelIsNewProduct ? View.GONE : View.VISIBLE;
                shimmerVisibility = productModelIsImpression ? View.VISIBLE : View.GONE;
                cardVisibility = productModelIsCardVisible ? View.VISIBLE : View.GONE;
                availabilityVisibility = productModelIsAvailable ? View.VISIBLE : View.GONE;
                regularPriceVisibility = productModelHasRegularPrice ? View.VISIBLE : View.GONE;
                // Formats the x_off string resource with getDiscountPercent(); labelTwo stays
                // hidden unless the discount test below passes.
                discountText = this.labelTwo.getResources().getString(R.string.x_off, productModelDiscountPercent);
                specialPriceVisibility = productModelHasSpecialPrice ? View.VISIBLE : View.GONE;
            } else {
                discountText = null;
                productModelRegularPrice = null;
                productModelSpecialPrice = null;
                productModelPriceRange = null;
                productModelBottomLabel = null;
                productModelThumbNail = null;
                productModelName = null;
                productModelRating = null;
                productModelDominantColor = null;
                productModelTitle = null;
                productModelAvailability = null;
                cardVisibility = 0;
                iconVisibility = 0;
                bottomLabelVisibility = 0;
                titleVisibility = 0;
                productModelIsSale = false;
                productModelIsNewProduct = false;
                shimmerVisibility = 0;
                availabilityVisibility = 0;
                regularPriceVisibility = 0;
                specialPriceVisibility = 0;
                productModelHasSpecialPrice = false;
            }
            // The wishlist state is read on both the full and the wishlist-only paths, so a bit
            // 0x8 change still reaches the animation at the end.
            if (productModel != null) {
                productModelInWishlist = productModel.getInWishlist();
            } else {
                productModelInWishlist = false;
            }
        } else {
            productModelDominantColor = null;
            productModelTitle = null;
            productModelAvailability = null;
            discountText = null;
            productModelName = null;
            productModelRegularPrice = null;
            productModelPriceRange = null;
            productModelThumbNail = null;
            productModelSpecialPrice = null;
            productModelBottomLabel = null;
            productModelRating = null;
            shimmerVisibility = 0;
            titleVisibility = 0;
            regularPriceVisibility = 0;
            cardVisibility = 0;
            productModelIsSale = false;
            productModelIsNewProduct = false;
            productModelInWishlist = false;
            productModelHasSpecialPrice = false;
            iconVisibility = 0;
            bottomLabelVisibility = 0;
            availabilityVisibility = 0;
            specialPriceVisibility = 0;
        }
        long rootDirty = dirtyFlags & 0x10L;
        if (rootDirty != 0L) {
            if (rootDirty != 0L) {
                dirtyFlags |= 0x40000000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? 0x100000L : 0x80000L;
            }
        }
        // the price range is only read when the product is on sale
        boolean productModelHasPriceRange;
        if ((dirtyFlags & 0x40L) != 0L && productModel != null) {
            productModelHasPriceRange = productModel.hasPriceRange();
        } else {
            productModelHasPriceRange = false;
        }
        // Example: isAvailable() true and hasDiscount() true make the discount label VISIBLE; if
        // either is false, it is GONE.
        long discountDirty = dirtyFlags & 0x11L;
        int discountVisibility;
        if (discountDirty != 0L) {
            boolean showDiscount = productModelIsNewProduct && productModelHasSpecialPrice;
            if (discountDirty != 0L) {
                dirtyFlags |= showDiscount ? 0x1000000L : 0x800000L;
            }
            discountVisibility = showDiscount ? View.VISIBLE : View.GONE;
        } else {
            discountVisibility = 0;
        }
        long priceRangeDirty = dirtyFlags & 0x11L;
        int priceRangeVisibility;
        if (priceRangeDirty != 0L) {
            // Example: hasMaxPrice() true and hasPriceRange() true show labelFive and labelSix;
            // with hasMaxPrice() false, bit 0x40 stays clear, hasPriceRange() is not called and
            // both labels are GONE.
            boolean showPriceRange = productModelIsSale && productModelHasPriceRange;
            if (priceRangeDirty != 0L) {
                dirtyFlags |= showPriceRange ? 0x4000000L : 0x2000000L;
            }
            priceRangeVisibility = showPriceRange ? View.VISIBLE : View.GONE;
        } else {
            priceRangeVisibility = 0;
        }
        // Every model-derived text and visibility is written only on a model or full change, never
        // on a position, cart or wishlist-only change.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, productModelTitle);
            this.titleView.setVisibility(titleVisibility);
            ImageBinder.BindingAdapters.loadImage(this.productImage, productModelThumbNail, productModelDominantColor);
            this.cardView.setVisibility(cardVisibility);
            this.shimmer.setVisibility(shimmerVisibility);
            TextViewBindingAdapter.setText(this.labelTwo, discountText);
            this.labelTwo.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.labelThree, productModelRegularPrice);
            this.labelThree.setVisibility(regularPriceVisibility);
            TextViewBindingAdapter.setText(this.labelFour, productModelName);
            TextViewBindingAdapter.setText(this.labelFive, productModelPriceRange);
            this.labelFive.setVisibility(priceRangeVisibility);
            this.labelSix.setVisibility(priceRangeVisibility);
            TextViewBindingAdapter.setText(this.labelSeven, productModelAvailability);
            this.labelSeven.setVisibility(availabilityVisibility);
            TextViewBindingAdapter.setText(this.labelEight, productModelBottomLabel);
            this.labelEight.setVisibility(bottomLabelVisibility);
            TextViewBindingAdapter.setText(this.labelNine, productModelRating);
            TextViewBindingAdapter.setText(this.labelTen, productModelSpecialPrice);
            this.labelTen.setVisibility(specialPriceVisibility);
            this.iconView.setVisibility(iconVisibility);
        }
        // On a full bind the listeners are attached, labelOne and labelNine are set GONE, and the
        // wishlist animation view is shown only when DeviceUtils.isWishlistEnabled is true for the
        // root's context.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.container.setOnClickListener(this.callbackTwo);
            this.productImage.setOnClickListener(this.callbackFour);
            this.cardView.setOnClickListener(this.callbackFive);
            this.labelOne.setVisibility(View.GONE);
            this.labelNine.setVisibility(View.GONE);
            this.labelEleven.setOnClickListener(this.callbackThree);
            this.animationView.setOnClickListener(this.callbackOne);
            this.animationView.setVisibility(DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        // Runs for model, wishlist and full changes; with a null model the animation receives
        // false.
        if ((dirtyFlags & 0x19L) != 0L) {
            ImageBinder.BindingAdapters.setWishlistAnimation(this.animationView, productModelInWishlist);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case needs its model fields to be non-null and otherwise does nothing; ids outside
        // 1 to 5 are ignored.
        switch (sourceId) {
            case 1: {
                CardItem cartModel = this.cartModel;
                CatalogProduct productModel = this.productModel;
                if (cartModel != null && productModel != null) {
                    // The container and the image (ids 1 and 2) raise the same onProductClick with
                    // entity id, name, thumbnail and dominant color.
                    cartModel.onProductClick(productModel.getEntityId(), productModel.getName(), productModel.getThumbNail(), productModel.getDominantColor());
                }
                break;
            }
            case 5: {
                CatalogProduct productModel = this.productModel;
                if (productModel != null) {
                    ArrayList<MediaItem> productModelImageGallery = productModel.getImageGallery();
                    ProductConfiguration productModelConfigurableData = productModel.getConfigurableData();
                    // Sharing needs configurable data for its id; without it the click does
                    // nothing, and cartModel is not consulted.
                    if (productModelConfigurableData != null) {
                        String productModelConfigurableDataId = productModelConfigurableData.getId();
                        String productModelShareDesc = productModel.getShareDesc();
                        Context context = getRoot().getContext();
                        ShareHelper.Companion.shareImages(context, productModelImageGallery, productModelConfigurableDataId, productModelShareDesc);
                    }
                }
                break;
            }
            case 2: {
                CardItem cartModel = this.cartModel;
                CatalogProduct productModel = this.productModel;
                if (cartModel != null && productModel != null) {
                    cartModel.onProductClick(productModel.getEntityId(), productModel.getName(), productModel.getThumbNail(), productModel.getDominantColor());
                }
                break;
            }
            case 3: {
                CardItem cartModel = this.cartModel;
                CatalogProduct productModel = this.productModel;
                if (cartModel != null && productModel != null) {
                    // Passes getMaxAddToCartQty() of the product bound at click time.
                    cartModel.onQuantityChange(productModel.getMaxAddToCartQty());
                }
                break;
            }
            case 4: {
                CardItem cartModel = this.cartModel;
                Integer position = this.position;
                CatalogProduct productModel = this.productModel;
                if (cartModel != null && productModel != null) {
                    String productModelEntityId = productModel.getEntityId();
                    boolean productModelInWishlist = productModel.getInWishlist();
                    String productModelWishlistItemId = productModel.getWishlistItemId();
                    // position must be non-null here, because intValue() unboxes it; the clicked
                    // view, the current wishlist state and the wishlist item id go along with it.
                    cartModel.onWishlistClick(callbackArg_0, position.intValue(), productModelEntityId, productModelInWishlist, productModelWishlistItemId);
                }
                break;
            }
        }
    }

    @Override
    public void setCartModel(@Nullable CardItem cartModel) {
        // Bit 0x4 updates no view during executeBindings; the new CardItem is used from the next
        // click.
        this.cartModel = cartModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProductModel(@Nullable CatalogProduct productModel) {
        // Re-registers observed field 0 before storing the model, so change notifications from the
        // newly bound model reach onFieldChange.
        updateRegistration(0, productModel);
        this.productModel = productModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Like the cart model, position updates no view; only the wishlist click reads it.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
}
