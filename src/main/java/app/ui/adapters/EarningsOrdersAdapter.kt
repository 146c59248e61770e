/*
 * Loads the first page of the user's orders as soon as it is created and shows each order as an
 * earning_details_row row, filled by looking up its views by id. The request runs on an io thread
 * and the answer arrives on the main thread, where the orders are appended and RecyclerView is
 * told of the new rows. Until that answer arrives the list is empty and no rows show.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.OrderListResponse
import app.order.model2.OrderSummary
import com.bumptech.glide.Glide
import com.lorvilia.mobikul.activities.MyEarningDetailsActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The orders that make up the reseller's earnings: each with its margin, number, date, who it was
 * shipped to, its status and its picture. It loads them itself, as the screen gives it nothing but itself.
 */
class EarningsOrdersAdapter(private val activity: MyEarningDetailsActivity) :
    RecyclerView.Adapter<EarningsOrdersAdapter.EarningOrderViewHolder>() {

    class EarningOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Starts empty. In this code its only writer is onNext below, which appends to it.
     */
    private val orders = ArrayList<OrderSummary>()

    init {
        /**
         * Only page 1 is requested; this class asks for no further pages.
         */
        ApiClient.getOrderList(activity, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<OrderListResponse>(activity, false) {
                override fun onNext(responseModel: OrderListResponse) {
                    super.onNext(responseModel)
                    // An unsuccessful answer adds nothing, so the screen keeps whatever rows it
                    // had, which is none after a single load.
                    if (responseModel.success) {
                        orders.addAll(responseModel.orderList)
                        // The range starts at 0 and spans the new orders, which matches a list
                        // that was empty before this page. For example, 12 orders become positions
                        // 0 to 11.
                        notifyItemRangeInserted(0, responseModel.orderList.size)
                    }
                }
            })
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: EarningOrderViewHolder, position: Int) {
        val order = orders[position]
        val row = holder.itemView
        row.findViewById<TextView>(R.id.earning).text = order.formattedMargin
        // order_x is a format string that receives the order id as its argument.
        row.findViewById<TextView>(R.id.order_number).text = activity.getString(R.string.order_x, order.orderId)
        row.findViewById<TextView>(R.id.order_date).text = order.date
        row.findViewById<TextView>(R.id.customer_name).text = order.shipTo
        // The view with id supplier is filled with the order's status.
        row.findViewById<TextView>(R.id.supplier).text = order.status
        // Glide is tied to the row view. Loading into the same ImageView replaces the request a
        // recycled row had made before.
        Glide.with(row).load(order.itemImageUrl).into(row.findViewById<ImageView>(R.id.order_image))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningOrderViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.earning_details_row, parent, false)
        return EarningOrderViewHolder(view)
    }
}
