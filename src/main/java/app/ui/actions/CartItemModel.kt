/*
 * Sends the user to the home screen as the root of a fresh task, or shows the order fragment over
 * the order-placed screen.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.catalog.sort.BaseFragment
import app.order.model.OrderInfo
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity

class CartItemModel {
    fun navigateToHome(view: android.view.View) {
        Intent(view.context, HomeActivity::class.java).run {
            // The two flags together remove every activity in the current task, so the home screen
            // becomes its only entry.
            flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            view.context.startActivity(this)
        }
    }

    fun showOrderPlaced(view: View, orderInfo: OrderInfo) {
        val fragment = BaseFragment.newInstance(orderInfo)
        // The cast throws ClassCastException unless the view sits inside an OrderPlacedActivity.
        fragment.show(
            (view.context as OrderPlacedActivity).supportFragmentManager,
            fragment.tag
        )
    }
}
