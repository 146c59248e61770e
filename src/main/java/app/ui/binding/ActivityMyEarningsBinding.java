/*
 * Holds the views of the earnings screen and keeps two of them, the progress bar and the summary
 * layout, in step with a loading flag. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the views the bits it reads concern. The constructor maps
 * the layout's views into an array once and passes the summary and payment-list views to
 * ListSectionBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.payment.model.PaymentSummary;

/**
 * Binding of activity_my_earnings: the earnings summary (paid and unpaid amounts), the list of
 * payments or the placeholder shown when there are none, and a progress bar while the summary loads.
 */
public class ActivityMyEarningsBinding extends ListSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array that mapBindings fills, and the constructor casts the
        // same slots; for example, slot 5 becomes the RecyclerView. Slots 0 to 2 are not in this
        // table; the constructor reads them as the root, the progress bar and the summary layout.
        sViewsWithIds.put(R.id.no_payments_placeholder_layout, 3);
        sViewsWithIds.put(R.id.paid_amount, 4);
        sViewsWithIds.put(R.id.payments_list, 5);
        sViewsWithIds.put(R.id.text_paid, 6);
        sViewsWithIds.put(R.id.text_unpaid, 7);
        sViewsWithIds.put(R.id.unpaid_amount, 8);
    }

    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout summaryLayout;

    /**
     * Starts with every bit set; the constructor then resets it to 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyEarningsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array, slots 0 to 8, as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMyEarningsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the superclass and is also kept below as summaryLayout.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.summaryLayout = (ConstraintLayout) bindings[2];
        this.summaryLayout.setTag(null);
        // Stores this binding on the root view, so looking up the root's binding later returns
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x4, so the first executeBindings sets both views even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            // Bit 0x1 marks a change to visible, which executeBindings reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setListState(@Nullable PaymentSummary listState) {
        this.mListState = listState;
        synchronized (this) {
            // Bit 0x2 marks a change to the list state. executeBindings tests only 0x5, so this
            // bit alone changes none of the views handled there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x4 that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only 0x4 stays set; 0x4 alone already makes
            // executeBindings set both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        int progressVisibility = 0;
        int summaryVisibility = 0;
        // 0x5 covers bit 0x1, a change to visible, and bit 0x4, a full invalidate. For example,
        // setVisible(true) sets 0x1, so the progress bar shows and the summary hides. A null
        // visible unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            // the progress bar shows while the summary loads, the summary once it is there
            boolean loading = ViewDataBinding.safeUnbox(visible);
            progressVisibility = loading ? View.VISIBLE : View.GONE;
            summaryVisibility = loading ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views are set together from one flag, so exactly one of them is visible.
            this.progressBar.setVisibility(progressVisibility);
            this.summaryLayout.setVisibility(summaryVisibility);
        }
    }
}
