package com.lorvilia.mobikul.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.HomeFragment
import app.network.ApiClient
import app.payment.model.PaymentSummary
import app.ui.adapters.ScratchCardAdapter
import app.ui.binding.AddToCartBinding
import app.ui.binding.ButtonBinding
import app.ui.binding.NavDrawerBinding
import app.ui.binding.RewardsDialogBinding
import app.ui.binding.TotalCardBinding
import app.util.CurrencyFormatter
import app.util.DeviceUtils
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import `in`.sahit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The reseller's jobs (earnings, cashback and levels, refer and earn, scratch cards, daily
 * rewards, bank details, pick-ups, tracking page, delivery chat, support chat), each from where a user
 * reaches it, against the store server.
 */
class ResellerJobsTest : AppTest() {

    /**
     * Scrolling first makes the row at `position` bound, and idling the main looper lets that
     * layout pass run. Without both, `findViewHolderForAdapterPosition` returns null and the `!!`
     * fails. The cast is unchecked, so asking for the wrong `B` only fails where the caller uses
     * the result.
     */
    private fun <B> row(list: RecyclerView, position: Int): B {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return list.findViewHolderForAdapterPosition(position)!!.itemView.getTag(androidx.databinding.library.R.id.dataBinding) as B
    }

    /**
     * The tests change this object in place before opening a screen, and then expect the screen to
     * reflect the change.
     */
    private fun customer() = server.store().data().getAsJsonArray("customers")[0].asJsonObject

    /** The text a share intent (or the chooser around it) carries. */
    private fun sharedText(intent: Intent): String? {
        // Share intents may come wrapped in a chooser, so the inner intent is unwrapped first. Any
        // intent that is not `ACTION_SEND` fails the assertion instead of giving a null text.
        val inner = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else intent
        assertEquals(Intent.ACTION_SEND, inner.action)
        return inner.getStringExtra(Intent.EXTRA_TEXT)
    }

    /** The tags of the support conversations Freshchat was last asked to show. */
    private fun lastShownTags(): List<String> {
        // This reads a private field by reflection, so renaming `shownConversations` or `tags`
        // breaks it. `last()` throws when nothing has been shown yet.
        val freshchat = Freshchat.getInstance(context)
        val shown = Freshchat::class.java.getDeclaredField("shownConversations").apply { isAccessible = true }.get(freshchat) as List<*>
        val options = shown.last() as ConversationOptions
        @Suppress("UNCHECKED_CAST")
        return ConversationOptions::class.java.getDeclaredField("tags").apply { isAccessible = true }.get(options) as List<String>
    }

    // ------------------------------------------------------------------ 1. earnings

