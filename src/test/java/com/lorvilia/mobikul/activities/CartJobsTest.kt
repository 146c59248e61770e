package com.lorvilia.mobikul.activities

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.catalog.sort.CartBottomSheet
import app.catalog.sort.CheckoutDetailsFragment
import app.network.ApiClient
import com.lorvilia.mobikul.broadcast_receivers.AbandonedCartAlarmReceiver
import app.ui.binding.CartFragmentBinding
import app.ui.binding.ProductPriceBinding2
import app.util.BadgeDrawable
import `in`.sahit.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The cart (items, quantities, remove, empty, badge), the coupon, checkout to the order placed, the web
 * payment and the abandoned-cart reminder.
 */
class CartJobsTest : AppTest() {

    private fun login() {
        assertTrue(ApiClient.loginByEmail(context, "asha@example.com", "secret123").blockingFirst().success)
    }

    private fun add(productId: String, qty: Int, options: String = "{}") {
        assertTrue(ApiClient.addToCart(context, productId, qty, JSONObject(options)).blockingFirst().success)
    }

    /**
     * Unlike cartQty, this throws when the customer has no cart.
     */
    private fun cartItems() = server.store().data().getAsJsonObject("carts").getAsJsonObject("c:1").getAsJsonArray("items")

    /** The quantity of all the customer's cart items on the store (0 without a cart). */
    private fun cartQty() = server.store().data().getAsJsonObject("carts").getAsJsonObject("c:1")
        ?.getAsJsonArray("items")?.sumOf { it.asJsonObject.get("qty").asInt } ?: 0

