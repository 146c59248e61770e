/*
 * Lists TrackingInfo entries in item_shipment_tracking_details rows, each bound by assigning its
 * entry to the binding's address variable. There is no per-row handler; the adapter only maps list
 * positions to bound entries. The count follows the size of the given list.
 */
package app.ui.adapters

import app.order.model2.TrackingInfo
import app.ui.binding.AbstractAddressBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

class ShipmentTrackingAdapter(
    private val mContext: Context,
    private val mListData: ArrayList<TrackingInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.item_shipment_tracking_details,
            parent,
            false
        )
        return ShipmentTrackingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShipmentTrackingViewHolder
        val addressData = mListData[position]
        // The TrackingInfo entry is the only value this row's binding receives.
        viewHolder.binding?.address = addressData
        // Applies the binding immediately, so a reused row shows the new entry in the same frame.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class ShipmentTrackingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This stays null if the view has no binding, in which case the row shows only its layout
         * defaults.
         */
        val binding = DataBindingUtil.bind<AbstractAddressBinding>(itemView)
    }
}
