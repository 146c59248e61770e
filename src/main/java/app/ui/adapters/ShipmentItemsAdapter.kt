/*
 * Lists FilterModel entries in item_order_shipment_items rows. Each row only displays its entry
 * and has no handler bound.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.FilterModel
import app.ui.binding.FilterBinding
import `in`.sahit.R

/**
 * The items of a shipment: name, SKU, quantity shipped and options.
 */
class ShipmentItemsAdapter(private val items: ArrayList<FilterModel>) : RecyclerView.Adapter<ShipmentItemsAdapter.ShipmentItemViewHolder>() {

    class ShipmentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This may be null. The ?. calls below then skip binding, and the row stays as it was
         * inflated.
         */
        val binding: FilterBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ShipmentItemViewHolder, position: Int) {
        holder.binding?.setFilter(items[position])
        // Applied now, so a recycled row does not show the entry it held before.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_shipment_items, parent, false)
        return ShipmentItemViewHolder(view)
    }
}
