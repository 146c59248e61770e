/*
 * Concrete binding for a user level card that shows a LEVEL title, a cashback percentage, and two
 * views whose visibility follows two Boolean flags. Each setter stores its value, sets one dirty
 * bit under the object lock and asks ViewDataBinding to rebind. executeBindings later reads and
 * clears all bits at once and touches only the views whose bits were set. invalidateAll sets a
 * separate bit that every branch of executeBindings also checks, so the first pass after
 * construction fills all views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;

import app.util2.TextHelpers;
import app.order.model2.UserLevel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LevelItemBinding extends StatusCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id and placed at slots 5 and 6 of the
        // bindings array; slots 0 to 4 hold the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row, 5);
        sViewsWithIds.put(R.id.appCompatImageView6, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView4;

    public LevelItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 7 views, indexed by the layout tags
        // and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which matches onFieldChange returning
        // false for every id.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (MaterialCardView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStatus(@Nullable UserLevel status) {
        // Bit 0x4 drives the title and cashback texts.
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells registered property-change callbacks that this field id changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setFlagOne(@Nullable Boolean flagOne) {
        // Bit 0x1 drives the visibility of mboundView4.
        this.flagOne = flagOne;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setFlagTwo(@Nullable Boolean flagTwo) {
        // Bit 0x2 drives the visibility of icon.
        this.flagTwo = flagTwo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because each mask tested in
            // executeBindings (0x9, 0xa, 0xc) contains 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a setter running after this block
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are copied into locals so that one pass works on a single snapshot.
        Boolean flagOne = this.flagOne;
        Boolean flagTwo = this.flagTwo;
        UserLevel status = this.status;
        int mboundView4VISIBLE = 0;
        boolean flagTwoJavaLangObjectDynamicUnbox = false;
        boolean flagOneJavaLangObjectDynamicUnbox = false;
        int iconVISIBLE = 0;
        int statusCashback = 0;
        int statusLevel = 0;
        java.lang.String stringFormatStringInt = null;
        java.lang.String appJavaLangObjectRawPercentage = null;

        // Mask 0x9 means flagOne or invalidate. safeUnbox turns a null flag into false, so
        // mboundView4 stays GONE until flagOne is true.
        if ((dirtyFlags & 0x9L) != 0) {

            // read ViewDataBinding.safeUnbox(flagOne)
            flagOneJavaLangObjectDynamicUnbox = ViewDataBinding.safeUnbox(flagOne);
            if ((dirtyFlags & 0x9L) != 0) {
                if (flagOneJavaLangObjectDynamicUnbox) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read ViewDataBinding.safeUnbox(flagOne) ? View.VISIBLE : View.GONE
            mboundView4VISIBLE = ((flagOneJavaLangObjectDynamicUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa means flagTwo or invalidate; a null or false flagTwo gives GONE for icon, and
        // true gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

            // read ViewDataBinding.safeUnbox(flagTwo)
            flagTwoJavaLangObjectDynamicUnbox = ViewDataBinding.safeUnbox(flagTwo);
            if ((dirtyFlags & 0xaL) != 0) {
                if (flagTwoJavaLangObjectDynamicUnbox) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read ViewDataBinding.safeUnbox(flagTwo) ? View.VISIBLE : View.GONE
            iconVISIBLE = ((flagTwoJavaLangObjectDynamicUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc means status or invalidate.
        if ((dirtyFlags & 0xcL) != 0) {


            // A null status skips both getters, leaving level and cashback at 0, so the value text
            // reads 0%; a cashback of 5 would read 5%.
            if (status != null) {
                // read status.level
                statusLevel = status.getLevel();
                // read status.cashback
                statusCashback = status.getCashback();
            }


            // read TextHelpers.concatStringInt("LEVEL ", status.level)
            stringFormatStringInt = TextHelpers.concatStringInt("LEVEL ", statusLevel);
            // read status.cashback + "%"
            appJavaLangObjectRawPercentage = statusCashback + "%";
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Views are written only after all values are computed, and each view is touched only
            // when its own bits are dirty.
            this.icon.setVisibility(iconVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setVisibility(mboundView4VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents as the current one.
            TextViewBindingAdapter.setText(this.titleText, stringFormatStringInt);
            TextViewBindingAdapter.setText(this.valueText, appJavaLangObjectRawPercentage);
        }
    }

}
