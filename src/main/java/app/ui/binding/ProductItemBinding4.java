/*
 * Binds a BannerImage into a row made of an icon, a label and a clickable container, and forwards
 * clicks on the container to a DeepLinkNavigator. setCategory and setRowModel store their models
 * and set bits in mDirtyFlags. executeBindings reloads the image and label when the category bit
 * or the full-refresh bit is set, and attaches the click listener only on a full refresh. The row
 * model touches no view; onClick reads it and the category when the click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.data.BannerImage;
import app.ui.actions.DeepLinkNavigator;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductItemBinding4 extends IconRowBinding implements ClickHandler.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts mIncludes = null;

    /**
     * No views are looked up by id. The three slots of the bindings array are 0 for the container,
     * 1 for the icon and 2 for the label.
     */
    @Nullable
    public static final SparseIntArray mViewsWithIds = null;

    @Nullable
    public final AppCompatTextView labelText;

    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Bits: 1 for the row model, 2 for the category, 4 for a full refresh from invalidateAll. It
     * starts with all bits set until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, mIncludes, mViewsWithIds));
    }

    private ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The parent holds the icon and container fields, so their tags can be cleared only after
        // this call. The 0 means no observed model fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0]);

        icon.setTag(null);
        container.setTag(null);
        labelText = (AppCompatTextView) bindings[2];
        labelText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void setRowModel(@androidx.annotation.Nullable DeepLinkNavigator RowModel) {
        rowModel = RowModel;

        synchronized (this) {
            // Bit 1 lies in neither mask of executeBindings, so changing the row model schedules a
            // pass that updates no view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable BannerImage Category) {
        category = Category;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object Object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes and zeroes the flags under the lock so a setter arriving mid-pass schedules a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BannerImage category = this.category;

        String categoryUrl = null;
        boolean categoryTitleIsEmpty = false;
        String categoryDominantColor = null;
        int categoryTitleIsEmptyLabelTextVisibleGoneFalseViewGONEViewVISIBLE = 0;
        String categoryTitle = null;

        // Runs for a category change or a full refresh; a null category gives a null URL, title
        // and colour.
        if ((dirtyFlags & 0x6L) != 0) {


            if (category != null) {
                categoryUrl = category.getUrl();
                categoryTitle = category.getTitle();
                categoryDominantColor = category.getDominantColor();
            }


            categoryTitleIsEmpty = false;

            // Only a non-null empty title hides the label. A null title leaves it visible with no
            // text, while a zero-length title sets it GONE.
            if (categoryTitle != null) {
                categoryTitleIsEmpty = categoryTitle.isEmpty();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (categoryTitleIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            if (categoryTitleIsEmpty) {
                categoryTitleIsEmptyLabelTextVisibleGoneFalseViewGONEViewVISIBLE = View.GONE;
            } else {
                categoryTitleIsEmptyLabelTextVisibleGoneFalseViewGONEViewVISIBLE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBinder.BindingAdapters.loadImage(icon, categoryUrl, categoryDominantColor);
            TextViewBindingAdapter.setText(labelText, categoryTitle);
            labelText.setVisibility(categoryTitleIsEmptyLabelTextVisibleGoneFalseViewGONEViewVISIBLE);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int object, View view) {

        // The handler id is ignored because this binding creates a single handler. Navigation
        // needs both the row model and the category; otherwise the click does nothing.
        DeepLinkNavigator rowModel = this.rowModel;
        BannerImage category = this.category;

        boolean rowModelJavaLangObjectNull = false;
        boolean categoryJavaLangObjectNull = false;

        rowModelJavaLangObjectNull = (rowModel) != null;
        categoryJavaLangObjectNull = (category) != null;

        if (rowModelJavaLangObjectNull) {
            if (categoryJavaLangObjectNull) {
                // Passes the banner type, name, id and dominant colour of the category as held at
                // click time.
                rowModel.navigate(category.getBannerType(), category.getName(), category.getId(), category.getDominantColor());
            }
        }
    }
}
