/*
 * Lists TotalItem entries, one item_order_totals row each. Rows only display their entry and have
 * no handler bound.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.TotalItem
import app.ui.binding.ItemSummaryBinding
import `in`.sahit.R

/**
 * The totals of an order (subtotal, shipping, tax, grand total), a label and a value a row.
 */
class OrderTotalsAdapter(private val totals: ArrayList<TotalItem>) : RecyclerView.Adapter<OrderTotalsAdapter.TotalViewHolder>() {

    class TotalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This may be null. The ?. calls below then skip binding, and the row stays as it was
         * inflated.
         */
        val binding: ItemSummaryBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return totals.size
    }

    override fun onBindViewHolder(holder: TotalViewHolder, position: Int) {
        holder.binding?.setItem(totals[position])
        // Applied now, so a recycled row does not show the total it held before.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_totals, parent, false)
        return TotalViewHolder(view)
    }
}
