/*
 * Shows a MediaItem either as a plain image or as a video thumbnail above a player view.
 * executeBindings picks the image address from the item: the large image for non-video items, or a
 * YouTube thumbnail built from the video id in the URL for videos. It shows the player only for
 * videos. Tapping the thumbnail passes the launcher's position, title and the video details to
 * openGallery. Item, position and title matter only at click time, so their setters change no
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.actions.ImageGalleryLauncher;
import app.ui.callback.ClickHandler;
import app.catalog.model2.MediaItem;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import app.util2.TextHelpers;

public class VideoPlayerBinding extends PlayerItemBinding implements ClickHandler.Listener {

    public final View.OnClickListener mCallback10;
    /**
     * Bits: 0x1 gallery launcher, 0x2 position, 0x4 title, 0x8 media item, 0x10 full refresh from
     * invalidateAll.
     */
    public long mDirtyFlags;

    public final RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root RelativeLayout, 1 the PlayerView, 2 the thumbnail ImageView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {

        long j;
        int i;
        int i2;
        boolean z3;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaItem mediaItem = this.mViewModel;
        // Mask 0x18 reruns the image and visibility work for a new media item or a full refresh.
        long j4 = 0x18 & j;

        if (j4 != 0) {

            if (mediaItem != null) {
                str = mediaItem.getDominantColor();
                z3 = mediaItem.getVideo();
            } else {
                str = null;
                z3 = false;
            }

            if (j4 != 0) {
                long j2;
                long j3;
                // This branch decides which address is built below: bit 0x100 selects the
                // thumbnail from the video URL, and bit 0x80 selects the large image.
                if (z3) {
                    j2 = j | 0x40L | 0x100L;
                    j3 = 1024L;
                } else {
                    j2 = j | 0x20L | 0x80L;
                    j3 = 512L;
                }
                j = j2 | j3;
            }

            // the thumbnail shows for a video too: it carries the video's thumbnail and its tap opens the player page
            i = 0;
            i2 = z3 ? View.VISIBLE : View.GONE;
        } else {
            i2 = 0;
            i = 0;
            str = null;
            z3 = false;
        }

        // Video items show the YouTube thumbnail for the video id found in the URL.
        if ((0x100L & j) != 0 && mediaItem != null) {
            StringBuilder builder = TextHelpers.newBuilder("http://img.youtube.com/vi/");
            String videoUrl = mediaItem.getVideoUrl();
            Matcher matcher;
            String videoId;
            if (videoUrl != null
                    && (matcher = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)",
                    2).matcher(videoUrl)).find()) {
                videoId = matcher.group(1);
            } else {
                videoId = null;
            }
            // The thumbnail address is the prefix, then the id, then /0.jpg.
            str2 = TextHelpers.appendTwoStrings(builder, videoId, "/0.jpg");
        } else {
            str2 = null;
        }

        String str3 = (0x80L & j) != 0 && mediaItem != null ? mediaItem.getLargeImage() : null;

        long j7 = 0x18L & j;
        if (j7 != 0) {
            // Non-video items replace the built address with the large image; outside mask 0x18
            // the address is cleared, since no image load happens on that pass.
            if (!z3) {
                str2 = str3;
            }
        } else {
            str2 = null;
        }
        // Bit 0x10 comes only from invalidateAll, so the click callback is attached on the first
        // pass after construction and on each full refresh.
        if ((j & 0x10) != 0) {
            this.thumbnail.setOnClickListener(this.mCallback10);
        }
        if (j7 != 0) {
            this.thumbnail.setVisibility(i);
            ImageBinder.BindingAdapters.loadImage(this.thumbnail, str2, str);
            this.player.setVisibility(i2);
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
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setItem(ImageGalleryLauncher imageGalleryLauncher) {
        this.mItem = imageGalleryLauncher;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer num) {
        this.mPosition = num;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MediaItem mediaItem) {
        this.mViewModel = mediaItem;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        ImageGalleryLauncher imageGalleryLauncher = this.mItem;
        Integer num = this.mPosition;
        String str = this.mTitle;
        MediaItem mediaItem = this.mViewModel;
        if (imageGalleryLauncher != null) {
            z = true;
        }
        // Reads all four values at tap time and calls openGallery only when both the launcher and
        // the media item are set; position and title may still be null.
        if (z && mediaItem != null) {
            imageGalleryLauncher.openGallery(view, str, num, mediaItem.getVideo(), mediaItem.getVideoUrl());
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {

        super(bindingComponent, view, 0, 
        (ImageView) objArr[2], 
        (PlayerView) objArr[1]);
        this.mDirtyFlags = -1;
        this.thumbnail.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.player.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback10 = new ClickHandler(this, 1);
        invalidateAll();
    }

}
