/*
 * Binds one scratch card row: depending on the card's status it shows either an unscratched card
 * with its label or a scratched card with its text and a validity line, and a tap on the
 * unscratched card asks the navigator to open it. Setters mark bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock and updates only the affected
 * views. No objects are observed, so changes inside a card show only after setBalance is called
 * again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.catalog.model2.ScratchCard;
import app.ui.actions.ScratchCardNavigator;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScratchCardBinding extends FormBinding3 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The only click target; its id 1 is ignored by onClick.
     */
    public final View.OnClickListener onClickListener;

    // views
    public final LinearLayoutCompat container;

    public final CardView unscratchedCard;

    public final CardView scratchedCard;

    public final TextView scratchCardText;

    public final TextView expiryText;

    public final TextView unscratchedLabel;

    /**
     * Bits: 0x1 form, 0x2 balance, 0x4 full rebind; -1 reports pending work until the first pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setForm(ScratchCardNavigator ScratchCardNavigator) {
        // The navigator drives no view, so bit 0x1 only marks pending work; onClick reads it when
        // tapped.
        this.form = ScratchCardNavigator;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ScratchCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six bound views are mapped into bindings[0] to bindings[5]; no included layouts or
        // id-only views are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScratchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: the binding registers no observed objects.
        super(bindingComponent, root, 0);

        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.unscratchedCard = (CardView) bindings[1];
        this.unscratchedCard.setTag(null);
        this.scratchedCard = (CardView) bindings[2];
        this.scratchedCard.setTag(null);
        this.unscratchedLabel = (TextView) bindings[3];
        this.unscratchedLabel.setTag(null);
        this.scratchCardText = (TextView) bindings[4];
        this.scratchCardText.setTag(null);
        this.expiryText = (TextView) bindings[5];
        this.expiryText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setBalance(ScratchCard scratchCard) {
        this.balance = scratchCard;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * With no observed slots there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ScratchCard scratchCard = this.balance;
        // 0x6 means balance changed or full rebind.
        long balanceFlags = dirtyFlags & 0x6L;
        String balanceStatus = null;
        String cardText = null;
        // Starts at 0, which is View.VISIBLE, and is only ever changed to GONE, so the unscratched
        // views stay shown only when the status is exactly "unscratched".
        int unscratchedVisibility = 0;
        String expiryLabel;
        int scratchedVisibility;
        if (balanceFlags != 0) {
            String expiryDate;
            if (scratchCard != null) {
                // read balance.scratchCardText
                cardText = scratchCard.getScratchCardText();
                // read balance.status
                balanceStatus = scratchCard.getStatus();
                // read balance.expiryDate
                expiryDate = scratchCard.getExpiryDate();
            } else {
                expiryDate = null;
            }
            boolean isScratched;
            boolean isUnscratched;
            // Status is matched exactly: "scratched" shows the scratched card, its text and expiry
            // and hides the unscratched views, "unscratched" does the reverse, and null or any
            // other value hides both groups.
            if (balanceStatus != null) {
                isScratched = balanceStatus.equals("scratched");
                isUnscratched = balanceStatus.equals("unscratched");
            } else {
                isUnscratched = false;
                isScratched = false;
            }
            if (balanceFlags != 0) {
                // These bits only record which branch was taken.
                dirtyFlags |= isScratched ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isUnscratched ? 0x40L : 0x20L;
            }
            // Builds the validity line by joining the fixed prefix with the expiry date.
            expiryLabel = TextHelpers.concatObject("Valid upto ", expiryDate);
            scratchedVisibility = isScratched ? View.VISIBLE : View.GONE;
            if (!isUnscratched) {
                unscratchedVisibility = View.GONE;
            }
        } else {
            // Reached when only the form bit is set; nothing below applies these defaults.
            scratchedVisibility = 0;
            expiryLabel = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the unscratched card is clickable, and the listener is attached once per full
            // rebind.
            this.unscratchedCard.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.unscratchedCard.setVisibility(unscratchedVisibility);
            this.scratchedCard.setVisibility(scratchedVisibility);
            this.unscratchedLabel.setVisibility(unscratchedVisibility);
            TextViewBindingAdapter.setText(this.scratchCardText, cardText);
            this.scratchCardText.setVisibility(scratchedVisibility);
            TextViewBindingAdapter.setText(this.expiryText, expiryLabel);
            this.expiryText.setVisibility(scratchedVisibility);
        }
    }

    @Override
    public final void onClick(int index, View callbackArg) {
        // form
        ScratchCardNavigator form = this.form;
        // balance
        ScratchCard balance = this.balance;
        // form != null
        if (form != null) {
            // Only the navigator is required; the balance is passed as stored, even when null.
            form.openScratchCard(balance);
        }
    }
}
