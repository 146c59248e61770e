/*
 * Drives a cashback-level card from three variables: loading, expanded and a UserLevel report.
 * Each setter stores its value, ORs in its bit and requests a rebind, so several setters before
 * the next pass merge into a single executeBindings run. That run copies and clears the bits,
 * works out panel visibilities from loading and expanded, builds amount texts from the report, and
 * writes only the views whose bits are set. ReportCardBinding receives most mapped slots, and four
 * views are kept here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.order.model2.UserLevel;
import app.util2.TextHelpers;
import in.sahit.R;

public class TimerCardBinding2 extends ReportCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 21 are found by view id and slots 0 to 10 come from tagged views, 22 slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.timer, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
        sViewsWithIds.put(R.id.circularProgressBar, 13);
        sViewsWithIds.put(R.id.linearLayout1, 14);
        sViewsWithIds.put(R.id.linearLayout2, 15);
        sViewsWithIds.put(R.id.button, 16);
        sViewsWithIds.put(R.id.textView29, 17);
        sViewsWithIds.put(R.id.users_2, 18);
        sViewsWithIds.put(R.id.button5, 19);
        sViewsWithIds.put(R.id.textView, 20);
        sViewsWithIds.put(R.id.textView2, 21);
    }

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.TextView earnText;
    @NonNull
    public final android.widget.TextView cashbackText;
    @NonNull
    public final android.widget.TextView timerText;

    // flags: 0x1 expanded, 0x2 loading, 0x4 report, 0x8 all
    public long dirtyFlags = -1;

    public TimerCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TimerCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 18 mapped slots to ReportCardBinding in its parameter order; slots 0, 3, 5 and 6
        // go into this class's own fields.
        super(bindingComponent, root, 0, (Button)bindings[16], (Button)bindings[19], (CircularProgressBar)bindings[13], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[8], (FrameLayout)bindings[12], (AppCompatImageView)bindings[9], (LinearLayout)bindings[14], (LinearLayout)bindings[15], (TextView)bindings[20], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[21], (TextView)bindings[10], (TextView)bindings[17], (TextView)bindings[11], (LinearLayout)bindings[18]);
        this.headerPanel.setTag(null);
        this.bodyPanel.setTag(null);
        this.footerPanel.setTag(null);
        this.badge.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.timerText = (TextView) bindings[3];
        this.timerText.setTag(null);
        this.earnText = (TextView) bindings[5];
        this.earnText.setTag(null);
        this.cashbackText = (TextView) bindings[6];
        this.cashbackText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setReport(@Nullable UserLevel report) {
        this.report = report;
        synchronized (this) {
            dirtyFlags |= 0x4L;}
        // Property ids 23, 54 and 57 tell observers which variable changed: report, loading or
        // expanded.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;}
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x1L;}
        notifyPropertyChanged(57);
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
            // 0x8 matches every mask in executeBindings (0xb, 0xa and 0xc), so the first pass
            // updates every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        java.lang.Boolean expanded = this.expanded;
        java.lang.Boolean loading = this.loading;
        UserLevel render = this.report;
        int visible = 0;
        int loadingVisibility;
        boolean notLoading;

        // 0xb is all|loading|expanded: the visibilities depend on both booleans, and safeUnbox
        // treats a null loading as false.
        if ((dirtyFlags & 0xbL) != 0) {
            boolean var_loading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= var_loading ? 0x800L : 0x400L;
            }
            // The footer is visible only while loading. This value is applied only under mask 0xa,
            // so a change to expanded alone leaves the footer as it is.
            loadingVisibility = (dirtyFlags & 0xaL) != 0 && !var_loading ? android.view.View.GONE : android.view.View.VISIBLE;
            notLoading = !var_loading;
            if ((dirtyFlags & 0xbL) != 0) {
                if (notLoading) {
                    // Of these bits, which exist only in the local copy, 0x80 (not loading) is
                    // read below to decide collapsed.
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
        } else {
            notLoading = false;
            loadingVisibility = 0;
        }

        java.lang.String rangeText = null;
        java.lang.String currentText;
        java.lang.String cashbackTitle;
        java.lang.String cashbackHint;
        java.lang.String remainingText;
        // 0xc is all|report; with a null report every amount is 0, and the texts are still built
        // from those zeros.
        if ((dirtyFlags & 0xcL) != 0) {
            int minAmount;
            int cashbackPercent;
            int maxAmount;
            int currentAmount;
            if (render != null) {
                minAmount = render.getMinPrice();
                cashbackPercent = render.getCashback();
                maxAmount = render.getMaxPrice();
                currentAmount = render.getAmountShopped();
            } else {
                currentAmount = 0;
                minAmount = 0;
                cashbackPercent = 0;
                maxAmount = 0;
            }
            java.lang.String minText = TextHelpers.concatStringInt("\u20B9 ", minAmount);
            java.lang.String earnPrefix = TextHelpers.concatStringInt("EARN ", cashbackPercent);
            java.lang.String winsPrefix = TextHelpers.concatStringInt("Everybody wins ", cashbackPercent);
            currentText = TextHelpers.concatStringInt("\u20B9 ", currentAmount);
            java.lang.String rangeStart = TextHelpers.concatStrings(minText, " - ");
            cashbackTitle = TextHelpers.concatStrings(earnPrefix, "% CASHBACK");
            cashbackHint = TextHelpers.concatStrings(winsPrefix, "% cashback if this level is achieved");
            // Example: a max of 5000 and 3200 shopped give 1800; the difference is negative when
            // the amount shopped is above the max.
            remainingText = TextHelpers.concatStringInt("\u20B9 ", maxAmount - currentAmount);
            rangeText = TextHelpers.concatStringInt(rangeStart, maxAmount);
        } else {
            remainingText = null;
            cashbackTitle = null;
            cashbackHint = null;
            currentText = null;
        }

        boolean collapsed;
        // 0x80 lies inside 0xa0, so this holds only when the branch above ran with loading false;
        // collapsed is then the opposite of expanded, and a null expanded counts as collapsed.
        if ((dirtyFlags & 0xa0L) != 0 && (dirtyFlags & 0x80L) != 0) {
            collapsed = !ViewDataBinding.safeUnbox(expanded);
        } else {
            collapsed = false;
        }

        long idleFlags = dirtyFlags & 0xbL;
        int collapsedVisibility;
        int expandedVisibility;
        if (idleFlags != 0) {
            // While loading, expanded is forced to FALSE and collapsed to false, which hides all
            // four panels below. When idle and expanded, the header, badge and value text show and
            // the body is gone. When idle and not expanded, the body shows and the other three are
            // gone.
            java.lang.Boolean expandedIfIdle = notLoading ? expanded : java.lang.Boolean.FALSE;
            if (!notLoading) {
                collapsed = false;
            }
            if (idleFlags != 0) {
                dirtyFlags |= collapsed ? 0x200L : 0x100L;
            }
            boolean var_expanded = ViewDataBinding.safeUnbox(expandedIfIdle);
            collapsedVisibility = collapsed ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= var_expanded ? 0x2000L : 0x1000L;
            }
            // visible is 0, which is View.VISIBLE.
            expandedVisibility = !var_expanded ? android.view.View.GONE : visible;
        } else {
            collapsedVisibility = 0;
            expandedVisibility = 0;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.headerPanel.setVisibility(expandedVisibility);
            this.bodyPanel.setVisibility(collapsedVisibility);
            this.badge.setVisibility(expandedVisibility);
            this.valueText.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.footerPanel.setVisibility(loadingVisibility);
        }
        // timerText and cashbackText both get the remaining amount, and earnText gets the amount
        // shopped.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.timerText, remainingText);
            TextViewBindingAdapter.setText(this.earnText, currentText);
            TextViewBindingAdapter.setText(this.cashbackText, remainingText);
            TextViewBindingAdapter.setText(this.titleText, cashbackTitle);
            TextViewBindingAdapter.setText(this.subtitleText, rangeText);
            TextViewBindingAdapter.setText(this.valueText, cashbackHint);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id is ignored; all changes come in through the three setters.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
