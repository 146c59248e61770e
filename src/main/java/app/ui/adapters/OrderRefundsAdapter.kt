package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.RefundFragment
import app.order.model2.ItemState
import app.ui.actions.DetailState
import app.ui.binding.DetailItemBinding
import `in`.sahit.R

/**
 * The refunds (credit memos) of an order; a row shows its refund or copies its number ([DetailState]).
 */
class OrderRefundsAdapter(private val refunds: ArrayList<ItemState>, private val fragment: RefundFragment) :
    RecyclerView.Adapter<OrderRefundsAdapter.RefundViewHolder>() {

    class RefundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null when the inflated layout is not a data-binding layout; the ?. calls below
         * then leave the row empty.
         */
        val binding: DetailItemBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return refunds.size
    }

    override fun onBindViewHolder(holder: RefundViewHolder, position: Int) {
        // Each bind gets a new DetailState holding this row's refund. A recycled holder therefore
        // never acts on the refund it showed before.
        val detail = DetailState(fragment)
        detail.item = refunds[position]
        holder.binding?.setItem(refunds[position])
        holder.binding?.setDetail(detail)
        // Binds now rather than on the next frame, so a recycled row never shows the previous
        // refund for a moment.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_refunds, parent, false)
        return RefundViewHolder(view)
    }
}
