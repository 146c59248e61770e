/*
 * Shows an indexed flag as a day status header. setHeaderModel stores the model and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings redraws whenever either bit is pending. An enabled
 * flag shows the icon and the achieved string; otherwise the icon is GONE and the upcoming string
 * is used, while the subtitle always shows the index as text. Nothing inside the model is
 * observed, so its changes appear only after setHeaderModel or invalidateAll.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

import app.core.flags.IndexedFlag;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DayStatusBinding extends CoordinatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView icon;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expressions of their own. Mapping them by resource ID
        // places them in slots 4 to 6 so the constructor can pass them to the base binding.
        DayStatusBinding.sViewsWithIds.put(R.id.close_button, 4);
        DayStatusBinding.sViewsWithIds.put(R.id.cart_heading, 5);
        DayStatusBinding.sViewsWithIds.put(R.id.day_label, 6);
    }

    public DayStatusBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                DayStatusBinding.sIncludes, DayStatusBinding.sViewsWithIds));
    }

    private DayStatusBinding(final DataBindingComponent bindingComponent, final View root, final Object[] binding) {
        // Of the 7 mapped slots, slot 3 stays here as icon. The other six go to the base binding
        // in the order its constructor expects.
        super(bindingComponent, root, 0, (CoordinatorLayout) binding[0], (RelativeLayout) binding[5],
                (AppCompatImageView) binding[4], (TextView) binding[6], (TextView) binding[2],
                (TextView) binding[1]);
        // -1 marks everything as pending until invalidateAll narrows it to the full-refresh bit 2
        // and schedules the first pass.
        this.dirtyFlags = -1L;
        this.coordinator.setTag(null);
        this.icon = (AppCompatImageView) binding[3];
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Storing the binding on the root view under the library's dataBinding id lets it be
        // looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHeaderModel(@Nullable final IndexedFlag headerModel) {
        this.viewModel = headerModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldID, final Object objects, final int id) {
        // The local field count is 0 and no observable is ever registered, so there is no change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bit a setter sets during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IndexedFlag headerModel = this.viewModel;
        String subtitleText;
        String titleText = null;
        int visibility = 0;
        if ((dirtyFlags & 3L) != 0x0L) {
            boolean flag;
            int index;
            if (headerModel != null) {
                flag = headerModel.getEnabled();
                index = headerModel.getIndex();
            } else {
                // A null model binds as index 0 with a false flag. The subtitle then reads "0",
                // the icon is hidden and the upcoming string is shown.
                index = 0;
                flag = false;
            }
            // Unboxing a freshly boxed primitive just returns flag. strt is the value that the
            // visibility and the string choice below both test.
            final boolean strt = ViewDataBinding.safeUnbox(Boolean.valueOf(flag));
            subtitleText = String.valueOf(index);
            if ((dirtyFlags & 3L) != 0x0L) {
                if (strt) {
                    dirtyFlags |= 8L | 32L;
                } else {
                    dirtyFlags |= 4L | 16L;
                }
            }
            visibility = (strt ? View.VISIBLE : View.GONE);
            // The string is resolved from the title view's resources on each pass, so it follows
            // the resources current at bind time.
            final Resources titleValue = this.titleView.getResources();
            int id;
            if (strt) {
                id = R.string.achieved;
            } else {
                id = R.string.upcoming;
            }
            titleText = titleValue.getString(id);
        } else {
            subtitleText = null;
        }
        if ((dirtyFlags & 3L) != 0x0L) {
            this.icon.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }
}
