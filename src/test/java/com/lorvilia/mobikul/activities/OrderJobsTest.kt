package com.lorvilia.mobikul.activities

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.BaseFragment2
import app.catalog.sort.CancelReturnExchangeSheet
import app.catalog.sort.InvoiceFragment
import app.catalog.sort.ShipmentFragment
import app.catalog.sort.RefundFragment
import app.catalog.sort.ShipmentItemsSheet
import app.catalog.sort.ShipmentTrackingDialog
import app.catalog.sort.ItemOrderedFragment
import app.catalog.sort.TrackOrderSheet
import app.network.ApiClient
import app.ui.binding.OrderDetailBinding
import app.ui.binding.OrderDetailsBinding
import app.ui.binding.OrderItemsBinding
import app.ui.binding.PriceTagBinding
import app.ui.binding.ShipmentDetailBinding
import app.ui.binding.SplitRowBinding
import app.ui.binding.OrderItemActionBinding
import app.ui.binding.OrderItemBinding2
import app.ui.binding.OrderTrackingBinding
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My orders, order details, reorder, cancel/return an item, track an item. */
class OrderJobsTest : AppTest() {


    private fun order(id: String): JsonObject =
        server.store().data().getAsJsonArray("orders").map { it.asJsonObject }.first { it.get("incrementId").asString == id }

    private fun item(orderId: String, itemId: String): JsonObject =
        order(orderId).getAsJsonArray("items").map { it.asJsonObject }.first { it.get("itemId").asString == itemId }

