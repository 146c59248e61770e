package app.ui.actions

import android.content.Intent
import android.net.Uri
import app.catalog.sort.FullImageDialog
import app.catalog.sort.ItemOrderedFragment
import app.order.model2.OrderDetails3
import com.lorvilia.mobikul.activities.DeliveryChatActivity

/**
 * The buttons of an order's items-ordered section ([ItemOrderedFragment]): reorder, and for an order a
 * delivery person brings, their photo, a call, the chat with them, and the way from the store to the
 * delivery address.
 */
class OrderHandler(val fragment: ItemOrderedFragment, val orderId: String) {

    /** Puts the order's items in the cart again. */
    fun onReorder() {
        OrderClickListener(fragment.requireContext(), orderId).onActionTwo()
    }

    /** Opens the chat with the delivery person of delivery [id]. */
    fun onSupport(id: String, picked: Boolean, adminAddress: String, adminLat: String, adminLong: String, shippingAddress: String) {
        fragment.startActivity(DeliveryChatActivity.newIntent(fragment.requireContext(), id))
    }

    /** Shows the delivery person's photo full size. */
    fun onAvatarClick(avatar: String) {
        FullImageDialog.newInstance(avatar).show(fragment.parentFragmentManager, FullImageDialog::class.java.simpleName)
    }

    /** Dials the delivery person. */
    fun onCall(mobile: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")))
    }

    /** Shows in a map app the way from the store, where the delivery starts, to the delivery address. */
    fun onTrack() {
        // requireArguments() throws if the fragment was given no arguments, and !! throws if they
        // hold no "orderData".
        val order: OrderDetails3 = fragment.requireArguments().getParcelable("orderData")!!
        // The origin is the store's latitude and longitude. The shipping address is URL-encoded
        // because it holds spaces and commas, and may hold '&', which would cut the query: "12
        // Main St, Apt 3" becomes "12%20Main%20St%2C%20Apt%203".
        val route = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + order.adminLat + "," + order.adminLong +
                "&destination=" + Uri.encode(order.shippingAddress))
        fragment.startActivity(Intent(Intent.ACTION_VIEW, route))
    }
}
