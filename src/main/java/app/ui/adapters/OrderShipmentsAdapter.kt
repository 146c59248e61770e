/*
 * Lists OrderShipmentData entries in item_order_shipments rows. Each row is bound to its shipment
 * and to the one ShipmentDetailViewModel passed in.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.OrderShipmentData
import app.ui.actions.ShipmentDetailViewModel
import app.ui.binding.SummaryDetailBinding
import `in`.sahit.R

/**
 * The shipments of an order; each opens its items and tracking ([detail]).
 */
class OrderShipmentsAdapter(private val shipments: ArrayList<OrderShipmentData>, private val detail: ShipmentDetailViewModel) :
    RecyclerView.Adapter<OrderShipmentsAdapter.ShipmentViewHolder>() {

    class ShipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This may be null. The ?. calls below then skip binding, and the row stays as it was
         * inflated.
         */
        val binding: SummaryDetailBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return shipments.size
    }

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        holder.binding?.setSummary(shipments[position])
        // The same detail model goes to every shipment row.
        holder.binding?.setDetail(detail)
        // Applied now, so a recycled row does not show the shipment it held before.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_shipments, parent, false)
        return ShipmentViewHolder(view)
    }
}
