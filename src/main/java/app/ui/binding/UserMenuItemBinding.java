/*
 * Binds a Choice to a user menu row: its name goes into the label, the value from getSortOrder
 * becomes the icon's image resource, and a tap on the container asks the ProductItem view model to
 * navigate to the choice's id. executeBindings takes and clears the dirty bits under the binding's
 * lock. It redraws the label and icon when bit 2 or the full-refresh bit 4 is set, and attaches
 * the click listener only on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.order.model2.Choice;
import app.ui.actions.ProductItem;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import in.sahit.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserMenuItemBinding extends LabelBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatImageView iconView;
    public final RelativeLayout rootLayout;
    public final View.OnClickListener menuClickListener;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description view has no binding tag, so it is found by id and placed in slot 4 of
        // the five-slot array; the other four slots come from tags.
        sViewsWithIds.put(R.id.user_menu_desc, 4);
    }

    public UserMenuItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private UserMenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {

        super(bindingComponent, view, 0,
                (LinearLayout) objArr[1],
                (AppCompatTextView) objArr[4],
                (AppCompatTextView) objArr[3]);

        // -1 marks everything dirty, until invalidateAll narrows it to bit 4.
        dirtyFlags = -1L;

        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[2];
        this.iconView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A single ClickHandler with id 1 routes container taps to onClick.
        this.menuClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {

        ProductItem productItem;
        Choice choice;

        // Both values are read at tap time, and navigation happens only when both are non-null;
        // the handler id i is not used.
        productItem = this.viewModel;
        choice = this.item;

        boolean contextNull = productItem != null;
        boolean choiceNull = choice != null;

        if (contextNull && choiceNull) {
            productItem.navigate(choice.getId());
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so edits inside a Choice show only after the item is
        // set again.
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags2;

        int value = 0;
        String title = null;

        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Choice choice = this.item;
        // With a null choice the title stays null and the resource value stays 0, and both are
        // still written below, which clears the label.
        if ((dirtyFlags2 & 6L) != 0L && choice != null) {
            title = choice.getName();
            value = choice.getSortOrder();
        }

        if ((dirtyFlags2 & 6L) != 0L) {

            AppCompatImageView appCompatImageView = this.iconView;
            ImageBinder.BindingAdapters.setImageResource(appCompatImageView, value);
            TextViewBindingAdapter.setText(this.label, title);
        }

        if ((dirtyFlags2 & 4L) != 0L) {

            // Bit 4 is set only by invalidateAll, so the listener is attached after construction
            // and on later full refreshes, not on each item change.
            this.container.setOnClickListener(this.menuClickListener);
        }
    }
}
