/*
 * Binds an IdNamePair to a navigation row: the pair's name goes into the title, and a tap on the
 * inner row asks the DrawerFragmentNavigator to show the fragment for the pair's id. Setters mark
 * dirty bits under the binding's lock (1 view model, 2 item, 4 full refresh) and request a rebind;
 * executeBindings clears the bits and redraws. The click listener and the arrow drawable are set
 * only on a full refresh.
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

import app.order.model2.IdNamePair;
import app.ui.actions.DrawerFragmentNavigator;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NavRowBinding extends ItemDetailBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayoutCompat primaryRow;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat secondaryRow;
    public final AppCompatImageView arrowView;

    public final View.OnClickListener rowClickListener;

    public long dirtyFlags;

    static {
        sIncludes = null;
        // Every view carries a binding tag, so no id lookup table is needed; mapBindings fills its
        // four slots from the tags.
        sViewsWithIds = null;
    }

    public NavRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NavRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {

        super(bindingComponent, view, 0);

        // -1 marks everything dirty, until invalidateAll below narrows it to the full-refresh bit
        // 4.
        dirtyFlags = -1L;

        primaryRow = (LinearLayoutCompat) objArr[0];
        primaryRow.setTag(null);

        secondaryRow = (LinearLayoutCompat) objArr[1];
        secondaryRow.setTag(null);

        titleView = (AppCompatTextView) objArr[2];
        titleView.setTag(null);

        arrowView = (AppCompatImageView) objArr[3];
        arrowView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // One ClickHandler with id 1 routes taps to onClick; it is built once and reused across
        // rebinds.
        rowClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void setViewModel(DrawerFragmentNavigator viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No view is drawn from the view model, so this bit falls outside both masks in
            // executeBindings and causes no redraw; onClick reads the view model at tap time
            // instead.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(IdNamePair navItem) {
        this.item = navItem;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view2) {

        // The navigator and the item are both read at tap time, so the latest values set are used;
        // the tap does nothing until both are non-null. The handler id i is ignored because only
        // one listener exists.
        IdNamePair item2 = this.item;
        DrawerFragmentNavigator viewModel2 = this.viewModel;

        boolean viewModel2Null = viewModel2 != null;
        boolean itemNull = item2 != null;

        if (viewModel2Null && itemNull) {
            viewModel2.showFragment(item2.getId());
        }
    }

    @Override
    public void executeBindings() {

        long dirtyFlags2;

        Drawable arrowIcon = null;
        String title = null;
        IdNamePair item2;

        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        item2 = this.item;

        long arrowFlag = 4;
        // Mask 6 is item or full refresh; a null item leaves title null, which clears the text
        // view when it is written below.
        long itemFlag = (6L & dirtyFlags2);
        if (itemFlag != 0 && item2 != null) {
            title = item2.getName();
        }

        // Bit 4 is set only by invalidateAll, so the listener and arrow are chosen once after
        // construction and again on any later invalidateAll; a change in the context value alone
        // does not redraw the arrow.
        if ((dirtyFlags2 & arrowFlag) != 0L) {

            if ((dirtyFlags2 & arrowFlag) != 0L) {

                boolean checkRtl = TextHelpers.matchesContextValue(getRoot(), "ar");

                if (checkRtl) {
                    dirtyFlags2 |= 16L;
                } else {
                    dirtyFlags2 |= 8L;
                }
            }

            secondaryRow.setOnClickListener(rowClickListener);

            // Arabic layouts point the arrow left
            boolean checkRtl = TextHelpers.matchesContextValue(getRoot(), "ar");

            AppCompatImageView appCompatImageView;
            int code;

            // The left-arrow drawable is used when the check matches and the right arrow
            // otherwise; either is loaded against arrowView before being set on it.
            if (checkRtl) {
                appCompatImageView = arrowView;
                code = in.sahit.R.drawable.ic_left_arrow_grey;
                arrowIcon = getDrawableFromResource(appCompatImageView, code);
            } else {
                appCompatImageView = arrowView;
                code = in.sahit.R.drawable.ic_right_arrow_grey;
                arrowIcon = getDrawableFromResource(appCompatImageView, code);
            }

            ImageBinder.BindingAdapters.setImageDrawable(arrowView, arrowIcon);
        }

        if (itemFlag != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int field) {
        // No observable fields are tracked; only calling setItem or setViewModel again changes
        // what the row shows or does.
        return false;
    }
}
