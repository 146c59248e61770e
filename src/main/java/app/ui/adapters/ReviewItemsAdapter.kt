/*
 * Lists the OrderItem entries of a review sheet in item_order_items_for_review rows. Each row is
 * bound to its item and to a StateModel built over the sheet.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.ReviewItemsSheet
import app.order.model2.OrderItem
import app.ui.actions.StateModel
import app.ui.binding.ShimmerBinding2
import `in`.sahit.R

/**
 * The items of an order in [ReviewItemsSheet]; a tap opens the review of the item.
 */
class ReviewItemsAdapter(private val sheet: ReviewItemsSheet, private val items: ArrayList<OrderItem>) :
    RecyclerView.Adapter<ReviewItemsAdapter.ReviewItemViewHolder>() {

    class ReviewItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This may be null. The ?. calls below then skip binding, and the row stays as it was
         * inflated.
         */
        val binding: ShimmerBinding2? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReviewItemViewHolder, position: Int) {
        holder.binding?.setData(items[position])
        // A new StateModel is created on every bind, each one over the same sheet.
        holder.binding?.setState(StateModel(sheet))
        // Applied now, so a recycled row does not show the item it held before.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_items_for_review, parent, false)
        return ReviewItemViewHolder(view)
    }
}