    private inline fun <reified T : ViewDataBinding> rows(list: RecyclerView): List<T> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 8000)
        return (0 until list.childCount).map { list.getChildAt(it).getTag(androidx.databinding.library.R.id.dataBinding) as T }
    }

    private fun openMyOrders(): MyOrdersActivity {
        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        waitFor("the orders") { orders.mContentViewBinding.viewModel != null }
        return orders
    }

    private fun openOrder(orderId: String): OrderDetailsActivity {
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent(context, OrderDetailsActivity::class.java).putExtra("orderId", orderId)).setup().get()
        waitFor("the order") { details.orderData != null }
        idle()
        return details
    }

    private fun itemRows(details: OrderDetailsActivity): List<OrderItemBinding2> {
        val fragment = details.supportFragmentManager.fragments.filterIsInstance<ItemOrderedFragment>().first()
        return rows(fragment.binding.itemList)
    }

    @Test
    fun myOrdersListsTheOrdersAndOpensOne() {
        logIn()
        val orders = openMyOrders()
        val rows = rows<OrderDetailsBinding>(orders.mContentViewBinding.recyclerView)
        val texts = rows.flatMap { visibleTexts(it.root) }
        assertTrue(texts.toString(), texts.containsAll(listOf("#100000002", "#100000001")))

        rows.first { visibleTexts(it.root).contains("#100000002") }.rowTwo.press()
        val next = shadowOf(orders).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component!!.className)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, next).setup().get()
        waitFor("the order") { details.orderData != null }
        idle()
        val shown = visibleTexts(details.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Order #100000002", "Processing", "Grand Total", "₹1,128.20")))
        // out for delivery: the delivery person and the OTP to give them
        assertTrue(shown.toString(), shown.containsAll(listOf("Suresh Yadav", "MH 12 AB 4321", "OTP: 4821")))
        assertEquals(listOf("Cotton Kurti", "Style Guide eBook"), itemRows(details).map { it.summary!!.name })
    }

    @Test
    fun myOrdersPagesAsTheListIsScrolled() {
        logIn()
        val orders = server.store().data().getAsJsonArray("orders")
        val first = order("100000001")
        for (n in 3..12) {
            orders.add(first.deepCopy().apply { addProperty("incrementId", "1000000%02d".format(n)) })
        }
        val screen = openMyOrders()
        assertEquals(10, screen.mContentViewBinding.viewModel!!.orderList.size)
        val list = screen.mContentViewBinding.recyclerView
        val width = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY)
        list.measure(width, height); list.layout(0, 0, 1000, 600)
        list.scrollToPosition(9)
        list.measure(width, height); list.layout(0, 0, 1000, 600)
        list.fling(0, 8000)
        waitFor("the second page") { screen.mContentViewBinding.viewModel!!.orderList.size == 12 }
    }

    @Test
    fun noOrdersWithoutASignIn() {
        val screen = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        waitFor("the answer") { screen.mContentViewBinding.loading == false }
        assertTrue(screen.mContentViewBinding.viewModel == null || screen.mContentViewBinding.viewModel!!.orderList.isEmpty())
    }

    @Test
    fun reorderPutsTheItemsBackInTheCart() {
        logIn()
        val orders = openMyOrders()
        rows<OrderDetailsBinding>(orders.mContentViewBinding.recyclerView)
            .first { visibleTexts(it.root).contains("#100000001") }.titleView!!.press()
        waitFor("the reorder answer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val carts = server.store().data().getAsJsonObject("carts")
        val cart = carts.entrySet().map { it.value.asJsonObject }.first { it.getAsJsonArray("items").size() > 0 }
        val products = cart.getAsJsonArray("items").map { it.asJsonObject.get("productId").asString }
        assertTrue(products.toString(), products.containsAll(listOf("1", "9")))
    }

    /** Opens the sheet of [button] on the item [name] of order [orderId]. */
    private fun itemActionSheet(orderId: String, name: String, button: (OrderItemBinding2) -> View): CancelReturnExchangeSheet {
        val details = openOrder(orderId)
        button(itemRows(details).first { it.summary!!.name == name }).press()
        idle()
        val sheet = details.supportFragmentManager.fragments.filterIsInstance<CancelReturnExchangeSheet>().first()
        val binding = sheet.contentBinding as OrderItemActionBinding
        waitFor("the reasons") { binding.spinner.adapter != null && binding.spinner.adapter.count > 1 }
        idle()
        return sheet
    }

    private fun send(fragment: CancelReturnExchangeSheet, reason: Int, description: String, answer: String) {
        val sheet = fragment.contentBinding as OrderItemActionBinding
        sheet.spinner.setSelection(reason)
        idle()
        sheet.titleInput.setText(description)
        sheet.confirmButton.press()
        toastSays(answer)
    }

    @Test
    fun cancelAnItemWithAReason() {
        logIn()
        val sheet = itemActionSheet("100000002", "Cotton Kurti") { it.cancelButton }
        (sheet.contentBinding as OrderItemActionBinding).confirmButton.press()
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast())
        assertFalse(item("100000002", "3").has("canceledQty") && item("100000002", "3").get("canceledQty").asInt > 0)

        send(sheet, 1, "Found it cheaper", "You canceled Cotton Kurti.")
        assertEquals(1, item("100000002", "3").get("canceledQty").asInt)
    }

    @Test
    fun returnAnItemWithAReason() {
        logIn()
        val sheet = itemActionSheet("100000001", "Classic Cotton Shirt") { it.returnButton }
        send(sheet, 2, "Colour differs from the photo", "We received your return request for Classic Cotton Shirt.")
        val request = item("100000001", "1").getAsJsonObject("request")
        assertEquals("not_as_described", request.get("reason").asString)
        assertEquals("Colour differs from the photo", request.get("description").asString)
    }

    @Test
    fun exchangeAnItemForTheProductLoaded() {
        logIn()
        val sheet = itemActionSheet("100000001", "Classic Cotton Shirt") { it.exchangeButton }
        waitFor("the product to exchange for") { sheet.productId == "1" }
        send(sheet, 1, "Too tight", "We received your exchange request for Classic Cotton Shirt.")
        val request = item("100000001", "1").getAsJsonObject("request")
        assertEquals("exchange", request.get("type").asString)
        assertEquals("size", request.get("reason").asString)
        assertEquals("1", request.get("productId").asString)
    }

    /** Taps [view] of the order [details] and waits for the part [T] it opens. */
    private inline fun <reified T : Fragment> tap(details: OrderDetailsActivity, view: View): T {
        view.press()
        waitFor("the ${T::class.java.simpleName}") { details.supportFragmentManager.fragments.any { it is T } }
        return details.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** [list]'s first row (the shirt, with its fit) bound again to the second item (no options), as the list reuses rows. */
    private fun reusedRowTexts(list: RecyclerView): List<String> {
        rows<ViewDataBinding>(list)
        val row = list.findViewHolderForAdapterPosition(0)!!
        assertTrue(visibleTexts(row.itemView).contains("Fit:"))
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(row, 1)
        return visibleTexts(row.itemView)
    }

    @Test
    fun orderSectionsShowTheInvoiceShipmentAndRefund() {
        logIn()
        val details = openOrder("100000001")
        val items = details.supportFragmentManager.fragments.filterIsInstance<ItemOrderedFragment>().first().binding.itemList
        assertFalse(reusedRowTexts(items).contains("Fit:"))
        waitFor("the sections arrow") { runCatching { details.menuItem.isVisible }.getOrDefault(false) }
        val layer = details.mContentViewBinding as OrderDetailBinding
        assertFalse(texts(details).any { it.startsWith("OTP") })   // delivered: no delivery section

        val invoices = tap<InvoiceFragment>(details, layer.secondOption)
        val invoice = tap<BaseFragment2>(details, rows<PriceTagBinding>(invoices.binding.recyclerView).first().badgeLayout)
        waitFor("the invoice") { invoice.mContentViewBinding.primaryList.adapter != null }
        idle()
        val invoiced = rows<ViewDataBinding>(invoice.mContentViewBinding.primaryList).flatMap { visibleTexts(it.root) }
        assertTrue(invoiced.toString(), invoiced.containsAll(listOf("Classic Cotton Shirt", "Wireless Headphones")))
        assertFalse(reusedRowTexts(invoice.mContentViewBinding.primaryList).contains("Fit:"))
        invoice.dismiss()
        idle()

        val shipments = tap<ShipmentFragment>(details, layer.thirdOption)
        val shipment = tap<ShipmentItemsSheet>(details, rows<ShipmentDetailBinding>(shipments.binding.recycler).first().leftButton)
        idle()
        assertTrue(visibleTexts(shipment.binding.root).contains("Shipment #000000001"))
        val tracking = tap<ShipmentTrackingDialog>(details, (shipment.binding as OrderItemsBinding).mCard)
        val numbers = rows<ViewDataBinding>(tracking.binding.list).flatMap { visibleTexts(it.root) }
        assertTrue(numbers.toString(), numbers.contains("DLV100000001"))
        tracking.dismiss()
        shipment.dismiss()
        idle()

        val refunds = tap<RefundFragment>(details, layer.fourthOption)
        rows<SplitRowBinding>(refunds.binding.list).first().firstRow.press()
        idle()
        val refund = ShadowDialog.getLatestDialog() as AlertDialog
        val message = refund.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.contains("Wireless Headphones x 1"))
    }

    @Test
    fun trackAnItemShowsItsTimelineAndSharesIt() {
        logIn()
        val details = openOrder("100000001")
        val shirt = itemRows(details).first { it.summary!!.name == "Classic Cotton Shirt" }
        shirt.confirmButton.press()
        idle()
        val sheet = details.supportFragmentManager.fragments.filterIsInstance<TrackOrderSheet>().first()
        waitFor("the tracking") { sheet.tracking != null }
        idle()
        val binding = sheet.binding as OrderTrackingBinding
        val events = rows<ViewDataBinding>(binding.recyclerView).flatMap { visibleTexts(it.root) }
        assertTrue(events.toString(), events.containsAll(listOf("Picked up", "In transit", "Delivered")))
        assertTrue(visibleTexts(binding.root).toString(), visibleTexts(binding.root).contains("DLV100000001"))

        binding.actionText!!.press()
        val share = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("DLV100000001"))
    }

    @Test
    fun anItemNotShippedHasNoTimeline() {
        logIn()
        val details = openOrder("100000002")
        val kurti = itemRows(details).first { it.summary!!.name == "Cotton Kurti" }
        assertEquals(View.GONE, kurti.confirmButton.visibility)
        ApiClient.getOrderTracking(context, "3").blockingFirst().let { assertFalse(it.success) }
    }
}
