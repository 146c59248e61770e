/*
 * Binds a product row: a thumbnail loaded with the product's dominant colour, the product name and
 * the regular price. When a discount applies, the row also shows the special price and turns the
 * regular price grey on a strikethrough background. Setters store the presenter or the model, set
 * a dirty bit (1 for the presenter, 2 for the model) and request a rebind; invalidateAll sets 4
 * for a full refresh. executeBindings clears the bits under the lock, redraws the model views when
 * 2 or 4 is set, and attaches the click listener only on 4. A tap opens product details through
 * the presenter when both the presenter and the model are present.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.ProductNavigator;
import app.catalog.model.ProductItem;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductPriceBinding extends RowBaseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means every view is found through its binding tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final AppCompatTextView smallText;

    public final AppCompatTextView infoText;

    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1;

    public final LinearLayoutCompat container;

    public final AppCompatImageView productImage;

    public final AppCompatTextView labelText;

    public ProductPriceBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, 0 to 4, one for each tagged view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by binding slot
    private ProductPriceBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // No views are handed to the base class; this class keeps all five itself.
        super(bindingComponent, view, 0);
        this.container = (LinearLayoutCompat) views[0];
        this.container.setTag(null);
        this.productImage = (AppCompatImageView) views[1];
        this.productImage.setTag(null);
        this.labelText = (AppCompatTextView) views[2];
        this.labelText.setTag(null);
        this.smallText = (AppCompatTextView) views[3];
        this.smallText.setTag(null);
        this.infoText = (AppCompatTextView) views[4];
        this.infoText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable ProductNavigator presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Sets only value 1. No view reads the presenter, since onClick fetches it at tap
            // time.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable ProductItem productItem) {
        this.model = productItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductItem productItem = this.model;
        // 6 covers the model (2) and full refresh (4).
        long modelDirty = dirty & 6;
        int discountVisibility = 0;
        String type;
        String name;
        String image;
        String discountPrice;
        int priceColor;
        String price;
        Drawable drawable;
        if (modelDirty != 0) {
            boolean hasDiscount;
            if (productItem != null) {
                type = productItem.getDominantColor();
                name = productItem.getProductName();
                // areEqual uses equals and treats two nulls as equal, so equal prices never count
                // as a discount, even when the flag is set. Example: price 100 with special price
                // 100 gives no discount; price 120 with special price 100 and the flag true gives
                // a discount.
                if (Intrinsics.areEqual((Object) productItem.getPrice(), (Object) productItem.getSpecialPrice())) {
                    hasDiscount = false;
                } else {
                    hasDiscount = productItem.getHasSpecialPrice();
                }
                image = productItem.getThumbNail();
                price = productItem.getPrice();
                discountPrice = productItem.getSpecialPrice();
            } else {
                // A null model means no discount, and every text and the image are null.
                price = null;
                discountPrice = null;
                type = null;
                name = null;
                hasDiscount = false;
                image = null;
            }
            if (modelDirty != 0) {
                long withFlags;
                long withColorFlag;
                if (hasDiscount) {
                    withFlags = dirty | 16 | 64;
                    withColorFlag = 256;
                } else {
                    withFlags = dirty | 8 | 32;
                    withColorFlag = 128;
                }
                dirty = withFlags | withColorFlag;
            }
            // Without a discount, the special-price text is hidden (8, GONE).
            if (!hasDiscount) {
                discountVisibility = 8;
            }
            // Grey for a discounted row, the normal price colour otherwise.
            priceColor = ViewDataBinding.getColorFromResource(this.infoText, hasDiscount ? in.sahit.R.color.grey_400 : in.sahit.R.color.product_price_color);
            // The strikethrough background appears only with a discount; null clears a background
            // left by an earlier bind of this binding.
            drawable = hasDiscount ? ViewDataBinding.getDrawableFromResource(this.infoText, in.sahit.R.drawable.bg_strikethrough) : null;
        } else {
            drawable = null;
            price = null;
            priceColor = 0;
            discountPrice = null;
            type = null;
            name = null;
            image = null;
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirty & 4) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((6 & dirty) != 0) {
            // The dominant colour is passed to the image adapter along with the thumbnail.
            ImageBinder.BindingAdapters.loadImage(this.productImage, image, type);
            ImageBinder.BindingAdapters.bindText((TextView) this.labelText, name);
            // smallText shows the special price, and infoText shows the regular price.
            TextViewBindingAdapter.setText(this.smallText, discountPrice);
            this.smallText.setVisibility(discountVisibility);
            int sdkInt = Build.VERSION.SDK_INT;
            this.infoText.setBackground(drawable);
            TextViewBindingAdapter.setText(this.infoText, price);
            this.infoText.setTextColor(priceColor);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ProductNavigator presenter = this.presenter;
        ProductItem productItem = this.model;
        if ((presenter != null ? 1 : 0) != 0) {
            // The tap is ignored unless both the presenter and the model are non-null; otherwise
            // the id, name and dominant colour are passed on.
            if ((productItem != null ? 1 : 0) != 0) {
                presenter.openProductDetails(productItem.getProductId(), productItem.getProductName(), productItem.getDominantColor());
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
