/*
 * Binds one TrackingEvent onto a row of four text views and uses a dirty-bit mask so that views
 * are rewritten only after something changes. The public constructor maps the inflated tree into
 * an eight-slot array. It passes slots 5 to 7 to the superclass, keeps slots 0 to 4 itself, and
 * then forces a full bind. setOption and invalidateAll set bits and request a rebind.
 * executeBindings later copies and clears the mask under the object lock, then writes the texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.order.model.TrackingEvent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeliveryBinding extends OptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots for views that have an id but no binding tag; the three here
     * fill slots 5, 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView etaView;
    public final LinearLayoutCompat root;
    /**
     * Bit 0 marks a new option and bit 1 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        DeliveryBinding.sViewsWithIds.put(R.id.top_view, 5);
        DeliveryBinding.sViewsWithIds.put(R.id.delivery_icon, 6);
        DeliveryBinding.sViewsWithIds.put(R.id.bottom_view, 7);
    }

    public DeliveryBinding(final DataBindingComponent bindingComponent, final View view) {
        // The 8 is the array size: slots 0 to 4 come from tagged views and slots 5 to 7 from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, DeliveryBinding.sIncludes, DeliveryBinding.sViewsWithIds));
    }

    private DeliveryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        super(bindingComponent, view, 0, (View) mapBindings[7], (FloatingActionButton) mapBindings[6], (View) mapBindings[5]);
        this.root = (LinearLayoutCompat) mapBindings[0];
        // Clearing the tag on each bound view frees it; only the root view then gets this binding
        // as its tag.
        this.root.setTag((Object) null);
        this.titleView = (AppCompatTextView) mapBindings[1];
        this.titleView.setTag((Object) null);
        this.subtitleView = (AppCompatTextView) mapBindings[2];
        this.subtitleView.setTag((Object) null);
        this.priceView = (AppCompatTextView) mapBindings[3];
        this.priceView.setTag((Object) null);
        this.etaView = (AppCompatTextView) mapBindings[4];
        this.etaView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so every view field is assigned before the first bind is scheduled.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 alone already falls inside the 0x3 mask in
            // executeBindings, so every text view is rewritten.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setOption(final TrackingEvent option) {
        this.option = option;
        synchronized (this) {
            // The lock pairs with executeBindings, which reads and zeroes the mask in one step, so
            // a bit set here is either seen by the current pass or kept for the next.
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives while the views
            // are being written sets fresh bits and schedules another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TrackingEvent option = this.option;
        final long n = mDirtyFlags & 0x3L;
        String title = null;
        String subtitle;
        String price;
        String eta;
        // With a dirty mask but a null option, every text stays null, so the four views are
        // cleared rather than left showing the previous event.
        if (n != 0L && option != null) {
            eta = option.getTime();
            title = option.getActivity();
            subtitle = option.getDate();
            price = option.getDate();
        } else {
            price = null;
            eta = null;
            subtitle = null;
        }
        // When neither bit is set, for example a mask of 0 after an earlier pass, no view is
        // touched.
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.etaView, eta);
        }
    }
}
