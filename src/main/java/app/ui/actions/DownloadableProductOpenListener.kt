package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity

/**
 * A row of the customer's downloads: its order number opens the order (its download button is the
 * row's own, answered by [DownloadProductObserver]).
 */
class DownloadableProductOpenListener(@JvmField val activity: MyDownloadableProductsActivity) {

    fun open(orderId: String) {
        activity.startActivity(Intent(activity, OrderDetailsActivity::class.java).putExtra("orderId", orderId))
    }
}
