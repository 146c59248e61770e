/*
 * Binds a row with a title and two clickable RelativeLayouts. The title is built from "#" and the
 * ItemState's increment id, and taps on the two layouts reach DetailState's primary and secondary
 * callbacks. setDetail, setItem and invalidateAll set bits 0x1, 0x2 and 0x4. executeBindings
 * copies and clears these bits, refreshes the title, and attaches the listeners only on a full
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.order.model2.ItemState;
import app.ui.actions.DetailState;
import app.util2.TextHelpers;

public class SplitRowBinding extends DetailItemBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final RelativeLayout secondRow;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final View.OnClickListener firstClickListener;
    @NonNull
    public final View.OnClickListener secondClickListener;

    public long dirtyFlags = -1;

    public SplitRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged slots: container is 0, title is 1, firstRow is 2 and secondRow is 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.title = (AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.firstRow = (RelativeLayout) bindings[2];
        this.firstRow.setTag(null);
        this.secondRow = (RelativeLayout) bindings[3];
        this.secondRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The source ids run opposite to the field names: firstClickListener reports 2 and
        // secondClickListener reports 1.
        this.firstClickListener = new ClickHandler(this,2);
        this.secondClickListener = new ClickHandler(this,1);


        invalidateAll();
    }

    @Override
    public void setDetail(@Nullable DetailState detail) {
        // Bit 0x1 matches neither mask in executeBindings, so a new detail updates no view;
        // onClick reads this.detail when the tap happens.
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 0x1L;}
        notifyPropertyChanged(1);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ItemState item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 falls inside mask 6, so a new item refreshes the title.
            dirtyFlags |= 0x2L;}
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ItemState item = this.item;
        java.lang.String null_str = null;

        if ((dirtyFlags & 6L) != 0) {
            if (item != null) {
                null_str = item.getIncrementId();
            }
            // TextHelpers.concatStrings is called even when item is null, in which case it gets a
            // null id.
            null_str = TextHelpers.concatStrings("#", null_str);
        }


        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.title, null_str);
        }
        if ((dirtyFlags & 4L) != 0) {
            // firstRow gets source 1, which onClick sends to onPrimaryClick, and secondRow gets
            // source 2, which goes to onSecondaryClick.
            this.firstRow.setOnClickListener(this.secondClickListener);
            this.secondRow.setOnClickListener(this.firstClickListener);
        }

    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case reads detail again and does nothing if it is unbound; any other source id
        // matches no case.
        switch(sourceId) {
            case 1: {
                DetailState detail = this.detail;
                boolean isDetail = detail != null;
                if(isDetail) {
                    detail.onPrimaryClick();
                }
                break;
            }
            case 2: {
                DetailState detail_1 = this.detail;
                boolean isDetail = detail_1 != null;
                if(isDetail) {
                    detail_1.onSecondaryClick();
                }
                break;
            }
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }



}
