/*
 * Binds a scratch-card layout to a ScratchCard offer and a ScratchCardPresenter handler. Setters
 * record one dirty bit each under the lock and request a rebind. When the offer changed or a full
 * rebind is due, executeBindings reads the offer's value, text and expiry into the scratch, title
 * and validity views. A tap on the image view goes through a ClickHandler to onClick, which asks
 * the current handler to hide the heading and finish.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cooltechworks.views.ScratchTextView;

import in.sahit.R;

import app.catalog.model2.ScratchCard;
import app.ui.actions.ScratchCardPresenter;
import app.ui.callback.ClickHandler;
import app.util2.TextHelpers;

public class CartBinding extends CartSummaryBinding2 implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cart_heading, 5);
    }

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView validText;

    /**
     * Bit 0x1 is the handler, 0x2 the offer and 0x4 a full rebind; the initial -1 lasts until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View.OnClickListener clickListener;

    public CartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the coordinator root, slot 5 the id-mapped content and slot 2 the scratch
        // view; the base class stores these three and this class keeps slots 1, 3 and 4.
        super(bindingComponent, root, 0
                 , (CoordinatorLayout) bindings[0]
                 , (RelativeLayout) bindings[5]
                 , (ScratchTextView) bindings[2]
        );
        // this.root is the coordinator field from the base class, not the root parameter
        // registered below.
        this.root.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.validText = (AppCompatTextView) bindings[4];
        this.validText.setTag(null);
        this.scratchText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id given here comes back as sourceId, which onClick does not read.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both masks in executeBindings, so a plain assignment still
            // refreshes everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setOffer(@Nullable ScratchCard Offer) {
        this.offer = Offer;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ScratchCardPresenter Handler) {
        // No view shows the handler; it is read only when the image is tapped.
        this.offerHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScratchCard offer = this.offer;
        {
            String offerValue = null;
            String offerTitle = null;
            String offerExpiry = null;
            String offerTitleText = null;
            String offerExpiryText = null;
            // Mask 0x6 matches an offer change or a full rebind; a handler-only change (0x1) skips
            // all text updates.
            long offerjavalangObjectnullx00x2L = (dirtyFlags & 0x6L);
            if (offerjavalangObjectnullx00x2L != 0) {
                boolean offerNotNull = (offer) != (null);
                // With a null offer the three values stay null and are still passed through
                // concatStrings and to the views.
                if (offerNotNull) {
                    offerValue = offer.getScratchCardValue();
                    offerTitle = offer.getScratchCardText();
                    offerExpiry = offer.getExpiryDate();
                }
                offerTitleText = TextHelpers.concatStrings("", offerTitle);
                offerExpiryText = TextHelpers.concatStrings("Valid upto ", offerExpiry);
            }
            // The listener object never changes, so it is attached only on a full rebind.
            if ((dirtyFlags & 0x4L) != 0) {
                this.imageView.setOnClickListener(this.clickListener);
            }
            if (offerjavalangObjectnullx00x2L != 0) {
                TextViewBindingAdapter.setText(this.titleText, offerTitleText);
                TextViewBindingAdapter.setText(this.validText, offerExpiryText);
                // The scratch view gets the raw value, without the prefix the other two texts use.
                TextViewBindingAdapter.setText(this.scratchText, offerValue);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ScratchCardPresenter offerHandler = this.offerHandler;
        // A tap before setHandler, or with a null handler, does nothing.
        boolean offerHandlerNotNull = (offerHandler) != (null);
        if (offerHandlerNotNull) {
            offerHandler.hideHeadingAndFinish();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
