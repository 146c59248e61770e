/*
 * Binds a MediaItem's large and small image addresses onto one ImageView through ImageBinder,
 * using the same dirty-mask scheme. setBanner sets bit 0, invalidateAll sets bit 1, and
 * executeBindings acts when either bit lies in the 0x3 mask. The layout has no id-only views, so
 * sViewsWithIds is null and mapBindings fills a two-slot array with the root at 0 and the image at
 * 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.catalog.model2.MediaItem;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;

public class ImageItemBinding3 extends BannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout root;
    public long mDirtyFlags = -1L;

    public ImageItemBinding3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, ImageItemBinding3.sIncludes, ImageItemBinding3.sViewsWithIds));
    }

    private ImageItemBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        super(bindingComponent, view, 0, (ImageView) mapBindings[1]);
        this.root = (RelativeLayout) mapBindings[0];
        this.root.setTag((Object) null);
        // image is the superclass field filled from slot 1 in the super call just above, so it is
        // already assigned here.
        this.image.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setBanner(final MediaItem banner) {
        // The field is set before bit 0 is marked, so the rebind that follows reads the new
        // banner.
        this.banner = banner;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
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
        final MediaItem banner = this.banner;
        final long n = mDirtyFlags & 0x3L;
        String mediaUrl = null;
        String thumbnail;
        // A null banner still reaches the bind call below with both addresses null; the call is
        // not skipped.
        if (n != 0L && banner != null) {
            mediaUrl = banner.getLargeImage();
            thumbnail = banner.getSmallImage();
        } else {
            thumbnail = null;
        }
        // Only a mask holding bit 0 or bit 1 reaches ImageBinder; for example, a mask of 0 after a
        // finished pass leaves the image as it is.
        if (n != 0L) {
            final ImageView image = this.image;
            ImageBinder.BindingAdapters.bind(image, mediaUrl, thumbnail);
        }
    }
}
