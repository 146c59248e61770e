/*
 * Binds a message list item to an InfoData. setItem stores the item and marks bit 1, and
 * invalidateAll marks bit 2. Whenever either bit is set, executeBindings copies the item's image
 * url, title, footer and label into the views. The body text's visibility follows the title: the
 * body is hidden when the title is null or empty. The local bits 4 to 32 only record which branch
 * was taken during one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

import app.home.info.InfoData;
import app.util.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageBinding extends ListItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Only msg_container has an id entry, mapped to slot 6; slots 0 to 5 are located without one.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.msg_container, 6);
    }

    /**
     * Bit 1 means the item changed and bit 2 means a full rebind; the value starts at -1 until
     * invalidateAll narrows it to 2.
     */
    public long dirtyFlags;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView footerText;

    public MessageBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, MessageBinding.includes, MessageBinding.viewsWithIds));
    }

    private MessageBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Slot 1 is the background image, slot 0 the outer layout, slot 2 the topic name and slot
        // 6 the container, passed in the order the superclass constructor expects.
        super(_bindingComponent, _root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (LinearLayout) bindings[6]);
        this.dirtyFlags = -1L;
        this.topicBackgroundImage.setTag(null);
        this.topicBackground.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.bodyText = (TextView) bindings[4];
        this.bodyText.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);
        this.topicName.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Property id 2 is announced to observers at once; the views change only in the later
     * executeBindings pass.
     */
    @Override
    public void setItem(@Nullable final InfoData item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int fieldId, final Object model, final int fieldIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits under the lock so that bits set by a concurrent setter are
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final InfoData item = this.item;
        String itemFooter = null;
        int bodyVisibility = 0;
        String itemLabel = null;
        String itemTitle = null;
        String itemImageUrl = null;
        final long itemDirty = dirtyFlags & 0x3L;
        boolean titleMissing = false;
        if (itemDirty != 0L) {
            // A null item leaves all four strings null, so the texts are cleared and the body is
            // hidden.
            if (item != null) {
                itemFooter = item.footer;
                itemLabel = item.label;
                itemImageUrl = item.imageUrl;
                itemTitle = item.title;
            }
            // Bit 0x10 marks a non-null title; isEmpty is checked only in that case, so a null
            // title is never dereferenced.
            final boolean titleNull = itemTitle == null;
            if (itemDirty != 0L) {
                if (titleNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            titleMissing = titleNull;
        }
        boolean isEmpty = false;
        if ((dirtyFlags & 0x10L) != 0x0L && itemDirty != 0L) {
            isEmpty = (itemTitle != null && itemTitle.isEmpty());
        }
        final long visibilityDirty = dirtyFlags & 0x3L;
        if (visibilityDirty != 0L) {
            // Merges both cases: a title of "" gives titleNull false and isEmpty true, so
            // titleMissing becomes true and the body is hidden, while a title of "News" keeps the
            // body visible.
            if (!titleMissing) {
                titleMissing = isEmpty;
            }
            if (visibilityDirty != 0L) {
                if (titleMissing) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (titleMissing) {
                // 8 is View.GONE, and the default 0 is View.VISIBLE.
                bodyVisibility = 8;
            }
        }
        // All five views update together whenever the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageBinder.BindingAdapters.loadImage(this.topicBackgroundImage, itemImageUrl);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.bodyText.setVisibility(bodyVisibility);
            TextViewBindingAdapter.setText(this.footerText, itemFooter);
            TextViewBindingAdapter.setText(this.topicName, itemLabel);
        }
    }
}
