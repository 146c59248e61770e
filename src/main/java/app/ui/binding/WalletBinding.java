/*
 * Binds a card layout that has no bound values. It finds nine views, passes eight of them to the
 * superclass and keeps the root itself. Rebinding only clears its one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;


public class WalletBinding extends TotalCardBinding {

    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets its own slot from 1 to 8 in the nine-element array, with slot 0 being the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.wallet_amount, 1);

        sViewsWithIds.put(R.id.linearLayout, 2);

        sViewsWithIds.put(R.id.materialCardView, 3);

        sViewsWithIds.put(R.id.winning_text, 4);

        sViewsWithIds.put(R.id.textView8, 5);

        sViewsWithIds.put(R.id.textView9, 6);

        sViewsWithIds.put(R.id.textView10, 7);

        sViewsWithIds.put(R.id.know_more, 8);
    }

    public WalletBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    private WalletBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass receives the slots in the order 8, 2, 3, 7, 5, 6, 1, 4: know_more first,
        // and wallet_amount and winning_text last. Reordering the ids above means changing these
        // indexes too.
        super(bindingComponent, view, 0, 
        (LinearLayout) objArr[8], 
        (LinearLayout) objArr[2], 
        (MaterialCardView) objArr[3], 
        (TextView) objArr[7], 
        (TextView) objArr[5], 
        (TextView) objArr[6], 
        (TextView) objArr[1], 
        (TextView) objArr[4]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id; invalidateAll then leaves bit
        // 0x1 pending.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

}
