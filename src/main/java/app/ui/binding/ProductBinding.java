/*
 * Shows an OrderLine in a row layout: executeBindings copies its name, quantity, subtotal,
 * original price, margin, price and image into the views. It shows priceText only for a real
 * discount and hides the table when there are no options. Setters and invalidateAll record what
 * changed as bits in mDirtyFlags and request a rebind, and executeBindings redoes only the
 * affected parts. The cart-summary value never drives a view update; it is read when the click
 * callback fires, to pass the line's options to selectOptions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.sahit.R;

import java.util.ArrayList;

import app.ui.actions.ReviewOptionHelper;
import app.ui.callback.ClickHandler;
import app.order.model2.OptionsItem;
import app.order.model.OrderLine;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductBinding extends ShimmerTableBinding2 implements ClickHandler.Listener {

    public final View.OnClickListener mCallback6;
    /**
     * Dirty bits: 0x1 means the view model changed, 0x2 the cart summary, 0x4 a full refresh from
     * invalidateAll; executeBindings adds higher bits only to its own local copy.
     */
    public long mDirtyFlags;

    public final AppCompatImageView productImage;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_image, 13);
    }

    public ProductBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        boolean z;
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        int i;
        int i2;
        // Reads and clears the pending bits in one locked step, so a setter that runs during this
        // method sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderLine orderItem = this.mViewModel;
        // Mask 5 is 0x1 or 0x4: the view-dependent part reruns when the model changed or on a full
        // refresh, but not for a cart-summary change alone.
        long j2 = j & 5;
        ArrayList<OptionsItem> arrayList = null;

        if (j2 != 0) {
            boolean z2;
            if (orderItem != null) {
                arrayList = orderItem.getOptions();
                str2 = orderItem.getOriginalPrice();
                str3 = orderItem.getQty();
                str4 = orderItem.getSubTotal();
                str5 = orderItem.getPrice();
                str6 = orderItem.getThumbNail();
                str7 = orderItem.getMargin();
                double d2 = orderItem.getUnformattedPrice();

                // Discount test on the raw numbers: a price of 80.0 against an original of 100.0
                // gives true and shows priceText, while a price of 0.0, or one equal to or above
                // the original, gives false and hides it.
                if (d2 != 0.0 && d2 < orderItem.getUnformattedOriginalPrice()) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                str8 = orderItem.getDominantColor();
                str = orderItem.getProductName();
            } else {
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                str6 = null;
                str7 = null;
                str8 = null;
                z2 = false;
            }
            if (j2 != 0) {
                j = z2 ? j | 0x40L : j | 0x20L;
            }
            // A null option list, including the case of a null order line, forces the table hidden
            // further down without any size check.
            z = arrayList == null;
            i = z2 ? View.VISIBLE : View.GONE;

            if ((j & 5) != 0) {
                if (z) {
                    j |= 0x10;
                } else {
                    j |= 0x8;
                }
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
            str6 = null;
            str7 = null;
            str8 = null;
            z = false;
            i = 0;
        }

        long j3 = j & 4;
        if (j3 != 0 && j3 != 0) {
            j = j | 0x80L | 0x200L;
        }

        // With no options loaded, an empty option list also hides the table.
        boolean z3 = (j & 8) != 0 && (arrayList != null ? arrayList.size() : 0) == 0;

        long j4 = j & 5;

        // Table outcome traced: a null line or null list gives z true, so z3 is true and i2 is 8
        // (View.GONE). A list of size 0 sets bit 0x8 and also gives GONE. A list with two options
        // leaves z3 false and i2 at 0 (View.VISIBLE).
        if (j4 != 0) {
            if (z) {
                z3 = true;
            }

            if (j4 != 0) {
                if (z3) {
                    j |= 0x1000L;
                } else {
                    j |= 0x800L;
                }
            }
            if (z3) {
                i2 = 8;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }

        if ((j & 5) != 0) {
            ImageBinder.BindingAdapters.loadImage(this.productImage, str6, str8);
            TextViewBindingAdapter.setText(this.nameText, str);
            TextViewBindingAdapter.setText(this.subtitleText, str3);
            TextViewBindingAdapter.setText(this.titleText, str4);
            TextViewBindingAdapter.setText(this.descriptionText, str2);
            TextViewBindingAdapter.setText(this.tagText, str7);
            TextViewBindingAdapter.setText(this.priceText, str5);

            this.priceText.setVisibility(i);

            this.table.setVisibility(i2);
        }
        // Bit 0x4 is set only by invalidateAll, so this block runs after construction and again on
        // every later full refresh. It hides the options row, add button and discount row,
        // attaches the click callback and sets the price label from the price string resource.
        if ((j & 4) != 0) {
            this.optionsRow.setVisibility(View.GONE);
            this.addButton.setOnClickListener(this.mCallback6);
            this.addButton.setVisibility(View.GONE);

            TextView textView = this.priceLabel;
            TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.price));
            this.discountRow.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced; nothing is
            // lost because 0x4 alone already satisfies both the 5 and the 4 masks.
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(OrderLine orderItem) {
        this.mViewModel = orderItem;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCartSummary(ReviewOptionHelper cartSummaryActions) {
        this.mCartSummary = cartSummaryActions;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Reads both values at click time and calls selectOptions with the line's option list only
     * when the cart summary and the order line are both non-null; otherwise the tap does nothing,
     * and the id argument is ignored.
     */
    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        ReviewOptionHelper cartSummaryActions = this.mCartSummary;
        OrderLine orderItem = this.mViewModel;
        if (cartSummaryActions != null) {
            z = true;
        }
        if (z && orderItem != null) {
            cartSummaryActions.selectOptions(orderItem.getOptions());
        }
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    private ProductBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, 
        (LinearLayoutCompat) objArr[0], 
        (TableLayout) objArr[4], 
        (ShimmerFrameLayout) objArr[13]);
        this.mDirtyFlags = -1;
        this.shimmerContainer.setTag(null);
        this.productImage = (AppCompatImageView) objArr[1];
        this.productImage.setTag(null);
        this.nameText = (AppCompatTextView) objArr[10];
        this.nameText.setTag(null);
        this.optionsRow = (LinearLayoutCompat) objArr[11];
        this.optionsRow.setTag(null);
        this.subtitleText = (AppCompatTextView) objArr[12];
        this.subtitleText.setTag(null);
        this.addButton = (AppCompatImageView) objArr[2];
        this.addButton.setTag(null);
        this.titleText = (AppCompatTextView) objArr[3];
        this.titleText.setTag(null);
        this.descriptionText = (AppCompatTextView) objArr[5];
        this.descriptionText.setTag(null);
        this.priceLabel = (AppCompatTextView) objArr[6];
        this.priceLabel.setTag(null);
        this.tagText = (AppCompatTextView) objArr[7];
        this.tagText.setTag(null);
        this.priceText = (AppCompatTextView) objArr[8];
        this.priceText.setTag(null);
        this.discountRow = (LinearLayoutCompat) objArr[9];
        this.discountRow.setTag(null);
        this.table.setTag(null);
        // Tags on the looked-up views are cleared, and the root view stores this binding under the
        // dataBinding id, where the library finds it again for that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public final AppCompatImageView addButton;

    public final AppCompatTextView nameText;
    public final LinearLayoutCompat optionsRow;
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    public final AppCompatTextView priceLabel;
    public final AppCompatTextView tagText;
    public final AppCompatTextView priceText;
    public final LinearLayoutCompat discountRow;

}
