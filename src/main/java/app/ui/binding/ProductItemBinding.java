/*
 * Binds one CatalogProduct card: name, price texts, thumbnail, purchasable check box and wishlist
 * animation, with click handling reported to a CardItem. Setters store listItem, count or cart,
 * set a bit in dirtyFlags and request a rebind; registration slot 0 turns property changes on
 * listItem into further bits through onFieldChange and onChangeListItem. executeBindings takes and
 * clears those bits under the lock, then refreshes only the views they cover. Three ClickHandler
 * instances route taps to onClick by id, and onClick reads the current cart, count and listItem at
 * tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import in.sahit.R;

import androidx.databinding.InverseBindingListener;
import app.ui.actions.CardItem;
import app.catalog.model2.CatalogProduct;
import app.ui.callback.ClickHandler;
import app.util.DeviceUtils;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductItemBinding extends ShimmerCardBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Two views are located by id into binding slots 12 and 13, and mapBindings fills the rest
        // of the 14-slot array that the public constructor requests.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.product_image, 12);
        viewsWithIds.put(R.id.price_ll, 13);
    }

    // Writes the check box state back into listItem.isPurchasable
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = ProductItemBinding.this.checkBox.isChecked();
            CatalogProduct product = ProductItemBinding.this.listItem;
            if (product != null) {
                product.setPurchasable(checked);
            }
        }
    };
    /**
     * Bit 0x1 marks a new listItem, 0x2 count, 0x4 cart, 0x8 a change to field id 38 of listItem,
     * and 0x10 a full refresh. The initial -1 keeps hasPendingBindings true until invalidateAll
     * overwrites it with 0x10.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ZoomImageView productImage;
    // listeners
    @Nullable
    public final View.OnClickListener cardClickListener;
    @Nullable
    public final View.OnClickListener imageClickListener;
    @Nullable
    public final View.OnClickListener wishlistClickListener;

    public ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped first so that the private constructor can pass the array into the
        // superclass call, which Java requires to come before any other statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[1], (ShimmerFrameLayout) bindings[11], (LinearLayoutCompat) bindings[13],
                (MaterialCardView) bindings[0], (TextView) bindings[8], (ShimmerFrameLayout) bindings[12], (AppCompatCheckBox) bindings[10],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (LottieAnimationView) bindings[9]);
        // Clears the tag that mapBindings used to locate each view, now that the view is held in a
        // field.
        this.container.setTag(null);
        this.productImage = (ZoomImageView) bindings[2];
        this.productImage.setTag(null);
        this.shimmerView.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.checkBox.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.animationView.setTag(null);
        // Storing this binding on the root under the dataBinding id lets code that holds only the
        // root view retrieve it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1, 2 and 3 are the callbackId values onClick switches on: card container, product
        // image and wishlist animation.
        cardClickListener = new ClickHandler(this, 1);
        imageClickListener = new ClickHandler(this, 2);
        wishlistClickListener = new ClickHandler(this, 3);
        // Replaces the all-ones initial flags with 0x10, so the first executeBindings attaches
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void setListItem(@Nullable final CatalogProduct listItem) {
        // Registering in slot 0 makes property changes of this product reach onFieldChange with
        // localFieldId 0; passing null drops the previous registration.
        updateRegistration(0, listItem);
        this.listItem = listItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Maps a listItem property id to a dirty bit: id 0 marks the whole item (0x1) and id 38 only
     * the wishlist state (0x8); any other id returns false and schedules nothing. Example: a
     * change with id 38 sets 0x8, so the next executeBindings reruns only setWishlistAnimation and
     * leaves every text untouched.
     */
    public final boolean onChangeListItem(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        if (fieldId == 38) {
            synchronized (this) {
                dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending partial bits, but 0x10 alone still falls
            // inside both the 0x11 and 0x19 masks, so every view is refreshed.
            dirtyFlags = 16;
        }

        requestRebind();
    }

    /**
     * No mask in executeBindings includes 0x2, so a new count updates no view; it is read only
     * when the wishlist animation is tapped.
     */
    @Override
    public void setCount(@Nullable final Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Bit 0x4 likewise triggers no view update, and a new cart takes effect on the next tap
     * because onClick reads the field directly.
     */
    @Override
    public void setCart(@Nullable final CardItem cart) {
        this.cart = cart;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any localFieldId other than 0 falls through to false.
                CatalogProduct changedItem = (CatalogProduct) object;
                return onChangeListItem(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change made while the views are
        // being updated sets fresh bits and causes another pass, rather than being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CatalogProduct listItem = this.listItem;
        boolean checkBoxIsPurchasable;
        String titleTextGroupedPrice;
        String dateTextFormattedMinPrice;
        String checkBoxName;
        int shimmerViewVisibility;
        String productImageThumbNail;
        String subtitleTextFormattedMaxPrice;
        int subtitleTextVisibility;
        boolean listItemInWishlist;
        String statusTextFormattedPrice;
        int titleTextVisibility;
        int statusTextVisibility;
        String productImageDominantColor;
        int timeTextVisibility;
        String timeTextFormattedFinalPrice;
        int dateTextVisibility;
        // Mask 0x19 covers a new item, a wishlist-field change and a full refresh. The inner 0x11
        // test narrows this to the cases where texts, image and visibilities must be recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean listItemHasMaxPrice;
                boolean listItemHasNoPrice;
                boolean listItemIsNew;
                boolean listItemHasMinPrice;
                boolean listItemHasGroupedPrice;
                boolean listItemHasDiscount;
                // A null product yields null texts and false flags, which hides every price view.
                if (listItem != null) {
                    checkBoxIsPurchasable = listItem.isPurchasable();
                    listItemHasMaxPrice = listItem.hasMaxPrice();
                    titleTextGroupedPrice = listItem.getGroupedPrice();
                    listItemHasNoPrice = listItem.hasNoPrice();
                    timeTextFormattedFinalPrice = listItem.getFormattedFinalPrice();
                    productImageThumbNail = listItem.getThumbNail();
                    statusTextFormattedPrice = listItem.getFormattedPrice();
                    subtitleTextFormattedMaxPrice = listItem.getFormattedMaxPrice();
                    listItemIsNew = listItem.isNew();
                    listItemHasMinPrice = listItem.hasMinPrice();
                    listItemHasGroupedPrice = listItem.hasGroupedPrice();
                    listItemHasDiscount = listItem.hasDiscount();
                    productImageDominantColor = listItem.getDominantColor();
                    dateTextFormattedMinPrice = listItem.getFormattedMinPrice();
                    checkBoxName = listItem.getName();
                } else {
                    checkBoxName = null;
                    dateTextFormattedMinPrice = null;
                    productImageThumbNail = null;
                    statusTextFormattedPrice = null;
                    listItemIsNew = false;
                    listItemHasMinPrice = false;
                    titleTextGroupedPrice = null;
                    subtitleTextFormattedMaxPrice = null;
                    timeTextFormattedFinalPrice = null;
                    checkBoxIsPurchasable = false;
                    listItemHasMaxPrice = false;
                    listItemHasNoPrice = false;
                    listItemHasGroupedPrice = false;
                    listItemHasDiscount = false;
                    productImageDominantColor = null;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (listItemHasMaxPrice) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (listItemHasNoPrice) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (listItemIsNew) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (listItemHasMinPrice) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (listItemHasGroupedPrice) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (listItemHasDiscount) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Each flag switches one view between VISIBLE and GONE. For example, hasMaxPrice
                // true with hasDiscount false shows subtitleText, and priceText with it, while
                // statusText is hidden.
                subtitleTextVisibility = listItemHasMaxPrice ? View.VISIBLE : View.GONE;
                timeTextVisibility = listItemHasNoPrice ? View.VISIBLE : View.GONE;
                shimmerViewVisibility = listItemIsNew ? View.VISIBLE : View.GONE;
                dateTextVisibility = listItemHasMinPrice ? View.VISIBLE : View.GONE;
                titleTextVisibility = listItemHasGroupedPrice ? View.VISIBLE : View.GONE;
                statusTextVisibility = listItemHasDiscount ? View.VISIBLE : View.GONE;
            } else {
                subtitleTextFormattedMaxPrice = null;
                timeTextFormattedFinalPrice = null;
                checkBoxName = null;
                dateTextFormattedMinPrice = null;
                productImageThumbNail = null;
                timeTextVisibility = 0;
                shimmerViewVisibility = 0;
                dateTextVisibility = 0;
                titleTextGroupedPrice = null;
                statusTextFormattedPrice = null;
                subtitleTextVisibility = 0;
                checkBoxIsPurchasable = false;
                titleTextVisibility = 0;
                statusTextVisibility = 0;
                productImageDominantColor = null;
            }
            // The wishlist state is read on every pass within the 0x19 mask, including a
            // wishlist-only change.
            if (listItem != null) {
                listItemInWishlist = listItem.getInWishlist();
            } else {
                listItemInWishlist = false;
            }
        } else {
            titleTextVisibility = 0;
            subtitleTextFormattedMaxPrice = null;
            timeTextFormattedFinalPrice = null;
            checkBoxName = null;
            dateTextFormattedMinPrice = null;
            productImageThumbNail = null;
            timeTextVisibility = 0;
            shimmerViewVisibility = 0;
            dateTextVisibility = 0;
            titleTextGroupedPrice = null;
            productImageDominantColor = null;
            subtitleTextVisibility = 0;
            checkBoxIsPurchasable = false;
            statusTextVisibility = 0;
            statusTextFormattedPrice = null;
            listItemInWishlist = false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= 0x100000L;
            if (DeviceUtils.isTablet(getRoot().getContext())) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh, because the listener objects never
            // change after construction.
            this.container.setOnClickListener(cardClickListener);
            this.productImage.setOnClickListener(imageClickListener);
            // No separate change listener is installed; checkedListener runs on each check change
            // and copies the state into listItem.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
            this.animationView.setOnClickListener(wishlistClickListener);
            // The wishlist animation is shown only when DeviceUtils.isTablet reports true for the
            // root view's context, and this is checked once per full refresh.
            this.animationView.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The image loader receives the thumbnail together with the dominant colour; both are
            // null when there is no product.
            ImageBinder.BindingAdapters.loadImage(this.productImage, productImageThumbNail, productImageDominantColor);
            this.shimmerView.setVisibility(shimmerViewVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleTextGroupedPrice);
            this.titleText.setVisibility(titleTextVisibility);
            // When the state differs, setting it fires checkedListener, which writes back the
            // value just read from listItem, so the write-back does not loop.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxIsPurchasable);
            TextViewBindingAdapter.setText(this.checkBox, checkBoxName);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextFormattedMaxPrice);
            this.subtitleText.setVisibility(subtitleTextVisibility);
            // priceText shares subtitleText's visibility, so both views follow hasMaxPrice.
            this.priceText.setVisibility(subtitleTextVisibility);
            TextViewBindingAdapter.setText(this.dateText, dateTextFormattedMinPrice);
            this.dateText.setVisibility(dateTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, timeTextFormattedFinalPrice);
            this.timeText.setVisibility(timeTextVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusTextFormattedPrice);
            this.statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for a new item, a full refresh or a field-38 change, which keeps the animation
            // in step with getInWishlist.
            ImageBinder.BindingAdapters.setWishlistAnimation(this.animationView, listItemInWishlist);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        boolean hasCart;
        boolean hasItem;
        CardItem cart;
        CatalogProduct item;
        // Cases 1 and 2 (card and image) open the product, and case 3 handles the wishlist. Each
        // case needs both cart and listItem to be non-null; otherwise the tap is ignored.
        switch (callbackId) {
            case 1: {
                cart = this.cart;
                if (cart != null) {
                    hasCart = true;
                } else {
                    hasCart = false;
                }

                item = this.listItem;
                if (item != null) {
                    hasItem = true;
                } else {
                    hasItem = false;
                }

                if (hasCart && hasItem) {
                    cart.onProductClick(item.getEntityId(), item.getName(), item.getThumbNail(), item.getDominantColor());
                }

                return;
            }

            case 2: {
                cart = this.cart;
                if (cart != null) {
                    hasCart = true;
                } else {
                    hasCart = false;
                }

                item = this.listItem;
                if (item != null) {
                    hasItem = true;
                } else {
                    hasItem = false;
                }

                if (hasCart && hasItem) {
                    // An image tap behaves exactly like a card tap.
                    cart.onProductClick(item.getEntityId(), item.getName(), item.getThumbNail(), item.getDominantColor());
                }

                return;
            }

            case 3: {
                cart = this.cart;
                Integer count = this.count;
                item = this.listItem;
                if (cart != null) {
                    hasCart = true;
                } else {
                    hasCart = false;
                }

                if (item != null) {
                    hasItem = true;
                } else {
                    hasItem = false;
                }

                if (hasCart && hasItem) {
                    // safeUnbox turns a null count into 0. The clicked view is passed along with
                    // the product's id, its current wishlist state and its wishlist item id.
                    cart.onWishlistClick(view, ViewDataBinding.safeUnbox(count), item.getEntityId(), item.getInWishlist(), item.getWishlistItemId());
                }

                return;
            }

            default:
        }
    }

}
