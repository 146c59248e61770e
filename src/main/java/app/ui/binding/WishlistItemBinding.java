/*
 * Binds one wishlist entry into a card: title, thumbnail, final and old prices with a discount
 * label, quantity, an options button, a comment icon and a move-to-cart text. Six tap targets are
 * turned into calls on WishListActions or a network request. The item is observed, so its own
 * property changes come back through onFieldChange and set narrow dirty bits instead of rebinding
 * everything. Dirty bits are 1 for item replaced, 2 for count, 4 for actions, 8 and 16 for item
 * field changes, and 32 for full invalidation. executeBindings clears them, adds branch bits from
 * 64 upward locally, and updates each group of views only when its mask matches.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.activities.MyWishListActivity;

import in.sahit.R;

import java.util.ArrayList;

import app.network.ApiClient;
import app.ui.callback.ClickHandler;
import app.home.ResponseBase;
import app.order.model2.OptionsItem;
import app.order.model2.WishListItem;
import app.ui.actions.CartObserver;
import app.ui.actions.QtyChangeHandler;
import app.ui.actions.WishListActions;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;

public class WishlistItemBinding extends PriceBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Layout ids mapped to slots 13, 14 and 15 of the bindings array; these views are handed to
     * the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final MaterialCardView cardView;

    public final LinearLayoutCompat productLayout;

    public final LinearLayoutCompat qtyLayout;

    public final AppCompatTextView qtyText;

    public final AppCompatTextView moveToCartText;

    public final AppCompatImageView thumbnailImage;

    public final AppCompatImageView removeButton;

    public final AppCompatImageView optionsButton;

    public final AppCompatTextView finalPriceText;

    public final AppCompatImageView commentButton;

    public final View.OnClickListener commentClickListener;

    public final View.OnClickListener productClickListener;

    public final View.OnClickListener quantityClickListener;

    public final View.OnClickListener removeClickListener;

    public final View.OnClickListener moveToCartClickListener;

    public final View.OnClickListener optionsClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 13);
        sViewsWithIds.put(R.id.product_image, 14);
        sViewsWithIds.put(R.id.price_ll, 15);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every group mask (33, 41, 49, 57), so a full invalidation
            // refreshes all views and also reattaches the fixed listeners.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Only local id 0 is registered, by setProductModel for the item, so any other id is
        // ignored.
        if (i2 != 0) {
            return false;
        }
        WishListItem wishListItem = (WishListItem) obj;
        return onFieldChange(i3);
    }

    @Override // app.ui.binding.PriceBinding
    public void setProductModel(WishListItem wishListItem) {
        // Registers the new item under local id 0 so its property changes reach onFieldChange; the
        // data binding library drops the listener on a previously registered item.
        updateRegistration(0, wishListItem);
        this.productModel = wishListItem;
        synchronized (this) {
            // Bit 1 falls in every group mask, so a new item refreshes all its views but not the
            // fixed listeners, which need bit 32.
            this.mDirtyFlags = 1L | this.mDirtyFlags;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public WishlistItemBinding(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots, 0 to 15; slots 13 to 15 are the ids listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private WishlistItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (RelativeLayout) bindings[13], (LinearLayoutCompat) bindings[15], (AppCompatTextView) bindings[4], (ShimmerFrameLayout) bindings[14], (AppCompatTextView) bindings[9], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.productLayout = (LinearLayoutCompat) bindings[1];
        this.productLayout.setTag(null);
        this.qtyLayout = (LinearLayoutCompat) bindings[10];
        this.qtyLayout.setTag(null);
        this.qtyText = (AppCompatTextView) bindings[11];
        this.qtyText.setTag(null);
        this.moveToCartText = (AppCompatTextView) bindings[12];
        this.moveToCartText.setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[2];
        this.thumbnailImage.setTag(null);
        this.removeButton = (AppCompatImageView) bindings[3];
        this.removeButton.setTag(null);
        this.optionsButton = (AppCompatImageView) bindings[5];
        this.optionsButton.setTag(null);
        this.finalPriceText = (AppCompatTextView) bindings[6];
        this.finalPriceText.setTag(null);
        this.commentButton = (AppCompatImageView) bindings[8];
        this.commentButton.setTag(null);
        // These three are inherited fields, filled by the superclass constructor.
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.oldPriceText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener ids: 1 product, 2 remove, 3 options, 4 comment, 5 quantity, 6 move to cart;
        // onClick dispatches on them.
        this.commentClickListener = new ClickHandler(this, 4);
        this.productClickListener = new ClickHandler(this, 1);
        this.quantityClickListener = new ClickHandler(this, 5);
        this.removeClickListener = new ClickHandler(this, 2);
        this.moveToCartClickListener = new ClickHandler(this, 6);
        this.optionsClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WishListItem wishListItem = this.productModel;
        String thumbNail;
        String dominantColor;
        int discountVisibility;
        String description;
        boolean descriptionIsNull;
        String qty;
        String formattedPrice;
        String formattedFinalPrice;
        String discountLabel;
        int optionsVisibility;
        boolean available;
        boolean commentIsEmpty;
        String name;
        // Mask 57 = 32|16|8|1: the block runs when any item-derived value may have changed, while
        // count (2) or actions (4) alone skip it.
        if ((j2 & 57) != 0) {
            // Mask 33, set when the item is replaced or on a full refresh, gates the price, name,
            // image, availability and options values.
            long j3 = j2 & 33;
            if (j3 != 0) {
                ArrayList<OptionsItem> options;
                String discountPercent;
                boolean hasSpecialPrice;
                if (wishListItem != null) {
                    available = wishListItem.getAvailable();
                    formattedFinalPrice = wishListItem.getFormattedFinalPrice();
                    thumbNail = wishListItem.getThumbNail();
                    formattedPrice = wishListItem.getFormattedPrice();
                    options = wishListItem.getOptions();
                    double hundred = 100;
                    double priceRatio = wishListItem.getFinalPrice() / wishListItem.getPrice();
                    // The percent truncates toward zero: price 200 and final price 150 give ratio
                    // 0.75, 100 - 75 = 25, so "25%"; price 180 and final price 120 give 33.33…,
                    // shown as "33%".
                    discountPercent = String.valueOf((int) (hundred - priceRatio * hundred)) + "%";
                    double finalPrice = wishListItem.getFinalPrice();
                    // The discount shows only for a non-zero final price below the list price
                    // while getInRange is true; with a price of 0, this is false for any
                    // non-negative final price, so the label stays hidden.
                    hasSpecialPrice = finalPrice != 0.0d && finalPrice < wishListItem.getPrice() && wishListItem.getInRange();
                    dominantColor = wishListItem.getDominantColor();
                    name = wishListItem.getName();
                } else {
                    discountPercent = null;
                    dominantColor = null;
                    name = null;
                    options = null;
                    thumbNail = null;
                    formattedPrice = null;
                    formattedFinalPrice = null;
                    hasSpecialPrice = false;
                    available = false;
                }
                if (j3 != 0) {
                    // Branch bits above 32 record which path this pass took; of these, only 16384
                    // (not available) and 64 (description present) are read later.
                    j2 = available ? j2 | 32768 : j2 | 16384;
                }
                if ((j2 & 33) != 0) {
                    j2 = hasSpecialPrice ? j2 | 2048 : j2 | 1024;
                }
                Resources resources = this.priceText.getResources();
                Object[] objArr = new Object[1];
                commentIsEmpty = false;
                objArr[0] = discountPercent;
                // The label is formatted even when it will be hidden, with a null percent when
                // there is no item.
                discountLabel = resources.getString(R.string.x_off, objArr);
                discountVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
                // A null options list counts as empty and hides the options button.
                boolean hasOptions = (options != null ? options.size() : 0) > 0;
                optionsVisibility = hasOptions ? View.VISIBLE : View.GONE;
                j2 = (j2 & 33) != 0 ? hasOptions ? j2 | 512 : j2 | 256 : j2;
            } else {
                commentIsEmpty = false;
                discountLabel = null;
                dominantColor = null;
                name = null;
                thumbNail = null;
                formattedPrice = null;
                formattedFinalPrice = null;
                // Zero is View.VISIBLE, but these visibilities are applied only under mask 33,
                // which this branch excludes.
                optionsVisibility = 0;
                discountVisibility = 0;
                available = false;
            }
            // Mask 41 = 32|8|1: the item, its field 45 or a full refresh can change the
            // description that drives the comment icon.
            long j4 = j2 & 41;
            if (j4 != 0) {
                description = wishListItem != null ? wishListItem.getDescription() : null;
                descriptionIsNull = description == null;
                if (j4 != 0) {
                    j2 = descriptionIsNull ? j2 | 128 : j2 | 64;
                }
            } else {
                description = null;
                descriptionIsNull = false;
            }
            // Mask 49 = 32|16|1 also covers quantity changes reported as field 30.
            qty = ((j2 & 49) == 0 || wishListItem == null) ? null : wishListItem.getQty();
        } else {
            commentIsEmpty = false;
            qty = null;
            formattedFinalPrice = null;
            dominantColor = null;
            discountLabel = null;
            description = null;
            thumbNail = null;
            name = null;
            formattedPrice = null;
            available = false;
            optionsVisibility = 0;
            discountVisibility = 0;
            descriptionIsNull = false;
        }
        // Bit 64 is set only when a description exists, so isEmpty is never called on null.
        if ((j2 & 64) != 0 && description != null) {
            commentIsEmpty = description.isEmpty();
        }
        // Bit 16384 marks an unavailable item, whose getAvailability text becomes the button text;
        // an available item has the move_to_cart string put in its place below.
        String cartButtonText = ((j2 & 16384) == 0 || wishListItem == null) ? null : wishListItem.getAvailability();
        long j5 = j2 & 41;
        Drawable drawable;
        if (j5 != 0) {
            // Null and empty descriptions both give the blank comment icon; any other text gives
            // the filled one.
            if (descriptionIsNull) {
                commentIsEmpty = true;
            }
            j2 = j5 != 0 ? commentIsEmpty ? j2 | 8192 : j2 | 4096 : j2;
            drawable = ViewDataBinding.getDrawableFromResource(this.commentButton, commentIsEmpty ? R.drawable.ic_comment_blank : R.drawable.ic_comment_filled);
        } else {
            drawable = null;
        }
        long j6 = j2 & 33;
        if (j6 != 0) {
            if (available) {
                cartButtonText = this.moveToCartText.getResources().getString(R.string.move_to_cart);
            }
        } else {
            // Without mask 33 the move-to-cart block below is skipped, so this null is never
            // shown.
            cartButtonText = null;
        }
        // These listeners never change, so they are attached only on a full invalidation; the
        // move-to-cart listener is instead set again with every item rebind.
        if ((j2 & 32) != 0) {
            this.productLayout.setOnClickListener(this.productClickListener);
            this.qtyLayout.setOnClickListener(this.quantityClickListener);
            this.removeButton.setOnClickListener(this.removeClickListener);
            this.optionsButton.setOnClickListener(this.optionsClickListener);
            this.commentButton.setOnClickListener(this.commentClickListener);
        }
        if ((j2 & 49) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyText, qty);
        }
        if (j6 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moveToCartText, cartButtonText);
            this.moveToCartText.setOnClickListener(this.moveToCartClickListener);
            // An unavailable item keeps its label but cannot be tapped.
            this.moveToCartText.setClickable(available);
            ImageBinder.BindingAdapters.loadImage(this.thumbnailImage, thumbNail, dominantColor);
            this.optionsButton.setVisibility(optionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceText, formattedFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, discountLabel);
            // The discount label and the old price share one visibility, so they appear and hide
            // together.
            this.priceText.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, formattedPrice);
            this.oldPriceText.setVisibility(discountVisibility);
        }
        if ((j2 & 41) != 0) {
            ImageBinder.BindingAdapters.setImageDrawable(this.commentButton, drawable);
        }
    }

    /**
     * Maps observed property ids of the item to dirty bits: 0 (the whole object) to 1, 45 to 8 and
     * 30 to 16. Returning true tells the library a rebind is needed, and false ignores the change.
     */
    public final boolean onFieldChange(int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i2 == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (i2 != 30) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // app.callbacks.ClickHandler.Listener
    public final void onClick(int i2, View view) {
        // Each branch reads the fields it needs and does nothing when the actions object or, where
        // used, the item is null.
        if (i2 == 1) {
            WishListActions wishListActions = this.cartModel;
            WishListItem wishListItem = this.productModel;
            if (wishListActions == null ? false : true) {
                if (wishListItem == null ? false : true) {
                    wishListActions.openProductDetails(wishListItem.getProductId(), wishListItem.getName(), wishListItem.getDominantColor());
                    return;
                }
                return;
            }
            return;
        }
        if (i2 == 2) {
            WishListActions wishListActions2 = this.cartModel;
            // count is unboxed with intValue below, so setCount must have supplied a value before
            // this tap.
            Integer num = this.count;
            WishListItem wishListItem2 = this.productModel;
            if (wishListActions2 == null ? false : true) {
                if (wishListItem2 == null ? false : true) {
                    wishListActions2.confirmRemoveFromWishList(num.intValue(), wishListItem2.getId());
                    return;
                }
                return;
            }
            return;
        }
        if (i2 == 3) {
            WishListActions wishListActions3 = this.cartModel;
            WishListItem wishListItem3 = this.productModel;
            if (wishListActions3 == null ? false : true) {
                if (wishListItem3 == null ? false : true) {
                    wishListActions3.showProductOptions(wishListItem3.getOptions());
                    return;
                }
                return;
            }
            return;
        }
        if (i2 == 4) {
            WishListActions wishListActions4 = this.cartModel;
            Integer num2 = this.count;
            WishListItem wishListItem4 = this.productModel;
            if (wishListActions4 == null ? false : true) {
                if (wishListItem4 == null ? false : true) {
                    wishListActions4.showQtyPicker(num2.intValue(), wishListItem4.getDescription());
                    return;
                }
                return;
            }
            return;
        }
        if (i2 == 5) {
            WishListActions wishListActions5 = this.cartModel;
            Integer num3 = this.count;
            if (wishListActions5 == null ? false : true) {
                // The position is unboxed here and handed to the popup's QtyChangeHandler.
                int position = num3;
                // Popup listing preset quantities, shown below the tapped view
                View layout = wishListActions5.getMContext().getLayoutInflater().inflate(R.layout.qty_popup_menu, null);
                // Measured only to learn the content height; the width is fixed at 200 px, and the
                // height gets 10 px extra.
                layout.measure(-2, -2);
                int height = layout.getMeasuredHeight() + 10;
                // The last argument makes the popup focusable, so it takes focus while shown.
                PopupWindow popupWindow = new PopupWindow(layout, 200, height, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // setElevation exists only from API 21, hence the guard.
                if (Build.VERSION.SDK_INT >= 21) {
                    popupWindow.setElevation(10.0f);
                }
                // ColorDrawable(-1) gives an opaque white background.
                popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
                // Anchored under the tapped quantity layout, 5 px lower.
                popupWindow.showAsDropDown(view, 0, 5);
                // Binds the inflated view to its generated binding, cast to AbstractCartBinding as
                // QuantityPopupBinding extends it; on null the popup stays up without a handler.
                AbstractCartBinding popupBinding = (AbstractCartBinding) androidx.databinding.DataBindingUtil.bind(layout);
                if (popupBinding != null) {
                    MyWishListActivity activity = wishListActions5.getMContext();
                    // The handler receives the activity, this popup window and the position, so
                    // the popup's own clicks can act on them.
                    popupBinding.setProduct(new QtyChangeHandler(activity, popupWindow, position));
                }
            }
            return;
        }
        if (i2 != 6) {
            return;
        }
        WishListActions wishListActions6 = this.cartModel;
        WishListItem wishListItem6 = this.productModel;
        if (wishListActions6 == null ? false : true) {
            if (wishListItem6 == null ? false : true) {
                String productId = wishListItem6.getProductId();
                String itemId = wishListItem6.getId();
                String qty = wishListItem6.getQty();
                // Turns on the activity's loading state before the request starts; the response is
                // passed to CartObserver.
                wishListActions6.getMContext().getMContentViewBinding().setLoading(Boolean.valueOf(true));
                // The request runs on the io scheduler, and its result is delivered on the main
                // thread, where CartObserver receives it.
                io.reactivex.Observable<ResponseBase> observable = ApiClient.Companion.moveToCart(wishListActions6.getMContext(), productId, itemId, qty).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                MyWishListActivity activity = wishListActions6.getMContext();
                observable.subscribe(new CartObserver(wishListActions6, activity, true));
            }
        }
    }

    @Override // app.ui.binding.PriceBinding
    public void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            // Bit 2 is in no executeBindings mask; count is read only when a tap is handled.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // app.ui.binding.PriceBinding
    public void setCartModel(WishListActions wishListActions) {
        this.cartModel = wishListActions;
        synchronized (this) {
            // Bit 4 likewise affects only click handling, through cartModel.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
