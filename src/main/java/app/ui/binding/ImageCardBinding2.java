/*
 * Binds a category card: the tile supplies the title text, plus the image URL and dominant color
 * passed to the image loader. Two click handlers route taps on the card and on the image to the
 * navigator held in the parent binding. Setters record a dirty bit, notify the property and
 * request a rebind. executeBindings reads and clears the bits under the lock and updates only the
 * views those bits cover, while onClick reads the current navigator and tile at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import app.home.data.CategoryTile;
import app.ui.actions.CategoryNavigator3;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageCardBinding2 extends ProductDetailBinding4 implements ClickHandler.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final MaterialCardView mCardView;
    @NonNull
    public final ZoomImageView mImage;
    /**
     * Dirty bits are 0x1 for navigator set, 0x2 for tile set and 0x4 for full invalidation.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageCardBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are three slots: 0 the card, 1 the image and 2 the title passed to the parent.
        // With no id map, all three are found through binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        this.mImage = (ZoomImageView) bindings[1];
        this.mImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the callbackId values onClick receives. The listeners are attached to
        // views only when a full invalidation is bound.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setCartItem(final CategoryNavigator3 cartItem) {
        super.cartItem = cartItem;
        synchronized (this) {
            // Only the navigator changes here, and executeBindings redraws nothing for bit 0x1
            // alone, because onClick reads the navigator when a tap happens.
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
    public void setItem(final CategoryTile item) {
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
        final CategoryTile item = super.item;
        String title = null;
        String thumbnail = null;
        String dominantColor = null;
        // Mask 0x6 means the tile was set or the binding was invalidated. With a null tile, the
        // title, URL and color stay null and the views are written with those nulls.
        if ((mDirtyFlags & 0x6L) != 0x0L && item != null) {
            thumbnail = item.getUrl();
            title = item.getCategoryName();
            dominantColor = item.getDominantColor();
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageBinder.BindingAdapters.loadImage(this.mImage, thumbnail, dominantColor);
        }
        // Listeners are set once per invalidation. They hold no tile, so later tile changes need
        // no re-attachment.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mCardView.setOnClickListener(this.mCallback1);
            this.mImage.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onClick(final int callbackId, final View view) {
        // Both ids open the category of the current tile by its name and id. A tap does nothing
        // while either the navigator or the tile is null.
        switch (callbackId) {
            case 2:
                final CategoryNavigator3 cartItem = super.cartItem;
                final CategoryTile item = super.item;
                if (cartItem != null && item != null) {
                    cartItem.openCategory(item.getCategoryName(), item.getCategoryId());
                    return;
                }
                return;
            case 1:
                final CategoryNavigator3 cartItem2 = super.cartItem;
                final CategoryTile item2 = super.item;
                if (cartItem2 != null && item2 != null) {
                    cartItem2.openCategory(item2.getCategoryName(), item2.getCategoryId());
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