    @Test
    fun earningsShowPaidAndPendingAndThePaymentsOpenTheOrders() {
        logIn()
        // The pending amount is compared with what the server reports for this user, not with a
        // fixed number.
        val summary: PaymentSummary = ApiClient.getPaymentSummary(context).blockingFirst()
        val earnings = open<MyEarningsActivity>(MyEarningsActivity::class.java)
        waitFor("the payments") { earnings.mContentViewBinding.list.adapter != null }
        val shown = texts(earnings)
        assertTrue(shown.toString(), shown.contains(CurrencyFormatter.format(300.0)))
        assertTrue(shown.toString(), shown.contains(CurrencyFormatter.format(summary.amountPending)))
        assertTrue(shown.toString(), shown.contains("For the period of 1-15 Oct 2026"))
        val today = java.time.LocalDate.now()
        // Payday is the 15th when today is on or before the 15th, otherwise the month's last day.
        // For example, day 10 gives day 15, and day 20 of a 30-day month gives day 30.
        // `lengthOfMonth` covers leap years.
        val payday = if (today.dayOfMonth <= 15) today.withDayOfMonth(15) else today.withDayOfMonth(today.lengthOfMonth())
        // `Locale.ENGLISH` keeps the month abbreviation the same whatever the device's default
        // locale is.
        assertTrue(shown.toString(), shown.contains("Earnings will be paid on " + payday.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH))))
        // While payments are listed, the placeholder container stays hidden. The next test asserts
        // the opposite case.
        assertEquals(View.GONE, earnings.mContentViewBinding.container.visibility)

        // The first payment's button opens its details, which must list exactly two orders.
        row<app.ui.binding.EarningDetailBinding>(earnings.mContentViewBinding.list, 0).buttonView.press()
        val details = open<MyEarningDetailsActivity>(next(earnings, "the earning details"))
        waitFor("the orders") { (details.mContentViewBinding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        println("Earning details show: ${texts(details)}")
        assertTrue(texts(details).any { it.contains("100000001") })
    }

    @Test
    fun earningsWithoutPaymentsShowThePlaceholder() {
        logIn()
        // With the payouts and every order gone, there is nothing to list. `removeAll { true }`
        // empties the array in place.
        customer().remove("payouts")
        server.store().data().getAsJsonArray("orders").removeAll { true }
        val earnings = open<MyEarningsActivity>(MyEarningsActivity::class.java)
        // With no payments the list is hidden, so the wait is on its visibility rather than on an
        // adapter.
        waitFor("the summary") { earnings.mContentViewBinding.list.visibility == View.GONE }
        assertEquals(View.VISIBLE, earnings.mContentViewBinding.container.visibility)
        println("Earnings without payments show: ${texts(earnings)}")
    }

    // ------------------------------------------------------------------ 2. cashback, how it works, bonus, levels

    @Test
    fun homeLinksOpenHowItWorksLevelsAndReferAndEarnWhichShowTheirContent() {
        logIn()
        val home = open<HomeActivity>(HomeActivity::class.java)
        val list = home.mContentViewBinding.recyclerView
        // More than four sections are needed so that positions 0, 2 and 3 used below exist.
        waitFor("the home sections") { (list.adapter?.itemCount ?: 0) > 4 }

        row<TotalCardBinding>(list, 0).container.press()
        val howItWorks = open<HowItWorksActivity>(next(home, "how it works"))
        assertEquals(howItWorks.getString(R.string.activity_title_how_it_works), howItWorks.supportActionBar!!.title)
        assertTrue(howItWorks.mContentViewBinding.root.isShown)

        // This row is pressed through its item view, not through a binding field.
        list.findViewHolderForAdapterPosition(2)!!.itemView.press()
        val levels = open<UserLevelsActivity>(next(home, "the levels"))
        val levelTexts = texts(levels)
        println("User levels show: $levelTexts")
        assertTrue(levelTexts.contains("Done"))
        assertTrue(levelTexts.contains("Currently on this"))
        assertTrue(levelTexts.contains("Locked"))

        row<ButtonBinding>(list, 3).button.press()
        // Only the target of the intent is checked. The refer screen is not opened here.
        assertEquals(ReferAndEarnActivity::class.java.name, next(home, "refer and earn").component!!.className)
    }

    @Test
    fun cashbackShowsItsTextAndMyOrdersOpensTheBonusTrackerWithItsNote() {
        // This runs before `logIn()`, so the cashback screen must open without a login.
        val cashback = open<CashbackActivity>(CashbackActivity::class.java)
        assertEquals(cashback.getString(R.string.activity_title_cashback), cashback.supportActionBar!!.title)
        assertTrue(cashback.findViewById<View>(R.id.textView20).isShown)

        logIn()
        val orders = open<MyOrdersActivity>(MyOrdersActivity::class.java)
        orders.mContentViewBinding.toolbarBinding.container.press()
        val bonus = open<BonusStructureActivity>(next(orders, "the bonus tracker"))
        assertEquals("Bonus Tracker", bonus.supportActionBar!!.title)
        bonus.mContentViewBinding.button.press()
        val dialog = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), dialog.contains("Pending Orders"))
    }

    // ------------------------------------------------------------------ 3. refer and earn

    private fun drawer(): Pair<HomeActivity, NavDrawerBinding> {
        val home = open<HomeActivity>(HomeActivity::class.java)
        var fragment: HomeFragment? = null
        waitFor("the drawer") {
            fragment = home.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName) as HomeFragment?
            fragment?.view != null
        }
        openDrawer(home)
        return home to (fragment!!.mContentViewBinding as NavDrawerBinding)
    }

    @Test
    fun referAndEarnFromTheDrawerShowsTheServersCodeKeepsItAndSharesIt() {
        logIn()
        val (home, drawer) = drawer()
        drawer.textShare.press()
        val refer = open<ReferAndEarnActivity>(next(home, "refer and earn"))
        val binding = refer.mContentViewBinding as AddToCartBinding
        waitFor("the referral code") {
            // Each poll advances the main looper by 20 ms so that delayed posts run while the code
            // loads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            binding.titleText.text.isNotEmpty()
        }
        val code = customer().get("referralCode").asString
        assertEquals(code, binding.titleText.text.toString())
        // The code is also kept in the `customerPreference` store under `referralCode`. The
        // reopened screen reads it back from there.
        assertEquals(code, DeviceUtils.getSharedPreferences(context, "customerPreference").getString("referralCode", ""))
        assertEquals(View.GONE, binding.progress.visibility)

        binding.addButton.press()
        assertEquals(code, sharedText(shadowOf(refer).nextStartedActivity))
    }

    @Test
    fun referAndEarnReopenedShowsTheKeptCodeWithoutAskingTheServer() {
        logIn()
        // `commit()` writes synchronously, so the value is there before the screen reads it. The
        // screen shows `KEPT7` rather than the server's code, so what it shows comes from
        // preferences.
        DeviceUtils.getEditor(context, "customerPreference").putString("referralCode", "KEPT7").commit()
        val refer = open<ReferAndEarnActivity>(ReferAndEarnActivity::class.java)
        val binding = refer.mContentViewBinding as AddToCartBinding
        // Advancing 100 ms lets any delayed work run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("KEPT7", binding.titleText.text.toString())
        assertEquals(View.GONE, binding.progress.visibility)
        binding.addButton.press()
        assertEquals("KEPT7", sharedText(shadowOf(refer).nextStartedActivity))
    }

    // ------------------------------------------------------------------ 4. scratch cards

    private fun scratchAll(view: View) {
        // This sweeps every second pixel, row by row, as one gesture: a DOWN, then only MOVEs,
        // then an UP at (0,0). Event times rise by 1 ms per event. A 100×50 coat takes 51×26 =
        // 1326 touch events plus the UP.
        val start = SystemClock.uptimeMillis()
        var step = 0
        for (y in 0..view.height step 2) {
            for (x in 0..view.width step 2) {
                val action = if (step++ == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
                view.dispatchTouchEvent(MotionEvent.obtain(start, start + step, action, x.toFloat(), y.toFloat(), 0))
            }
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + step, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /**
     * `first` throws when the store has no card with this id.
     */
    private fun card(id: Int) = server.store().data().getAsJsonArray("scratchCards").map { it.asJsonObject }.first { it.get("id").asInt == id }

    @Test
    fun scratchingACardPastTheThresholdRevealsItAndTheServerKeepsItScratched() {
        logIn()
        val grid = open<ScratchCardActivity>(ScratchCardActivity::class.java)
        val list = grid.mContentViewBinding.listView
        waitFor("the scratch cards") { list.adapter != null }
        // The adapter's order need not follow the ids. That is why the ids are compared sorted and
        // the row is found by id.
        val cards = (list.adapter as ScratchCardAdapter).cards
        assertEquals(listOf(1, 2, 3), cards.map { it.id }.sorted())
        println("Scratch cards show: ${texts(grid)}")
        val position = cards.indexOfFirst { it.id == 1 }
        row<app.ui.binding.ScratchCardBinding>(list, position).unscratchedCard.press()

        val scratch = open<ScratchCardScratchActivity>(next(grid, "the scratch screen"))
        // Idling lets layout size the coat. At size 0, `scratchAll` would touch a single point.
        shadowOf(Looper.getMainLooper()).idle()
        val coat = scratch.mContentViewBinding.scratchText
        assertTrue("the coat has a size", coat.width > 0 && coat.height > 0)
        assertFalse(card(1).get("scratched").asBoolean)
        scratchAll(coat)
        // The server marks the card scratched only after enough of the coat is cleared, and it
        // does so asynchronously.
        waitFor("the server to keep the card scratched") { card(1).get("scratched").asBoolean }
        assertTrue(texts(scratch).contains("₹50"))
        assertEquals("scratched", ApiClient.getScratchCards(context).blockingFirst().scratchCards.first { it.id == 1 }.status)
        // the store's answer tells the code won, and the code works in the cart
        waitFor("the store's answer") { ShadowToast.getTextOfLatestToast()?.contains("use code SCRATCH50") == true }
        assertTrue(ApiClient.addToCart(context, "4", 1, org.json.JSONObject()).blockingFirst().success)
        assertTrue(ApiClient.applyCoupon(context, "SCRATCH50", false).blockingFirst().success)
    }

    @Test
    fun aLittleScratchLeavesTheCardCoveredAndUnscratchedOnTheServer() {
        logIn()
        val grid = open<ScratchCardActivity>(ScratchCardActivity::class.java)
        waitFor("the scratch cards") { grid.mContentViewBinding.listView.adapter != null }
        val card = (grid.mContentViewBinding.listView.adapter as ScratchCardAdapter).cards.first { it.id == 1 }
        // The scratch screen is opened straight from `createIntent`, skipping the grid row.
        val scratch = open<ScratchCardScratchActivity>(ScratchCardScratchActivity.createIntent(context, card))
        shadowOf(Looper.getMainLooper()).idle()
        val coat = scratch.mContentViewBinding.scratchText
        val t = SystemClock.uptimeMillis()
        // This sends a single DOWN at (1,1) with no MOVE and no UP. The real-time sleep and the
        // idle let any pending work finish before the card is checked as still unscratched.
        coat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(card(1).get("scratched").asBoolean)
    }

    // ------------------------------------------------------------------ 5. daily rewards

    @Test
    fun theDailyPopupOnHomeOpensTheSevenDaysWithTheCollectedOnes() {
        logIn()
        val home = open<HomeActivity>(HomeActivity::class.java)
        // The popup shows after a delay, so four seconds of main-looper time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        println("Daily popup shows: ${visibleTexts(dialog.window!!.decorView)}")
        // The secondary button both closes the popup and opens the seven-day screen.
        findRewards(dialog.window!!.decorView)!!.secondaryButton.press()
        assertFalse(dialog.isShowing)
        val rewards = open<DailyRewardsActivity>(next(home, "the daily rewards"))
        assertEquals(7, rewards.mContentViewBinder.list.adapter!!.itemCount)
        println("Daily rewards show: ${texts(rewards)}")
    }

    /**
     * Only dialogs that carry the rewards binding are counted. Any other dialog is ignored.
     */
    private fun dailyPopupsShown() = ShadowDialog.getShownDialogs().count { findRewards(it.window!!.decorView) != null }

    @Test
    fun theDailyPopupShowsOnTheDaysFirstLaunchOnly() {
        logIn()
        // Two launches on the same day must show the popup once.
        repeat(2) {
            open<HomeActivity>(HomeActivity::class.java)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        }
        assertEquals(1, dailyPopupsShown())
        // Storing an earlier day makes the next launch count as the first of a new day.
        DeviceUtils.getEditor(context, DeviceUtils.CONFIGURATION_PREFERENCE).putString("dailyLoginPopupShownOn", "2020-01-01").apply()
        open<HomeActivity>(HomeActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("a launch on a later day shows it again", 2, dailyPopupsShown())
    }

    /**
     * This is a depth-first search for a view tagged with a `RewardsDialogBinding`. It returns the
     * first match in child order.
     */
    private fun findRewards(view: View): RewardsDialogBinding? {
        (view.getTag(androidx.databinding.library.R.id.dataBinding) as? RewardsDialogBinding)?.let { return it }
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findRewards(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    @Test
    fun theCalendarReminderAsksItsPermissionAndIsTurnedOffWithoutAnEventWhenRefused() {
        // Both rounds share one content resolver, so inserts accumulate. A count of 1 after the
        // denied round means that the denial wrote nothing.
        for (answer in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            val rewards = open<DailyRewardsActivity>(DailyRewardsActivity::class.java)
            // Turning the switch on triggers the permission request.
            rewards.mContentViewBinder.remindSwitch.isChecked = true
            val asked = shadowOf(rewards).lastRequestedPermission
            // The result below must come back with the same request code, 1016.
            assertEquals(1016, asked.requestCode)
            assertEquals(listOf(Manifest.permission.WRITE_CALENDAR), asked.requestedPermissions.toList())
            // No permission dialog appears here, so the answer is delivered by calling the
            // callback directly.
            rewards.onRequestPermissionsResult(1016, asked.requestedPermissions, intArrayOf(answer))
            val granted = answer == PackageManager.PERMISSION_GRANTED
            assertEquals(granted, rewards.mContentViewBinder.remindSwitch.isChecked)
            assertEquals(if (granted) "Calendar Permission Granted" else "Calendar Permission Denied", ShadowToast.getTextOfLatestToast())
            assertEquals("the reminder is written on the grant only", 1, calendarEvents().size)
        }
    }

    /**
     * These are the inserts recorded by the shadow resolver, kept only for the calendar's events
     * table.
     */
    private fun calendarEvents() = shadowOf(context.contentResolver).insertStatements
            .filter { it.uri == CalendarContract.Events.CONTENT_URI }.map { it.contentValues }

    @Test
    fun theCalendarReminderWritesTomorrowsRewardWhenGrantedOrAlreadyHeld() {
        val rewards = open<DailyRewardsActivity>(DailyRewardsActivity::class.java)
        rewards.mContentViewBinder.remindSwitch.isChecked = true
        assertTrue("nothing written before the answer", calendarEvents().isEmpty())
        rewards.onRequestPermissionsResult(1016, arrayOf(Manifest.permission.WRITE_CALENDAR), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val event = calendarEvents().single()
        assertEquals(context.getString(R.string.daily_reward_reminder), event.getAsString(CalendarContract.Events.TITLE))
        val tomorrow = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS
        // The start is expected at now plus one day, with one minute allowed for the time between
        // the screen computing it and this check.
        assertTrue(event.toString(), Math.abs(event.getAsLong(CalendarContract.Events.DTSTART) - tomorrow) < DateUtils.MINUTE_IN_MILLIS)
        assertTrue(event.getAsLong(CalendarContract.Events.DTEND) > event.getAsLong(CalendarContract.Events.DTSTART))

        // Granting app-wide makes the permission already held for the next screen, which then
        // writes at once without asking. The count of 2 includes the first event.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        val again = open<DailyRewardsActivity>(DailyRewardsActivity::class.java)
        again.mContentViewBinder.remindSwitch.isChecked = true
        assertEquals("held already: not asked again", null, shadowOf(again).lastRequestedPermission)
        assertEquals(2, calendarEvents().size)
    }

    // ------------------------------------------------------------------ 6. bank details

    private fun bank() = customer().getAsJsonObject("bank")

    private fun loggedInBankDetails(): BankDetailsActivity {
        logIn()
        val screen = open<BankDetailsActivity>(BankDetailsActivity::class.java)
        // A bound view model means the saved details have arrived and filled the form.
        waitFor("the bank details") { screen.mContentViewBinding.mCartViewModel != null }
        return screen
    }

    @Test
    fun bankDetailsShowTheSavedOnesAndSavingUpdatesTheServer() {
        val screen = loggedInBankDetails()
        val form = screen.mContentViewBinding as app.ui.binding.BankDetailsBinding
        // By the values they hold, `phoneInput` carries the account number, `addressInput` its
        // confirmation, `emailInput` the account name and `nameInput` the IFSC.
        assertEquals("123456789012", form.phoneInput.text.toString())
        assertEquals("123456789012", form.addressInput.text.toString())
        assertEquals("Asha Verma", form.emailInput.text.toString())
        assertEquals("SBIN0001234", form.nameInput.text.toString())

        form.phoneInput.setText("987654321098")
        form.addressInput.setText("987654321098")
        form.emailInput.setText("Asha R Verma")
        form.nameInput.setText("HDFC0000123")
        form.saveButton.press()
        // The screen finishes only after a successful save.
        waitFor("the save") { screen.isFinishing }
        assertEquals("You saved your bank details.", ShadowToast.getTextOfLatestToast())
        assertEquals("987654321098", bank().get("bankAccountNumber").asString)
        assertEquals("Asha R Verma", bank().get("bankAccountName").asString)
        assertEquals("HDFC0000123", bank().get("bankAccountIfsc").asString)
    }

    @Test
    fun bankDetailsRefuseAnEmptyFieldAndAMismatchedConfirmationAndShowTheServersRefusal() {
        val screen = loggedInBankDetails()
        val form = screen.mContentViewBinding as app.ui.binding.BankDetailsBinding
        val save = form.saveButton

        form.nameInput.setText("")
        save.press()
        // The error reads as the IFSC label followed by the "is required" text.
        assertEquals("${screen.getString(R.string.bank_account_ifsc)} ${screen.getString(R.string.is_required)}", form.nameLayout.error.toString())

        form.nameInput.setText("SBIN0001234")
        // A confirmation that differs from the number is refused locally, and the screen stays
        // open.
        form.addressInput.setText("111")
        save.press()
        assertEquals(screen.getString(R.string.account_number_not_matching), form.addressLayout.error.toString())
        assertFalse(screen.isFinishing)

        // A matching but short number passes the local checks and reaches the server. The server
        // refuses it, so the saved number stays unchanged.
        form.addressInput.setText("123")
        form.phoneInput.setText("123")
        save.press()
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("valid account number") })
        assertEquals("123456789012", bank().get("bankAccountNumber").asString)
    }

    @Test
    fun bankDetailsLoggedOutAskToLogInAndTheLoginLeadsToLogin() {
        // Without `logIn()`, the login question shows as soon as the screen opens.
        val screen = open<BankDetailsActivity>(BankDetailsActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog() as android.app.Dialog
        assertTrue(visibleTexts(dialog.window!!.decorView).contains(screen.getString(R.string.login_to_add_bank_details)))
        (dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).press()
        shadowOf(Looper.getMainLooper()).idle()
        // Login is started for a result, so the check reads `nextStartedActivityForResult`.
        assertEquals(CustomLoginActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    // ------------------------------------------------------------------ 7. pick-ups

    @Test
    fun pickUpsFromTheDrawerListThemAndARowOpensItsDetail() {
        // No `logIn()` is called here, so the pick-ups must be reachable logged out.
        val (home, drawer) = drawer()
        drawer.textPickUp.press()
        val pickUps = open<PickUpActivity>(next(home, "the pick-ups"))
        val list = pickUps.mContentViewBinding.recyclerView
        assertEquals(7, list.adapter!!.itemCount)
        println("Pick-ups show: ${texts(pickUps)}")
        list.findViewHolderForAdapterPosition(0)!!.itemView.press()
        val detail = open<PickupDetailActivity>(next(pickUps, "the pick-up detail"))
        println("Pick-up detail shows: ${texts(detail)}")
    }

    // ------------------------------------------------------------------ 8. tracking page

    @Test
    fun theTrackingPageOpensTheTrackingUrlAndSharesIt() {
        // The page must load this URL unchanged and share exactly the same text.
        val url = server.url() + "track/100000001"
        val page = open<TrackingWebviewActivity>(Intent(context, TrackingWebviewActivity::class.java).putExtra("trackingUrl", url))
        val webView = findWebView(page.window.decorView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        shadowOf(page).clickMenuItem(R.id.menu_item_share_tracking)
        assertEquals(url, sharedText(shadowOf(page).nextStartedActivity))
    }

    /**
     * This returns the first `WebView` found depth-first, or null.
     */
    private fun findWebView(view: View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findWebView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    // ------------------------------------------------------------------ 9. delivery chat

    @Test
    fun aSentDeliveryChatMessageIsStoredAndAppearsWithItsTime() {
        logIn()
        // The chat id `d42` is also the last part of the database path read below.
        val chat = open<DeliveryChatActivity>(DeliveryChatActivity.newIntent(context, "d42"))
        val binding = chat.mContentViewBinding as app.ui.binding.MessageBinding2
        // The padding spaces must not appear in what is shown or stored, and the field is emptied
        // after sending.
        binding.searchEdit.setText("  Please ring the bell  ")
        binding.clearButton.press()
        waitFor("the message in the list") { (binding.recyclerView.adapter?.itemCount ?: 0) == 1 }
        val shown = texts(chat)
        println("Delivery chat shows: $shown")
        assertTrue(shown.contains("Please ring the bell"))
        assertTrue(shown.contains("Asha Verma"))
        assertEquals("", binding.searchEdit.text.toString())

        val stored = ArrayList<DataSnapshot>()
        // Firebase calls `onChildAdded` for children already present when the listener is
        // attached. That is how the sent message is seen here.
        FirebaseDatabase.getInstance().getReference("deliveryChats/d42").addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot?, previous: String?) { stored.add(snapshot!!) }
            override fun onChildChanged(snapshot: DataSnapshot?, previous: String?) {}
            override fun onChildRemoved(snapshot: DataSnapshot?) {}
            override fun onChildMoved(snapshot: DataSnapshot?, previous: String?) {}
            override fun onCancelled(error: DatabaseError?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, stored.size)
        assertEquals("Please ring the bell", stored[0].child("msg").value)
        val time = stored[0].child("timestamp").value as Long
        // The shown time is the stored timestamp formatted as "dd MMM, hh:mm a" in the default
        // locale.
        assertTrue(shown.contains(android.text.format.DateFormat.format("dd MMM, hh:mm a", time).toString()))
    }

    @Test
    fun aBlankDeliveryChatMessageIsNotSent() {
        // A whitespace-only message adds nothing to the list, even before any login.
        val chat = open<DeliveryChatActivity>(DeliveryChatActivity.newIntent(context, "d43"))
        val binding = chat.mContentViewBinding as app.ui.binding.MessageBinding2
        binding.searchEdit.setText("   ")
        binding.clearButton.press()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
    }

    // ------------------------------------------------------------------ 10. support chat

    @Test
    fun theEarningsHelpMenuOpensTheOrdersChannel() {
        logIn()
        val earnings = open<MyEarningsActivity>(MyEarningsActivity::class.java)
        shadowOf(earnings).clickMenuItem(R.id.menu_item_help)
        assertEquals(listOf("orders"), lastShownTags())
    }

    @Test
    fun eachSupportChannelFiltersByItsTag() {
        val home = open<HomeActivity>(HomeActivity::class.java)
        // The tag passed in must be the only tag Freshchat is asked to show.
        app.ui.actions.ShareHelper.openSupportChannel(home, "faq")
        assertEquals(listOf("faq"), lastShownTags())
        app.ui.actions.ShareHelper.openSupportChannel(home, "general")
        assertEquals(listOf("general"), lastShownTags())
    }
}
