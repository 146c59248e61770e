/*
 * Binds one Category row made of a container, a name label and an arrow icon, and turns a tap on
 * the container into a catalog navigation call. Setters record what changed as bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose inputs changed. The Category is observed in slot 0, so changes
 * inside it mark it dirty again, while the navigator is only read when a click arrives.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.home.data.Category;
import app.ui.actions.CatalogNavigator;
import app.util.ImageBinder;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ArrowLinkBinding extends DetailBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayoutCompat container;

    public final TextView nameText;

    public final AppCompatImageView arrowIcon;

    public final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 item, 0x2 detail, 0x4 full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first pass, even before invalidateAll narrows the
     * value to 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setDetail(CatalogNavigator CatalogNavigator) {
        // No view reads the navigator, so bit 0x2 only makes the binding report pending work;
        // onClick picks up the new value when the tap happens.
        this.detail = CatalogNavigator;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ArrowLinkBinding(DataBindingComponent bindingComponent, View root) {
        // Three bound views are mapped from the layout into bindings[0] to bindings[2] before the
        // private constructor runs; no included layouts or extra id-only views are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArrowLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setItem fills it with the observed Category.
        super(bindingComponent, root, 1);

        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.arrowIcon = (AppCompatImageView) bindings[2];
        this.arrowIcon.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // A single ClickHandler with id 1 forwards taps to onClick, which ignores the id because
        // there is only one target.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Called for changes inside the observed Category: fieldId 0 marks the item dirty (0x1) and
     * returns true to ask for a rebind; any other id returns false and nothing is redrawn.
     */
    public final boolean onItemFieldChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(Category category) {
        // Moves observation from the previous Category to this one so that later changes inside it
        // reach onFieldChange.
        updateRegistration(0, category);
        this.item = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                Category item = (Category) object;
                return onItemFieldChange(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String itemName = null;
        Category category = this.item;
        long initFlags = dirtyFlags & 0x4L;
        if (initFlags != 0 && initFlags != 0) {
            dirtyFlags |= TextHelpers.matchesContextValue(getRoot(), "ar") ? 0x10L : 0x8L;
        }
        // 0x5 means item changed or full rebind; e.g. setItem after setup gives 0x1 and passes,
        // while setDetail alone gives 0x2 and leaves the name untouched.
        long itemFlags = dirtyFlags & 0x5L;
        if (itemFlags != 0 && category != null) {
            // read item.name
            itemName = category.getName();
        }
        // The listener and arrow depend on nothing that can change, so they are applied only on
        // the full rebind that invalidateAll requests.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
            AppCompatImageView iconView = this.arrowIcon;
            // the arrow points towards the reading direction of the locale
            int arrowDrawable;
            if (TextHelpers.matchesContextValue(getRoot(), "ar")) {
                arrowDrawable = in.sahit.R.drawable.ic_left_arrow_accent;
            } else {
                arrowDrawable = in.sahit.R.drawable.ic_right_arrow_accent;
            }
            Drawable drawable = ViewDataBinding.getDrawableFromResource(this.arrowIcon, arrowDrawable);
            ImageBinder.BindingAdapters.setImageDrawable(iconView, drawable);
        }
        if (itemFlags != 0) {
            // A null category leaves itemName null, which clears the label.
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }

    @Override
    public final void onClick(int index, View callbackArg) {
        // detail
        CatalogNavigator detail = this.detail;
        // item
        Category item = this.item;
        // detail != null && item != null
        if (detail != null && item != null) {
            // Both the navigator and the item must be set; e.g. a tap before setDetail does
            // nothing.
            detail.openCatalog(item.getHasChildren(), item.getName(), item.getId());
        }
    }
}
