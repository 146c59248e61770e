/*
 * Requests the next page of orders for MyOrdersActivity on each scroll state change. It loads only
 * when nothing is loading, fewer orders are held than totalCount, and the last visible row is one
 * of the final two in orderList.
 */
package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyOrdersActivity

/**
 * Extracted from MyOrdersActivity
 */
class OrdersScrollListener(val activity: MyOrdersActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val currentFirstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()

        // loading must be non-null here, because the !! throws otherwise.
        if (!activity.mContentViewBinding.loading!!) {
            val customerOrderListResponse = activity.mContentViewBinding.viewModel!!
            if (customerOrderListResponse.orderList.size < customerOrderListResponse.totalCount) {
                // With 10 orders loaded, only last visible positions 8 or 9 pass; position 7 does
                // not trigger loadMore.
                if (currentFirstVisibleItem > customerOrderListResponse.orderList.size - 3) {
                    activity.loadMore()
                }
            }
        }
    }
}
