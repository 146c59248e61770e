/*
 * Shows OrderSummary rows inflated from item_my_orders and bound through CustomerBinding. Each
 * bind sets the summary as customer data together with an OrderClickListener tied to that
 * summary's orderId, so the click target follows the row even when holders are recycled.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.OrderSummary
import app.ui.actions.OrderClickListener
import app.ui.binding.CustomerBinding
import `in`.sahit.R

class OrdersAdapter(private val mContext: Context, private val mListData: ArrayList<OrderSummary>) : RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>() {

    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CustomerBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val listItem = mListData[position]
        holder.binding?.setCustomerData(listItem)
        // The listener is rebuilt on each bind from the current item's orderId. Keeping one from
        // an earlier bind would point a recycled row at another order.
        holder.binding?.setProductViewModel(OrderClickListener(mContext, listItem.orderId))
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_my_orders, parent, false)
        return OrderViewHolder(view)
    }
}
