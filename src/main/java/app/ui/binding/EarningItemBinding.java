/*
 * Abstract base for the earning row binding, holding four text views and two variables, a Payment
 * and an EarningDetailsNavigator, which the subclass's setters store and later read when binding
 * views or handling clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.payment.model.Payment;
import app.ui.actions.EarningDetailsNavigator;

public abstract class EarningItemBinding extends ViewDataBinding {

    /**
     * Read by EarningDetailBinding only when its button is clicked; while null, the click is
     * ignored.
     */
    public EarningDetailsNavigator transaction;

    public Payment earnings;

    public final AppCompatTextView amount;

    public final TextView date;

    public final TextView status;

    public final TextView title;

    public EarningItemBinding(Object o, View root, int localFieldCount,
                              TextView title, AppCompatTextView amount, TextView date, TextView status) {
        super(o, root, localFieldCount);
        this.title = title;
        this.amount = amount;
        this.date = date;
        this.status = status;
    }

    public abstract void setTransaction(EarningDetailsNavigator transaction);

    public abstract void setEarnings(Payment earnings);
}
