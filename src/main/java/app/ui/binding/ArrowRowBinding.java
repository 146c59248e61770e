/*
 * Binds one Category to a row's thumbnail, name label and direction arrow, and passes clicks on
 * the clickable layout to the current navigator. Setters store their value, set a bit in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views that each set bit affects. Bit 0x1 marks the item, 0x2 the navigator and 0x4 a
 * full refresh from invalidateAll.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.home.data.Category;
import app.ui.actions.CategoryNavigator;
import app.util.ImageBinder;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ArrowRowBinding extends ImageTextBinding2 implements ClickHandler.Listener {
    public final View.OnClickListener rowClickListener;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final LinearLayoutCompat containerLayout;
    public final LinearLayoutCompat clickableLayout;
    /**
     * The constructor's invalidateAll replaces this with 0x4, so the first pass binds the image,
     * text, listener and arrow.
     */
    public long dirtyFlags = -1L;

    public ArrowRowBinding(DataBindingComponent bindingComponent, View view) {
        // Five view slots are mapped from the layout; no view IDs or included layouts take part.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    // the bound views are mapped before the base constructor runs
    private ArrowRowBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 2 to 4 become the base class's icon, label and arrow; the 1 declares one
        // observable field, the item.
        super(bindingComponent, view, 1, (AppCompatImageView) objects[2], (AppCompatTextView) objects[3], (AppCompatImageView) objects[4]);
        icon.setTag(null);
        containerLayout = (LinearLayoutCompat) objects[0];
        containerLayout.setTag(null);
        clickableLayout = (LinearLayoutCompat) objects[1];
        clickableLayout.setTag(null);
        label.setTag(null);
        arrow.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 reaches onClick as sourceId; onClick ignores it because this row has a single click
        // target.
        rowClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long longs;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            longs = dirtyFlags;
            dirtyFlags = 0L;
        }
        String thumbnailDominantColor = null;
        String thumbnail = null;
        Category item = this.item;
        if ((longs & 4L) != 0L && (longs & 4L) != 0L) {
            longs |= TextHelpers.matchesContextValue(getRoot(), "ar") ? 0x10L : 0x8L;
        }
        String name = null;
        // 0x5 means the item changed or a full refresh is due; a null item leaves image, color and
        // name null, which clears those views.
        if ((longs & 5L) != 0L) {
            if (item != null) {
                thumbnail = item.getThumbnail();
                thumbnailDominantColor = item.getThumbnailDominantColor();
                name = item.getName();
            }
        }
        if ((longs & 5L) != 0L) {
            ImageBinder.BindingAdapters.loadImage(icon, thumbnail, thumbnailDominantColor);
            TextViewBindingAdapter.setText(this.label, name);
        }
        // Only a full refresh sets the listener and arrow; the listener reads navigator and item
        // at click time, so changing either needs no rebind.
        if ((longs & 4L) != 0L) {
            this.clickableLayout.setOnClickListener(this.rowClickListener);
            AppCompatImageView imageView = this.arrow;
            // Uses the left-pointing arrow when the root matches "ar" and the right-pointing one
            // otherwise.
            Drawable drawable = TextHelpers.matchesContextValue(getRoot(), "ar")
                    ? ViewDataBinding.getDrawableFromResource(arrow, in.sahit.R.drawable.ic_left_arrow_grey)
                    : ViewDataBinding.getDrawableFromResource(arrow, in.sahit.R.drawable.ic_right_arrow_grey);
            ImageBinder.BindingAdapters.setImageDrawable(imageView, drawable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0, the registered item, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0:
                Category category = (Category) object;
                result = onItemChange(fieldId);
        }
        return result;
    }

    public final boolean onItemChange(int fieldId) {
        boolean result = false;
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true so a rebind follows; other field ids are
            // ignored.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    public void setItem(Category category) {
        // Registering under local id 0 routes later changes of this item through onFieldChange.
        updateRegistration(0, category);
        item = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewState(CategoryNavigator categoryNavigator) {
        viewState = categoryNavigator;
        synchronized (this) {
            // No binding branch tests bit 0x2; the navigator is read only in onClick.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CategoryNavigator navigator = viewState;
        Category category = item;
        boolean hasNavigator = navigator != null;
        // Without a navigator the click is dropped; the item is passed on as it is, even when
        // null.
        if (hasNavigator) {
            navigator.openCategory(category);
        }
    }

}
