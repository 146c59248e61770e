/*
 * Binds an IndexedFlag to a day card: the title shows the flag's index, the status text shows an
 * achieved or upcoming string, and the achieved icon is shown only when the flag is enabled.
 * setModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock. It pushes values to the views only when bit 1
 * (new model) or bit 2 (everything) was set. No observable field is registered, so changes inside
 * the same IndexedFlag reach the views only when setModel is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;

import app.core.flags.IndexedFlag;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DayCardBindingImpl extends TitleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the day_label view id to slot 4 of the bindings array, which the constructor hands to
     * the base class as its first TextView.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppCompatImageView achievedIcon;
    public final MaterialCardView cardView;
    /**
     * Bit 1 is set by setModel and bit 2 by invalidateAll; it is read and written only under this
     * object's lock, and zero means nothing is pending.
     */
    public long dirtyFlags;
    public final TextView statusText;
    static {
        includes = null;
        viewsWithIds.put(R.id.day_label, 4);
    }


    public DayCardBindingImpl(DataBindingComponent touchDelegateBindingComponent, View view) {
        // The 5 is the length of the bindings array. Slots 0, 2 and 3 are the card, status text
        // and icon; slots 1 and 4 go to the base class.
        this(touchDelegateBindingComponent, view, mapBindings(touchDelegateBindingComponent, view, 5, includes, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private DayCardBindingImpl(DataBindingComponent touchDelegateBindingComponent, View view, Object[] bindings) {
        super(touchDelegateBindingComponent, view, 0,
                (TextView) bindings[4],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.achievedIcon = (AppCompatImageView) bindings[3];
        this.achievedIcon.setTag(null);
        this.titleText.setTag(null);
        // Storing this binding under the library's dataBinding tag lets the library find the
        // binding again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view, even before any model is set.
        this.invalidateAll();
    }

    @Override
    public void setModel(IndexedFlag flag) {
        this.mModel = flag;
        synchronized (this) {
            // OR keeps a pending invalidate bit. The lock pairs with the read-and-clear in
            // executeBindings, so a bit set during a pass is kept for the next one.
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
            // Assigning rather than OR-ing is enough, because bit 2 alone passes the mask 3 that
            // executeBindings checks, so a pending model bit is covered.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long stateFlag = 0L;
        boolean achieved = false;
        long flags = 0L;

        int visibility;
        String upcomingText = null;
        String identity = null;
        synchronized (this) {
            // Snapshot then clear, so changes made while the views are being updated set fresh
            // bits and lead to another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IndexedFlag flag = this.mModel;
        long modelFlags = flags & 3L;
        visibility = 0;
        // With a null model, index stays 0 and achieved stays false: the title shows "0", the
        // status uses the upcoming string and the icon is GONE. With an enabled flag of index 7,
        // the title shows "7", the achieved string is used and the icon is 0 (VISIBLE).
        if (modelFlags != 0L) {
            int index = 0;
            if (flag != null) {
                achieved = flag.getEnabled();
                index = flag.getIndex();
            }

            boolean achieved2 = safeUnbox(achieved);
            identity = String.valueOf(index);
            if (modelFlags != 0L) {
                if (achieved2) {
                    flags |= 8L;
                    stateFlag = 32L;
                } else {
                    flags |= 4L;
                    stateFlag = 16L;
                }

                flags |= stateFlag;
            }

            if (achieved2) {
                upcomingText = this.statusText.getResources().getString(R.string.achieved);
            } else {
                upcomingText = this.statusText.getResources().getString(R.string.upcoming);
            }

            if (achieved2) {
                visibility = 0;
            } else {
                visibility = View.GONE;
            }
        }

        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, upcomingText);
            this.achievedIcon.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.titleText, identity);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object fieldEntry, int fieldId) {
        // The base is given 0 observable fields, so no field change can arrive here.
        return false;
    }


}
