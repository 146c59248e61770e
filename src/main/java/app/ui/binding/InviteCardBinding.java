/*
 * Sets up a fixed invite card that has no variables to bind. The card root sits in slot 0. The
 * seven id-only child views are mapped through sViewsWithIds to slots 1 to 7 and handed to the
 * superclass constructor in its own parameter order. With nothing to bind, the dirty mask only
 * records whether a pass is owed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;

public class InviteCardBinding extends ButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView cardView;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct slot from 1 to 7, and the constructor's casts depend on these
        // numbers; for example, slot 6 must be the Button.
        InviteCardBinding.sViewsWithIds.put(R.id.constraintLayout2, 1);
        InviteCardBinding.sViewsWithIds.put(R.id.appCompatImageView3, 2);
        InviteCardBinding.sViewsWithIds.put(R.id.appCompatImageView2, 3);
        InviteCardBinding.sViewsWithIds.put(R.id.appCompatImageView4, 4);
        InviteCardBinding.sViewsWithIds.put(R.id.textView7, 5);
        InviteCardBinding.sViewsWithIds.put(R.id.invite_button, 6);
        InviteCardBinding.sViewsWithIds.put(R.id.textView11, 7);
    }

    public InviteCardBinding(final DataBindingComponent bindingComponent, final View view) {
        // An array size of 8 covers slot 0 for the card plus the seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, InviteCardBinding.sIncludes, InviteCardBinding.sViewsWithIds));
    }

    private InviteCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        // The argument order differs from the slot order (3, 2, 4, 1, 6, 7, 5), so moving a slot
        // in sViewsWithIds without changing this call would cast the wrong view.
        super(bindingComponent, view, 0, (AppCompatImageView) mapBindings[3], (AppCompatImageView) mapBindings[2], (AppCompatImageView) mapBindings[4], (ConstraintLayout) mapBindings[1], (Button) mapBindings[6], (TextView) mapBindings[7], (TextView) mapBindings[5]);
        this.cardView = (MaterialCardView) mapBindings[0];
        this.cardView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Only one bit is used, since there are no variables to mark separately.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
