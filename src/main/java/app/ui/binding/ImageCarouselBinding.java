/*
 * Binds one HomeSection onto a carousel card: an icon image, a text label, a background on the
 * container and the height of a ViewPager. Setters and invalidateAll record pending work as bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views they cover. Bit 0x1 marks new page data and 0x2
 * marks a full rebind, and only the full rebind also sizes the pager.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.home.data.HomeSection;
import app.util.AppUtils;
import app.util.ImageBinder;

public class ImageCarouselBinding extends PagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray
      sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with the
     * full-rebind bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public ImageCarouselBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, indices 0 to 3, with the layout's bound views,
        // which the private constructor casts to their types.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageCarouselBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (androidx.viewpager.widget.ViewPager) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Each bound view's tag is cleared once the view is held in a field.
        this.icon.setTag(null);
        this.pager.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is absorbed into the full rebind, which
            // refreshes every view anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setPageData(@Nullable HomeSection pageData) {
        this.pageData = pageData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeSection aPageData = pageData;
        // the pager is two thirds as high as the screen is wide
        int pagerHeight = (dirtyFlags & 0x2L) != 0L ? AppUtils.screenWidth * 2 / 3 : 0;
        // Page data is recomputed on either its own bit or a full rebind.
        long pageDataDirtyFlags = dirtyFlags & 0x3L;
        String aPageDataUrl = null;
        String aPageDataTitle;
        String aPageDataBackgroundUrl;
        int iconVisibility;
        int labelVisibility;
        if (pageDataDirtyFlags != 0L) {
            if (aPageData != null) {
                aPageDataUrl = aPageData.getImage();
                aPageDataTitle = aPageData.getLabel();
                aPageDataBackgroundUrl = aPageData.getColor();
            } else {
                aPageDataBackgroundUrl = null;
                aPageDataTitle = null;
            }
            boolean urlEmpty;
            // A null URL or title counts as not empty, so its view stays VISIBLE; only an empty
            // string gives GONE. For example, a label of "" hides the label, while a null label
            // leaves it visible.
            if (aPageDataUrl != null) {
                urlEmpty = aPageDataUrl.isEmpty();
            } else {
                urlEmpty = false;
            }
            if (pageDataDirtyFlags != 0L) {
                dirtyFlags |= urlEmpty ? 0x20L : 0x10L;
            }
            boolean titleEmpty;
            if (aPageDataTitle != null) {
                titleEmpty = aPageDataTitle.isEmpty();
            } else {
                titleEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= titleEmpty ? 0x8L : 0x4L;
            }
            iconVisibility = urlEmpty ? View.GONE : View.VISIBLE;
            labelVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        } else {
            aPageDataBackgroundUrl = null;
            aPageDataTitle = null;
            iconVisibility = 0;
            labelVisibility = 0;
        }
        // The placeholder zeros from the else branch above are never applied, because this block
        // is gated by the same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView icon = this.icon;
            ImageBinder.BindingAdapters.loadImage(icon, aPageDataUrl);
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.label, aPageDataTitle);
            this.label.setVisibility(labelVisibility);
            ConstraintLayout container = this.container;
            ImageBinder.BindingAdapters.setBackground(container, aPageDataBackgroundUrl);
        }
        // Only a full rebind resizes the pager, so setPageData alone leaves its height unchanged;
        // with a screen width of 1080 the height is 720, and integer division turns 1000 into 666.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewPager pager = this.pager;
            ImageBinder.BindingAdapters.setLayoutHeight(pager, pagerHeight);
        }
    }
}
