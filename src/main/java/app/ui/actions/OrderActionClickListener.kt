/*
 * A dialog button listener that closes the dialog first, then asks the navigator to request the
 * order item, passing the optional callback through.
 */
package app.ui.actions

import android.content.DialogInterface
import app.order.model2.OrderItem

class OrderActionClickListener(val navigator: OrderNavigator, val orderItem: OrderItem, val callback: OrderNavigator.OrderCallback?) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        navigator.observeOrderItem(orderItem, callback)
    }
}
