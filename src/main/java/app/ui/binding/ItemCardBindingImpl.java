/*
 * Binds a ShareItem to a row showing an app icon and name, and forwards taps on the row to the
 * item's listener. setModel sets bit 1 and invalidateAll sets bit 2. executeBindings pushes the
 * name and icon when either bit is set, but attaches the click listener only on bit 2. The click
 * path reads the current model when the tap happens, so the listener attached once keeps working
 * across later setModel calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.catalog.sort.ShareImagesFragment.ItemAction;
import app.catalog.sort.ShareImagesFragment.ShareItem;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCardBindingImpl extends IconBaseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds = null;
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;
    public final View.OnClickListener onClickListener;

    static {
        includes = null;
    }

    public ItemCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 3 is the bindings array length: slot 0 is the root layout, and slots 1 and 2 are the
        // icon and label handed to the base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // One listener for the life of the binding, built with id 1. onClick here ignores the id
        // because only the root layout is wired to it.
        this.onClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setModel(ShareItem model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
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
            // Bit 2 alone passes both masks in executeBindings (3 for content, 2 for the
            // listener), so the next pass does everything.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        int iconResId = 0;
        String labelValue = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShareItem model = this.mModel;
        long modelFlags = flags & 3L;
        // A null model leaves iconResId 0 and labelValue null, and these are still passed to the
        // adapters below, so the label is set to null rather than kept from an earlier model.
        if (modelFlags != 0L && model != null) {
            String label = model.getAppName();
            labelValue = label;
            iconResId = model.getIcon();
        }

        // Only invalidateAll sets bit 2, so the listener is attached on the first pass and after
        // any later invalidateAll, not on each setModel.
        if ((flags & 2L) != 0L) {
            this.rootLayout.setOnClickListener(this.onClickListener);
        }

        if (modelFlags != 0L) {
            ImageBinder.BindingAdapters.setImageResource(this.icon, iconResId);
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }

    }

    @Override
    public final void onClick(int id, View v) {
        boolean hasModel = false;
        ShareItem model = this.mModel;
        // A tap with no model, or with a model whose listener is null, does nothing.
        if (model != null) {
            hasModel = true;
        }

        if (hasModel) {
            ItemAction action = model.getListener();
            if (action != null) {
                action.onShareClick();
            }
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the base is given 0 fields), so there is nothing to react
        // to.
        return false;
    }

}
