/*
 * Opens the orders list screen, using the clicked view's context to start it.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.MyOrdersActivity

class MyOrdersNavigator {
    fun openMyOrders(view: View) {
        view.context.startActivity(Intent(view.context, MyOrdersActivity::class.java))
    }
}
