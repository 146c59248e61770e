/*
 * Lists Payment records in earning_row rows. Each row is bound to its payment and to a new
 * EarningDetailsNavigator over the earnings activity. Rows inflate from the activity's context.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.model.Payment
import app.ui.actions.EarningDetailsNavigator
import app.ui.binding.EarningItemBinding
import com.lorvilia.mobikul.activities.MyEarningsActivity
import `in`.sahit.R

/**
 * The reseller's payouts: period, amount, date and whether it is paid; a tap opens the orders of the
 * earnings.
 */
class PaymentsAdapter(private val payments: List<Payment>, private val activity: MyEarningsActivity) :
    RecyclerView.Adapter<PaymentsAdapter.PaymentViewHolder>() {

    class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This may be null. The ?. calls below then skip binding, and the row stays as it was
         * inflated.
         */
        val binding: EarningItemBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return payments.size
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.binding?.setEarnings(payments[position])
        // A new navigator is created on every bind, each one over the same activity.
        holder.binding?.setTransaction(EarningDetailsNavigator(activity))
        // Applied now, so a recycled row does not show the payment it held before.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.earning_row, parent, false)
        return PaymentViewHolder(view)
    }
}
