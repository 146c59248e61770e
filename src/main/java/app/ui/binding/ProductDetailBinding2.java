/*
 * Binds a clickable row of two text views to a TagItem and turns a click into a search.
 * statusModel supplies the label and count shown in nameView and priceView, and statusItem
 * supplies the search view. The setters set bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings refreshes the text when 0x2 or 0x4 is set and attaches the click listener only
 * on 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.catalog.model.TagItem;
import app.ui.actions.SearchViewHolder;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductDetailBinding2 extends StatusBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayoutCompat root;
    public final AppCompatTextView nameView;
    public final AppCompatTextView priceView;
    public final View.OnClickListener mClickCallback;
    /**
     * Starts as all ones until the constructor's invalidateAll sets exactly 0x4.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed local fields; the view slots are mapped right after.
        super(bindingComponent, root, 0);
        // Three slots: the root LinearLayoutCompat, the name view and the price view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        nameView = (AppCompatTextView) bindings[1];
        nameView.setTag(null);
        priceView = (AppCompatTextView) bindings[2];
        priceView.setTag(null);
        this.getRoot().setTag(androidx.databinding.library.R.id.dataBinding, this);
        mClickCallback = new ClickHandler(this, 1);
        // The first pass is a full invalidate, which attaches mClickCallback and fills both texts.
        this.invalidateAll();
    }

    @Override
    public void setStatusItem(SearchViewHolder statusItem) {
        // Bit 0x1 alone changes no view in executeBindings; statusItem is read only when the row
        // is clicked.
        this.statusItem = statusItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 is in both masks, so it forces every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setStatusModel(TagItem statusModel) {
        this.statusModel = statusModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StatusModelLabel = null;
        TagItem StatusModel = statusModel;
        java.lang.String StatusModelCount = null;

        // A null statusModel leaves both strings null, and both setText calls still receive them.
        if ((dirtyFlags & 0x6L) != 0) {
                if (StatusModel != null) {
                    // read statusModel.count
                    StatusModelCount = StatusModel.getCount();
                    // read statusModel.label
                    StatusModelLabel = StatusModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, StatusModelLabel);
            TextViewBindingAdapter.setText(this.priceView, StatusModelCount);
        }
    }

    /**
     * The click acts only when both statusItem and statusModel are set. The label is read at click
     * time, so a later setStatusModel changes what is searched without any rebind.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // statusItem
        SearchViewHolder statusItem = this.statusItem;
        // statusModel
        TagItem statusModel = this.statusModel;

        // statusItem != null
        boolean statusItemJavaLangObjectNull = (statusItem) != (null);
        // statusModel != null
        boolean statusModelJavaLangObjectNull = (statusModel) != (null);
        if (statusItemJavaLangObjectNull) {
            if (statusModelJavaLangObjectNull) {
                // read statusModel.label
                String statusModelLabel = statusModel.getLabel();

                // Puts the current label into the holder's search view through setQuery, with true
                // as the second argument.
                statusItem.getSearchView().setQuery(statusModelLabel, true);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change schedules a rebind.
        return false;
    }
}
