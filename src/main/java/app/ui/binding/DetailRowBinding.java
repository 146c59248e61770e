/*
 * Binds a TitleItem row: the title view shows the item's title, and taps on the content layout
 * pass the item's id and title to the bound OptionClickHandler. Bits set by invalidateAll or by
 * setters are copied and cleared in executeBindings before any view is touched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.home.data.TitleItem;
import app.ui.actions.OptionClickHandler;

public class DetailRowBinding extends TitleSummaryBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final android.widget.LinearLayout content;

    @NonNull
    public final android.view.View.OnClickListener clickListener;

    public long dirtyFlags = -1;

    public DetailRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: container is 0, content is 1 and title is 2; the title is passed up
        // to TitleSummaryBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView)bindings[2]);
        this.title.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.content = (android.widget.LinearLayout) bindings[1];
        this.content.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Only one view takes clicks, so onClick does not look at the source id 1.
        this.clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and matches both masks in executeBindings, so the first
            // pass sets both the title and the listener.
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
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String null_titleDetails_title = null;
        TitleItem titleDetails = this.details;

        // Mask 6 is 0x4|0x2; when no details are bound, the title is set to null.
        if ((dirtyFlags & 6L) != 0) {
            if (titleDetails != null) {
                null_titleDetails_title = titleDetails.getTitle();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.title, null_titleDetails_title);
        }

        // Only the full-rebind bit attaches the listener, once per invalidateAll.
        if ((dirtyFlags & 4L) != 0) {
            this.content.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        OptionClickHandler handler = this.summaryState;
        TitleItem titleDetails = this.details;

        // The click does nothing if either the handler or the details is unbound.
        if((handler != null) && (titleDetails != null)) {
            java.lang.String id = titleDetails.getId();
            java.lang.String title = titleDetails.getTitle();
            handler.onItemClick(id, title);
        }


    }



}
