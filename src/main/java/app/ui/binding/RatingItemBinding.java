/*
 * Binds one ordered item for rating: the product name, the thumbnail with its dominant color, the
 * customer's rating on a rating bar, and a stars text formatted from that rating. The info layout
 * is hidden when no rating is given. Setters mark dirty bits and request a rebind, and
 * executeBindings takes and clears them under the lock and updates the views for item or full
 * changes. Taps on the root and on the title go through onClick to the listener held in the parent
 * binding.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.order.model2.OrderItem2;
import app.ui.actions.ReviewClickListener;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RatingItemBinding extends ImageItemBinding2 implements ClickHandler.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts mCallbackIncludes;
    @Nullable
    public static final SparseIntArray mViewsWithIds;

    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final AppCompatRatingBar mRatingBar;
    @NonNull
    public final LinearLayoutCompat mRatingRoot;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final AppCompatTextView mPriceText;
    @NonNull
    public final LinearLayoutCompat mInfoLayout;
    /**
     * Dirty bits are 0x1 for listener set, 0x2 for item set and 0x4 for full invalidation. The
     * value starts at -1 until the constructor's invalidateAll sets 4.
     */
    public long mDirtyFlags = -1L;

    static {
        mCallbackIncludes = null;
        mViewsWithIds = null;
    }

    public RatingItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are six slots and no id map, so every view is located by its binding tag: the
        // root, the image, the title, the info layout, the rating bar and the stars text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, mCallbackIncludes, mViewsWithIds));
    }

    private RatingItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1]);
        this.mRatingRoot = (LinearLayoutCompat) bindings[0];
        this.mRatingRoot.setTag(null);
        this.mTitleText = (AppCompatTextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mInfoLayout = (LinearLayoutCompat) bindings[3];
        this.mInfoLayout.setTag(null);
        this.mRatingBar = (AppCompatRatingBar) bindings[4];
        this.mRatingBar.setTag(null);
        this.mPriceText = (AppCompatTextView) bindings[5];
        this.mPriceText.setTag(null);
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is attached to the root and id 2 to the title during full binding, and onClick
        // dispatches on these ids.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setImageState(final ReviewClickListener imageState) {
        super.imageState = imageState;
        synchronized (this) {
            // The listener is read at tap time, so bit 0x1 by itself updates no view.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setItem(final OrderItem2 item) {
        super.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderItem2 item = super.item;
        // Mask 0x6 means the item was set or the binding was invalidated. For a null item, the
        // rating stays 0.0, the texts and URL are null, and the info layout is hidden.
        final long itemFlags = mDirtyFlags & 0x6L;
        String productName = null;
        int infoVisibility = 0;
        float rating = 0.0f;
        String dominantColor;
        String imageUrl;
        String starsText;
        if (itemFlags != 0x0L) {
            if (item != null) {
                rating = item.getCustomerRating();
                dominantColor = item.getDominantColor();
                productName = item.getProductName();
                imageUrl = item.getThumbNail();
            } else {
                imageUrl = null;
                dominantColor = null;
                productName = null;
                rating = 0.0f;
            }
            final Resources resources = this.mPriceText.getResources();
            boolean noRating = true;
            // The stars text is built from the rating even when the rating is 0.0, because it is
            // formatted before the zero check.
            starsText = resources.getString(in.sahit.R.string.x_stars, Float.valueOf(rating));
            // Only an exact 0.0 counts as no rating. For example, 4.5 leaves the info layout
            // VISIBLE and 0.0 sets 8 (GONE); any non-zero value, however small, shows it.
            if (rating != 0.0f) {
                noRating = false;
            }
            if (itemFlags != 0x0L) {
                long ratingFlag;
                if (noRating) {
                    ratingFlag = 16L;
                }
                else {
                    ratingFlag = 8L;
                }
                // This records which rating branch was taken. The views below are gated only by
                // 0x4 and 0x6.
                mDirtyFlags |= ratingFlag;
            }
            if (noRating) {
                infoVisibility = 8;
            }
        } else {
            imageUrl = null;
            starsText = null;
            dominantColor = null;
        }
        // The listeners carry no item, so they are attached only on full invalidation.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mRatingRoot.setOnClickListener(this.mCallback1);
            this.mTitleText.setOnClickListener(this.mCallback2);
        }
        // The rating bar gets the same float used for the stars text, so the two agree after each
        // pass.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mTitleText, productName);
            this.mInfoLayout.setVisibility(infoVisibility);
            RatingBarBindingAdapter.setRating(this.mRatingBar, rating);
            TextViewBindingAdapter.setText(this.mPriceText, starsText);
            final AppCompatImageView imageView = this.image;
            ImageBinder.BindingAdapters.loadImage(imageView, imageUrl, dominantColor);
        }
    }

    @Override
    public final void onClick(final int callbackId, final View view) {
        // The listener and the item are read at tap time, and taps do nothing while the listener
        // is null.
        switch (callbackId) {
            default:
                return;
            // The title tap passes the item itself, so it proceeds with a null item as long as a
            // listener is set.
            case 2:
                final ReviewClickListener imageState = super.imageState;
                final OrderItem2 item = super.item;
                if (imageState != null) {
                    imageState.onRatingClick(item);
                    return;
                }
                return;
            // The root tap needs both the listener and the item, and passes only the item's
            // product id.
            case 1:
                final ReviewClickListener imageState2 = super.imageState;
                final OrderItem2 item2 = super.item;
                if (imageState2 != null && item2 != null) {
                    imageState2.onItemClick(item2.getProductId());
                    return;
                }
                return;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
