/*
 * Sets up the order-details menu once order data exists. It builds a BackLayerClickListener over
 * the content frame and container, using down and up arrow drawables, then attaches the activity's
 * menu click listener and decides the menu item's visibility from the main model's lists. Run
 * before orderData is set, it does nothing.
 */
package app.ui.listeners

import androidx.core.content.ContextCompat
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import `in`.sahit.R

class OrderDetailsMenuRunnable(private val activity: OrderDetailsActivity) : Runnable {

    override fun run() {
        if (activity.orderData != null) {
            val mainContainer = activity.mContentViewBinding.contentFrame
            val backLayer = activity.mContentViewBinding.container
            val idleArrow = ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_action_bar)
            val activeArrow = ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_action_bar)
            // The down arrow is passed as the idle icon and the up arrow as the active one; the
            // listener is stored on the activity rather than attached here.
            activity.backLayerClickListener = OrderDetailsActivity.BackLayerClickListener(activity, mainContainer, backLayer, null, idleArrow, activeArrow)
            activity.menuItem.setOnMenuItemClickListener(activity.menuClickListener)
            // the menu item is only shown when there are invoices, shipments or credit memos
            activity.menuItem.isVisible = activity.mContentViewBinding.mainModel!!.invoiceList.isNotEmpty() || activity.mContentViewBinding.mainModel!!.shipmentList.isNotEmpty() || activity.mContentViewBinding.mainModel!!.creditmemoList.isNotEmpty()
        }
    }
}