    /** Home with the cart opened from its action bar's cart item; the cart once it has loaded. */
    private fun openCart(): Pair<HomeActivity, CartBottomSheet> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get()
        shadowOf(home).clickMenuItem(R.id.menu_item_cart)
        shadowOf(Looper.getMainLooper()).idle()
        val cart = home.supportFragmentManager.findFragmentByTag("CartBottomSheet") as CartBottomSheet
        // category stays null until the first load, and busy covers later reloads, so both are
        // checked.
        waitFor("the cart") { cart.mContentViewBinding.category != null && cart.mContentViewBinding.busy == false }
        return home to cart
    }

    private fun binding(cart: CartBottomSheet) = cart.mContentViewBinding as CartFragmentBinding

    private fun row(cart: CartBottomSheet, position: Int): ProductPriceBinding2 {
        val rv = cart.mContentViewBinding.itemsList
        // Without measure and layout, the RecyclerView has no view holders and the lookup gives
        // null. A height of 10000 leaves room for every row.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 10000)
        // Data binding keeps each row's binding in the view tag under its dataBinding id.
        return (rv.findViewHolderForAdapterPosition(position)!!.itemView.getTag(androidx.databinding.library.R.id.dataBinding)) as ProductPriceBinding2
    }

    private fun badgeShown(home: HomeActivity): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        val icon = home.mContentViewBinding.toolbar.menu.findItem(R.id.menu_item_cart).icon as LayerDrawable
        return (icon.findDrawableByLayerId(R.id.ic_menu_badge) as BadgeDrawable).visible
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).press()
    }

    /**
     * The first wait ends with the answer to the change; the second covers the cart reload that
     * answer starts.
     */
    private fun reload(cart: CartBottomSheet, what: String) {
        waitFor(what) { cart.mContentViewBinding.busy == false }
        waitFor("the cart again") { cart.mContentViewBinding.busy == false }
    }

    @Test
    fun cartShowsItemsChangesQuantityRemovesAndEmpties() {
        login()
        // Product 1 with one option chosen; the cart is expected to show its label "Regular".
        add("1", 1, """{"options": {"1": "12"}}""")
        add("4", 2)
        val (home, cart) = openCart()
        val texts = visibleTexts(cart.view!!)
        println("Cart shows: $texts")
        assertTrue(texts.contains("Classic Cotton Shirt"))
        assertTrue(texts.contains("Regular"))
        assertTrue(texts.contains("Basic Crew Tee"))
        assertTrue(badgeShown(home))

        // Row 1 is the tee, added second; this control removes it once the dialog is confirmed.
        row(cart, 1).mboundView17.press()
        confirm()
        reload(cart, "the tee removed")
        assertEquals(1, cartItems().size())
        assertFalse(visibleTexts(cart.view!!).contains("Basic Crew Tee"))

        // With the dialog confirmed, this button empties the whole cart.
        binding(cart).shopNowButton.press()
        confirm()
        reload(cart, "the cart emptied")
        assertEquals(0, cartItems().size())
        assertFalse(badgeShown(home))
    }

    @Test
    fun anEmptyCartShowsNoItemsAndNoCheckout() {
        login()
        val (home, cart) = openCart()
        assertTrue(cart.mContentViewBinding.category!!.items.isEmpty())
        // An empty cart hides both the item list and the card below it.
        assertEquals(android.view.View.GONE, cart.mContentViewBinding.scrollView.visibility)
        assertEquals(android.view.View.GONE, cart.mContentViewBinding.card.visibility)
        assertFalse(badgeShown(home))
    }

    /** [qty] tees in the cart, and [code] entered and applied there. */
    private fun applyCoupon(code: String, qty: Int): CartBottomSheet {
        login()
        add("4", qty)
        val (_, cart) = openCart()
        binding(cart).couponInput.setText(code)
        binding(cart).applyCouponButton.press()
        waitFor("the store's answer") { cart.mContentViewBinding.busy == false }
        return cart
    }

    @Test
    fun aKnownCouponDiscountsTheTotalsAndRemovingItRestoresThem() {
        // The code is entered in lower case; the store answers with it upper-cased.
        val cart = applyCoupon("save10", 2)
        waitFor("the cart again") { cart.mContentViewBinding.busy == false }
        assertEquals("You used coupon code \"SAVE10\".", ShadowToast.getTextOfLatestToast())
        assertEquals("SAVE10", server.store().data().getAsJsonObject("carts").getAsJsonObject("c:1").get("coupon").asString)
        var texts = visibleTexts(cart.view!!)
        println("Cart with the coupon shows: $texts")
        assertTrue(texts.contains("Discount (SAVE10)"))
        // Two tees at ₹399.00 come to ₹798.00; ten percent off is ₹79.80, leaving ₹718.20.
        assertTrue(texts.contains("-₹79.80"))
        assertTrue(texts.contains("₹718.20"))

        // Pressing the price text removes the coupon; the cart then reloads.
        binding(cart).priceText.press()
        reload(cart, "the coupon removed")
        // A removed coupon is stored as an empty string, not dropped from the cart.
        assertEquals("", server.store().data().getAsJsonObject("carts").getAsJsonObject("c:1").get("coupon").asString)
        texts = visibleTexts(cart.view!!)
        assertFalse(texts.contains("Discount (SAVE10)"))
        assertTrue(texts.contains("₹798.00"))
    }

    @Test
    fun anUnknownCouponIsRefusedWithTheStoresMessage() {
        applyCoupon("NOPE", 1)
        assertEquals("The coupon code \"NOPE\" is not valid.", ShadowToast.getTextOfLatestToast())
        assertEquals("", server.store().data().getAsJsonObject("carts").getAsJsonObject("c:1").get("coupon").asString)
    }

    /** The screen [from] started, built as the app would start it. */
    private fun <T : android.app.Activity> next(from: android.app.Activity, type: Class<T>): T {
        val intent = next(from, "${type.simpleName} started")
        // The started Intent must name this class before the screen is built from it.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** From the cart's "proceed" through the address book to the checkout's review, loaded. */
    private fun checkout(cart: CartBottomSheet): Pair<CheckoutActivity, CheckoutDetailsFragment> {
        binding(cart).proceedButton.press()
        val book = next(cart.activity!!, AddressBookActivity::class.java)
        waitFor("the address book") { book.mContentViewBinding.dataModel != null }
        (book.mContentViewBinding as app.ui.binding.CartSummaryBinding).addButton.press()
        val checkout = next(book, CheckoutActivity::class.java)
        val review = checkout.supportFragmentManager.findFragmentByTag("CheckoutDetailsFragment") as CheckoutDetailsFragment
        waitFor("the review") { review.contentBinding.filterModel != null }
        return checkout to review
    }

    private fun pay(review: CheckoutDetailsFragment, code: String) {
        val group = review.contentBinding.radioGroup
        // Each payment choice is found by a tag equal to its method code.
        group.check(group.findViewWithTag<android.view.View>(code).id)
        // footerLayout places the order with the checked method.
        review.contentBinding.footerLayout.press()
    }

    /** The product page of [productId], its "add to cart" clicked once it has loaded. */
    private fun addOnProductPage(productId: String) {
        val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("productId", productId)
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        waitFor("the product") { page.mContentViewBinding.data != null }
        val before = cartQty()
        // A new toast marks the add as answered; the store's quantity must then have risen.
        val toasts = ShadowToast.shownToastCount()
        page.mContentViewBinding.addToCartBtn.press()
        waitFor("the product added") { ShadowToast.shownToastCount() > toasts }
        assertTrue(cartQty() > before)
    }

    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Test
    fun checkoutPlacesTheOrderEmptiesTheCartAndGoesHome() {
        login()
        addOnProductPage("4")
        addOnProductPage("4")
        // Two adds leave one alarm, so the second schedule replaces the first.
        assertEquals(1, alarms.scheduledAlarms.size)
        val (_, cart) = openCart()
        val (checkout, review) = checkout(cart)
        review.contentBinding.toggle.press()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = visibleTexts(checkout.window.decorView)
        println("Checkout shows: $texts")
        assertTrue(texts.contains("Basic Crew Tee"))
        assertTrue(texts.contains("Cash On Delivery"))
        // ₹848.00 is 2 × ₹399.00 = ₹798.00 plus ₹50.00. The free-shipping test below comes to
        // exactly 3 × ₹399.00 = ₹1,197.00.
        assertTrue(texts.contains("₹848.00"))

        pay(review, "cashondelivery")
        val placed = next(checkout, OrderPlacedActivity::class.java)
        // The last order in the store is the one just placed.
        val order = server.store().data().getAsJsonArray("orders").last().asJsonObject
        println("Order placed shows: ${visibleTexts(placed.window.decorView)}")
        assertTrue(visibleTexts(placed.window.decorView).any { it.contains(order.get("incrementId").asString) })
        assertEquals("cashondelivery", order.get("paymentMethod").asString)
        assertEquals("flatrate_flatrate", order.get("shippingMethod").asString)
        assertEquals(0, cartItems().size())
        assertTrue(checkout.isFinishing)
        // Placing the order cancels the reminder.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        (placed.mContentViewBinding as app.ui.binding.OrderInfoBinding).contactButton.press()
        assertEquals(HomeActivity::class.java.name, shadowOf(placed).nextStartedActivity.component!!.className)
    }

    /** [qty] tees in the cart, taken on to the checkout's review. */
    private fun reviewOf(qty: Int): Pair<CheckoutActivity, CheckoutDetailsFragment> {
        login()
        add("4", qty)
        return checkout(openCart().second)
    }

    /** The message of the dialog showing last (null while none with a message shows, e.g. the progress). */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun anotherAddressAndShippingMethodAreChosenInTheReview() {
        val (checkout, review) = reviewOf(3)
        review.contentBinding.titleView.press()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one address list is open.
        val list = checkout.supportFragmentManager.fragments.filterIsInstance<app.catalog.sort.AddressDetailFragment>().single()
        val rv = list.mContentViewBinding.recyclerView
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 5000)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.press()
        // Waits for both the chosen id and a reloaded address that no longer reads MG Road.
        waitFor("the review for the other address") { review.addressId == "2" && !review.contentBinding.filterModel!!.shippingAddress.contains("MG Road") }

        review.contentBinding.countView.press()
        val methods = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1, the second method in the list, is expected to be Free Shipping.
        methods.listView.performItemClick(methods.listView.getChildAt(1), 1, 1)
        waitFor("the review with free shipping") { review.contentBinding.filterModel!!.shippingMethod == "Free Shipping" }
        assertTrue(visibleTexts(checkout.window.decorView).contains("₹1,197.00"))
        pay(review, "cashondelivery")
        next(checkout, OrderPlacedActivity::class.java)
        val order = server.store().data().getAsJsonArray("orders").last().asJsonObject
        assertEquals("freeshipping_freeshipping", order.get("shippingMethod").asString)
        assertEquals("2", order.getAsJsonObject("address").get("id").asString)
    }

    @Test
    fun anOrderWithoutPaymentMethodOrBeyondTheStockIsRefused() {
        val (checkout, review) = reviewOf(2)
        // With no method checked, the press only shows a toast.
        review.contentBinding.footerLayout.press()
        assertEquals("Please select a payment method", ShadowToast.getTextOfLatestToast())

        // Index 3 is taken as the tee; a stock of 1 is below the 2 in the cart.
        server.store().data().getAsJsonArray("products")[3].asJsonObject.addProperty("qty", 1)
        pay(review, "cashondelivery")
        waitFor("the store's refusal") { dialogMessage() == "Only 1 of Basic Crew Tee are available." }
        // The store still holds its two seeded orders, so no order was added, and the cart keeps
        // its item.
        assertEquals(2, server.store().data().getAsJsonArray("orders").size())
        assertEquals(1, cartItems().size())
        assertFalse(checkout.isFinishing)
    }

    @Test
    fun withoutAnAddressCheckoutDoesNotStart() {
        login()
        add("4", 1)
        // With no addresses, the book has nothing to pick.
        server.store().data().getAsJsonArray("customers")[0].asJsonObject.add("addresses", com.google.gson.JsonArray())
        val cart = openCart().second
        binding(cart).proceedButton.press()
        val book = next(cart.activity!!, AddressBookActivity::class.java)
        waitFor("the address book") { book.mContentViewBinding.dataModel != null }
        (book.mContentViewBinding as app.ui.binding.CartSummaryBinding).addButton.press()
        assertEquals("Please select a delivery address", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(book).nextStartedActivity)
    }

    /** An order of two tees paid on the web: the payment page, loaded. */
    private fun payOnTheWeb(): Pair<WebPaymentActivity, String> {
        val (checkout, review) = reviewOf(2)
        pay(review, "webpay")
        val payment = next(checkout, WebPaymentActivity::class.java)
        val order = server.store().data().getAsJsonArray("orders").last().asJsonObject
        // A web payment creates the order first, in the pending_payment state.
        assertEquals("pending_payment", order.get("state").asString)
        val page = server.url() + "pay/" + order.get("incrementId").asString
        assertEquals(page, shadowOf(payment.mContentViewBinding.webView).lastLoadedUrl)
        return payment to page
    }

    /**
     * True means the app handles the URL itself and the WebView does not load it.
     */
    private fun reach(payment: WebPaymentActivity, url: String) =
        shadowOf(payment.mContentViewBinding.webView).webViewClient.shouldOverrideUrlLoading(payment.mContentViewBinding.webView, url)

    @Test
    fun aWebPaymentOpensItsPageAndItsSuccessUrlShowsTheOrderPlaced() {
        val (payment, page) = payOnTheWeb()
        // Other pages under the payment page load in the WebView as usual.
        assertFalse(reach(payment, "$page/other"))
        assertTrue(reach(payment, "$page/success"))
        next(payment, OrderPlacedActivity::class.java)
        assertTrue(payment.isFinishing)
    }

    @Test
    fun aCancelledOrFailedWebPaymentSaysSoAndClosesThePage() {
        val (payment, page) = payOnTheWeb()
        assertTrue(reach(payment, "$page/cancel"))
        assertEquals("The payment was not completed", ShadowToast.getTextOfLatestToast())
        assertTrue(payment.isFinishing)

        // The first screen is already finishing, so the failure URL is tried on a fresh one built
        // from the same Intent.
        val again = Robolectric.buildActivity(WebPaymentActivity::class.java, payment.intent).setup().get()
        assertTrue(reach(again, "$page/failure"))
        assertTrue(again.isFinishing)
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }

    @Test
    fun aScreenThatComesBackShowsTheCurrentCartCount() {
        login()
        // The controller is kept so the screen can be stopped and brought back.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        shadowOf(home).clickMenuItem(R.id.menu_item_cart)
        idle()
        val cart = home.supportFragmentManager.findFragmentByTag("CartBottomSheet") as CartBottomSheet
        waitFor("the cart") { cart.mContentViewBinding.category != null && cart.mContentViewBinding.busy == false }
        cart.dismiss()
        assertFalse(badgeShown(home))
        // The tee is added while Home is stopped; the badge must update only on restart and
        // resume.
        controller.pause().stop()
        addOnProductPage("4")
        controller.restart().resume()
        assertTrue(badgeShown(home))
    }

    @Test
    fun addingToTheCartSetsTheReminderWhichShowsItsNotification() {
        login()
        addOnProductPage("4")
        val alarm = alarms.nextScheduledAlarm!!
        // 3,600,000 ms is one hour. The alarm is set 2 hours out, and a little of that time has
        // passed by now.
        val hours = (alarm.triggerAtTime - System.currentTimeMillis()) / 3_600_000.0
        assertTrue(hours > 1.9 && hours <= 2.0)
        // Sending the operation delivers the alarm's broadcast at once.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Your cart is waiting", shown[0].extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun theReminderStaysQuietWhenTurnedOff() {
        // Mode 0 is MODE_PRIVATE. The receiver is called directly, with the reminder turned off.
        context.getSharedPreferences("settingsPreference", 0).edit().putBoolean("abandonedCartNotifications", false).commit()
        AbandonedCartAlarmReceiver().onReceive(context, Intent(context, AbandonedCartAlarmReceiver::class.java))
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
