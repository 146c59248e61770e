/*
 * Shows a TrackingInfo's title and number in two text views. setAddress stores the object and sets
 * bit 1, invalidateAll sets bit 2, and executeBindings rewrites both texts whenever either bit is
 * set (mask 3).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.order.model2.TrackingInfo;
import androidx.databinding.DataBindingComponent;

public class TitleSubtitleBinding2 extends AbstractAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public final LinearLayout root;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 survives a full invalidation; it lies inside mask 3, so both texts are
            // rewritten.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override // app.ui.binding.AbstractAddressBinding
    public void setAddress(TrackingInfo trackingInfo) {
        this.address = trackingInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The property id reported to observers is separate from the dirty bit: observers hear id
        // 2, while executeBindings reads bit 1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public TitleSubtitleBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 the root layout, 1 the title, 2 the subtitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a setAddress arriving in between sets its bit again
        // and schedules another pass.
        TrackingInfo trackingInfo = this.address;
        String str = null;
        String str2;
        // A null address leaves both strings null, so the texts are set to null rather than
        // skipped: setAddress(null) sets bit 1, 1&3 is non-zero, and both views receive null text.
        if ((j2 & 3) != 0 && trackingInfo != null) {
            str = trackingInfo.getTitle();
            str2 = trackingInfo.getNumber();
        } else {
            str2 = null;
        }
        if ((j2 & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
    }
}
