/*
 * Binds a UserLevel to a card that shows a level, a price range and a cashback percentage, and
 * shows or hides a status row and an icon based on the loading and enabled flags. Each setter
 * stores its value, marks one dirty bit under the binding's lock and requests a rebind.
 * executeBindings later takes and clears the bits in one step and redraws only the views whose
 * inputs changed. Bit 1 is loading, 2 is enabled, 4 is the item and 8 means everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.order.model2.UserLevel;
import app.util2.TextHelpers;
import in.sahit.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LevelProgressBinding extends CardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout statusLayout;

    public long dirtyFlags;

    static {
        sIncludes = null;
        // These two views have no binding tag, so they are found by id and placed in slots 6 and 7
        // of the eight-slot array filled by mapBindings; slots 0 to 5 come from the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView6, 6);
        sViewsWithIds.put(R.id.status, 7);
    }

    public LevelProgressBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the eight views by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private LevelProgressBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {

        super(bindingComponent, view, 0,
                (AppCompatImageView) objArr[4],
                (AppCompatImageView) objArr[6],
                (MaterialCardView) objArr[0],
                (TextView) objArr[7],
                (TextView) objArr[3],
                (TextView) objArr[1],
                (TextView) objArr[2]);

        // Starts with every bit set, until invalidateAll below narrows it to the full-refresh bit
        // 8.
        dirtyFlags = -1L;

        this.icon.setTag(null);

        LinearLayout linearLayout = (LinearLayout) objArr[5];
        this.statusLayout = linearLayout;
        linearLayout.setTag(null);
        this.card.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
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

            // Bit 8 falls inside all three masks used by executeBindings (9, 10 and 12), so a full
            // invalidation redraws every view.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public void setItem(UserLevel userLevel) {

        this.item = userLevel;

        synchronized (this) {

            // Setters take the same lock as executeBindings, so a value set while a pass is
            // running leaves its bit for the next pass instead of being cleared unseen.
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean bool) {

        this.loading = bool;

        synchronized (this) {

            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean bool) {

        this.enabled = bool;

        synchronized (this) {


            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags2;

        // Copying and zeroing the flags in one locked step means each change is picked up by
        // exactly one pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int statusVisibility = 0;
        int value = 0;
        int minPrice = 0;
        int maxPrice = 0;
        int iconVisibility = 0;
        int level = 0;
        boolean z = false;
        String levelText = null;
        String priceRangeText = null;
        String backText = null;

        Boolean bool = this.loading;
        Boolean bool2 = this.enabled;
        UserLevel userLevel = this.item;

        // Mask 9 is loading or full refresh. safeUnbox turns a null Boolean into false, so a null
        // loading flag hides the status row.
        if ((dirtyFlags2 & 9L) != 0L) {

            z = ViewDataBinding.safeUnbox(bool);

            if ((dirtyFlags2 & 9L) != 0L) {

                if (z) {
                    dirtyFlags2 |= 32L;
                } else {
                    dirtyFlags2 |= 16L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE: the status row shows only while loading is
            // true, and otherwise takes no space.
            if (z) {
                statusVisibility = 0;
            } else {
                statusVisibility = 8;
            }
        }

        // Mask 10 is enabled or full refresh; the icon shows only when enabled is true, and null
        // counts as false.
        if ((dirtyFlags2 & 10L) != 0L) {

            z = ViewDataBinding.safeUnbox(bool2);

            if ((dirtyFlags2 & 10L) != 0L) {

                if (z) {
                    dirtyFlags2 |= 128L;
                } else {
                    dirtyFlags2 |= 64L;
                }
            }

            if (z) {

                iconVisibility = 0;
            } else {
                iconVisibility = 8;
            }
        }

        // Mask 12 is item or full refresh. With a null item every number stays 0 and the three
        // texts are still built, from zeros.
        if ((dirtyFlags2 & 12L) != 0L) {

            if (userLevel != null) {
                level = userLevel.getLevel();
                minPrice = userLevel.getMinPrice();
                value = userLevel.getCashback();
                maxPrice = userLevel.getMaxPrice();
            }

            levelText = TextHelpers.concatStringInt("LEVEL ", level);

            priceRangeText = TextHelpers.concatStringInt("Rs ", minPrice);

            // Cashback gets a plain percent sign, so a cashback of 5 becomes "5%". The range is
            // built in two steps: first the "Rs " prefix with the minimum, then " - " and the
            // maximum are appended.
            backText = value + "%";
            priceRangeText = TextHelpers.concatStringInt(TextHelpers.concatStrings(priceRangeText, " - "), maxPrice);
        }

        // Views are written only after every value is computed, each under the same mask that
        // computed its value, so a pass that changed only loading leaves the icon and the texts
        // untouched.
        if ((dirtyFlags2 & 10L) != 0L) {
            this.icon.setVisibility(iconVisibility);
        }

        if ((dirtyFlags2 & 9L) != 0L) {
            this.statusLayout.setVisibility(statusVisibility);
        }

        if ((dirtyFlags2 & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, priceRangeText);
            TextViewBindingAdapter.setText(this.valueView, levelText);
            TextViewBindingAdapter.setText(this.footerView, backText);
        }
    }

    /**
     * No observable fields are tracked, so changes inside a UserLevel object are not picked up;
     * only calling setItem again redraws the card.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
