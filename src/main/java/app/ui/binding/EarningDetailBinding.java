/*
 * Binds one Payment to an earning row: executeBindings turns the payment's period, paid flag and
 * payment date into the amount and date texts, the status badge and the button's visibility, and a
 * button click calls the EarningDetailsNavigator. Setters record which variable changed as bits in
 * dirtyFlags under the object lock and ask for a rebind. executeBindings takes and clears those
 * bits, then updates only the views they cover. The click listener is attached only on the initial
 * bind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callback.ClickHandler;
import app.payment.model.Payment;
import app.ui.actions.EarningDetailsNavigator;
import in.sahit.R;

public class EarningDetailBinding extends EarningItemBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The one view looked up by id lands in slot 5 of the array that mapBindings fills; the root
     * and the other four views take slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 5);
    }

    public final ConstraintLayout root;
    public final Button buttonView;
    public final View.OnClickListener clickListener;
    /**
     * Bit set of pending updates, -1 until the constructor's invalidateAll replaces it; it is read
     * and written only inside synchronized (this) blocks.
     */
    public long dirtyFlags = -1;

    public EarningDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 6 views from the layout in one pass and hands the array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views found once in the layout.
    private EarningDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 1, 2 and 4 become title, amount, date and status in EarningItemBinding; slot 0
        // is the root and slot 3 the button.
        super(bindingComponent, root, 0,
                (TextView) bindings[5], (AppCompatTextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.amount.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.buttonView = (Button) bindings[3];
        this.buttonView.setTag(null);
        this.date.setTag(null);
        this.status.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag so it can be
        // looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once and reused; it gets this binding as its ClickHandler.Listener and the source
        // id 1, which onClick does not read.
        this.clickListener = new ClickHandler(this, 1);
        // Sets the initial-bind bit and schedules the first pass, so the views are filled even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops any pending earnings or transaction bits; 0x4
            // alone makes executeBindings refresh every view and attach the click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    public void setEarnings(Payment earnings) {
        this.earnings = earnings;
        synchronized (this) {
            // Bit 0x1 makes the next pass recompute both texts, the badge and the button
            // visibility from the new Payment.
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 2 to registered property callbacks before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTransaction(EarningDetailsNavigator transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 0x2 alone updates no view in executeBindings; the navigator is read only when
            // the button is clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        java.lang.String earningsPaymentDate = null;
        java.lang.String earningsPendingDate = null;
        java.lang.String paidPAIDPendingUnpaidEarningUnpaidContextGetColorENTryContextGetColorEN = null;
        java.lang.String buttonViewAndroidStringEnd = null;
        boolean earningsPaid = false;
        java.lang.String methodsJavaLangStringGetTextTransactionJavaLangStringButtonViewContextJavaLangStringGetTextContextJavaLangStringGetText = null;
        int paidPAIDVISIBLEButtonGONE = 0;
        Drawable statusViewAndroidDrawablePaidPaidStatusViewAndroidDrawablePaidUnpaid = null;
        long dirtyFlags;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step, so a setter running
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Payment earnings = this.earnings;

        // 0x1: earnings changed, 0x2: transaction changed, 0x4: initial bind
        if ((dirtyFlags & 0x7L) != 0) {

            // Only earnings or initial-bind passes read the Payment; with null earnings the period
            // stays null and paid stays false, giving "For the period of null", "PENDING", the
            // unpaid badge and "Earnings will be paid on null".
            if ((dirtyFlags & 0x5L) != 0) {
                if (earnings != null) {
                    paidPAIDPendingUnpaidEarningUnpaidContextGetColorENTryContextGetColorEN = earnings.getPaymentPeriod();
                    earningsPaid = earnings.getPaid();
                }
            }

            earningsPaid = ViewDataBinding.safeUnbox(earningsPaid);

            if ((dirtyFlags & 0x5L) != 0) {
                methodsJavaLangStringGetTextTransactionJavaLangStringButtonViewContextJavaLangStringGetTextContextJavaLangStringGetText = "For the period of " + paidPAIDPendingUnpaidEarningUnpaidContextGetColorENTryContextGetColorEN;
                if ((dirtyFlags & 0x5L) != 0) {
                    // The paid branch adds 0x400 (with 0x10, 0x40, 0x100) and the unpaid branch
                    // adds 0x200 (with 0x8, 0x20, 0x80); the date block below uses 0x400 and 0x200
                    // to build only the sentence it needs.
                    if (earningsPaid) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                statusViewAndroidDrawablePaidPaidStatusViewAndroidDrawablePaidUnpaid = ViewDataBinding.getDrawableFromResource(this.status, earningsPaid ? R.drawable.earning_paid : R.drawable.earning_unpaid);
                // The period variable is reused here for the status label, after its period value
                // has already gone into the amount text.
                paidPAIDPendingUnpaidEarningUnpaidContextGetColorENTryContextGetColorEN = earningsPaid ? "PAID" : "PENDING";
                // The button shows only for paid earnings; unpaid rows set it GONE, so it takes no
                // space.
                paidPAIDVISIBLEButtonGONE = earningsPaid ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // 0x780 covers 0x80, 0x100, 0x200 and 0x400, so this runs only after a Payment-driven pass
        // above added its branch bits.
        if ((dirtyFlags & 0x780L) != 0) {

            if ((dirtyFlags & 0x600L) != 0) {
                if (earnings != null) {
                    buttonViewAndroidStringEnd = earnings.getPaymentDate();
                }
                // Example: unpaid earnings with payment date D give "Earnings will be paid on D";
                // paid earnings give "Earnings were paid On D" from the next check.
                if ((dirtyFlags & 0x200L) != 0) {
                    earningsPendingDate = "Earnings will be paid on " + buttonViewAndroidStringEnd;
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    earningsPaymentDate = "Earnings were paid On " + buttonViewAndroidStringEnd;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // The payment-date variable is overwritten with the chosen sentence, which is what
                // the date view receives.
                buttonViewAndroidStringEnd = earningsPaid ? earningsPaymentDate : earningsPendingDate;
            }
        }

        // Views are written only on earnings or initial-bind passes; a transaction-only change
        // leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.amount, methodsJavaLangStringGetTextTransactionJavaLangStringButtonViewContextJavaLangStringGetTextContextJavaLangStringGetText);
            this.buttonView.setVisibility(paidPAIDVISIBLEButtonGONE);
            TextViewBindingAdapter.setText(this.date, buttonViewAndroidStringEnd);
            int SDKINT = Build.VERSION.SDK_INT;
            this.status.setBackground(statusViewAndroidDrawablePaidPaidStatusViewAndroidDrawablePaidUnpaid);
            TextViewBindingAdapter.setText(this.status, paidPAIDPendingUnpaidEarningUnpaidContextGetColorENTryContextGetColorEN);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the navigator at click time, so a transaction set after binding is used without a
        // rebind; with no navigator set, the click does nothing.
        EarningDetailsNavigator transaction = this.transaction;

        boolean transactionJavaLangObjectNull = false;


        transactionJavaLangObjectNull = (transaction) != (null);
        if (transactionJavaLangObjectNull) {


            transaction.openEarningDetails();
        }
    }
}
