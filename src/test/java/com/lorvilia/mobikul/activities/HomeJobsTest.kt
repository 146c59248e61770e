package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.lorvilia.mobikul.R
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.DeviceUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start through the welcome pages to Home (its paging, refresh and retry), the drawer, the
 * website, currency and language switches, and the settings sheet.
 */
class HomeJobsTest : AppTest() {

    /** Starts [activity] from [intent] and waits for the screen it opens next. */
    private fun <T : android.app.Activity> nextScreen(activity: Class<T>, intent: Intent? = null): Pair<T, Intent> {
        val screen = Robolectric.buildActivity(activity, intent).setup().get()
        return screen to next(screen, "the screen after ${activity.simpleName}")
    }

    /** Starts the app past the welcome pages; [before] runs once the splash has opened the app's storage. */
    private fun openHome(before: () -> Unit = {}): HomeActivity {
        // With the first-launch flag off, the splash goes straight to Home and skips the welcome
        // pages, as the first test shows.
        DeviceUtils.setFirstLaunch(context, false)
        val intent = nextScreen(SplashScreenActivity::class.java).second
        // Runs before Home is built, so anything seeded here is in place when Home first loads.
        before()
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Home counts as ready only once the product rows have arrived; an empty list means the
        // catalog request is still pending.
        waitFor("the first page of all products") { products(home).isNotEmpty() }
        return home
    }

    /** The names of the rows under the "All products" heading. */
    private fun products(home: HomeActivity): List<String> {
        val rows = home.homePageSections
        val heading = rows.indexOfFirst { it.header == "All products" }
        // With no "All products" heading this is empty rather than an error. Rows after the
        // heading without a product tile are skipped.
        return if (heading == -1) emptyList() else rows.drop(heading + 1).mapNotNull { it.productTile?.name }
    }

    /** What the customer reads scrolling the home list from top to bottom. */
    private fun scrolledTexts(home: HomeActivity): Set<String> {
        val list = home.mContentViewBinding.recyclerView
        // Keeps the first-seen order and drops texts that repeat as rows recycle.
        val seen = LinkedHashSet<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            // Runs the posted layout so the row at this position is bound before its texts are
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            seen += visibleTexts(list)
        }
        // Scrolls back to the top so a later call starts from the same place.
        list.scrollToPosition(0)
        return seen
    }

    private fun carousel(label: String): JsonObject =
            server.store().data().getAsJsonArray("carousels").map { it.asJsonObject }.first { it.get("label").asString == label }

    @Test
    fun welcomePagesGoOnThroughTheSplashToHome() {
        val welcomeIntent = nextScreen(SplashScreenActivity::class.java).second
        assertEquals(WelcomeActivity::class.java.name, welcomeIntent.component!!.className)

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, welcomeIntent).setup().get()
        val next = welcome.mContentViewBinding.firstButton
        assertEquals("Next", next.text.toString())
        // Two presses move from page 0 to page 2, the last page, where the button changes to "Got
        // it".
        next.press()
        next.press()
        assertEquals(2, welcome.mContentViewBinding.viewPager.currentItem)
        assertEquals("Got it", next.text.toString())
        // On the last page, the press starts the splash again instead of paging.
        next.press()

        val splashIntent = shadowOf(welcome).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splashIntent.component!!.className)
        assertTrue(welcome.isFinishing)
        // Leaving the welcome pages clears the first-launch flag, so the next splash goes to Home.
        assertFalse(DeviceUtils.isFirstLaunch(context))

        val homeIntent = nextScreen(SplashScreenActivity::class.java, splashIntent).second
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        waitFor("the home sections") { scrolledTexts(home).contains("New Arrivals") }
        // the featured categories, the image carousel, the product carousels and the all-products rows
        assertTrue(scrolledTexts(home).containsAll(listOf("Shirts", "Shirts from ₹999", "Basic Crew Tee", "Best Sellers", "All products")))
    }

    @Test
    fun allProductsPageOnScroll() {
        val home = openHome()
        val pageSize = server.store().data().getAsJsonObject("settings").get("catalogPageSize").asInt
        // The first load fetches exactly one page of the size the store sets.
        assertEquals(pageSize, products(home).size)

        val list = home.mContentViewBinding.recyclerView
        // Reaching the last row and nudging 10 px past it is what asks for the next page.
        list.scrollToPosition(home.homePageSections.size - 1)
        list.scrollBy(0, 10)
        val all = server.store().data().getAsJsonArray("products").size()
        // Done once the list holds every product in the store, so the store here must fit in two
        // pages.
        waitFor("the second page of all products") { products(home).size == all }
        assertEquals(server.store().data().getAsJsonArray("products").map { it.asJsonObject.get("name").asString },
                products(home))
        assertTrue(scrolledTexts(home).contains(products(home).last()))
    }

    @Test
    fun pullToRefreshReloadsFromTheStore() {
        val home = openHome()
        // Changes the store after Home has loaded. Only a real reload can show the new label.
        carousel("Best Sellers").addProperty("label", "Top picks this week")

        val refresh = home.mContentViewBinding.refreshLayout
        // Calling the listener directly does not start the spinner, so it is set here. The check
        // at the end then proves the screen turns it off.
        refresh.isRefreshing = true
        refreshListener(refresh).onRefresh()
        waitFor("the reloaded home") { scrolledTexts(home).contains("Top picks this week") }
        assertFalse(scrolledTexts(home).contains("Best Sellers"))
        assertFalse(refresh.isRefreshing)
    }

    /** What a pull on [layout] calls: the listener the screen gave it. */
    private fun refreshListener(layout: SwipeRefreshLayout): SwipeRefreshLayout.OnRefreshListener {
        // The layout keeps its listener in a private field, so it is read through reflection.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        field.isAccessible = true
        return field.get(layout) as SwipeRefreshLayout.OnRefreshListener
    }

    @Test
    fun aFailedLoadOffersRetry() {
        val prefs = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
        // An address where loading fails, so the splash shows its retry dialog instead of moving
        // on.
        prefs.edit().putString("storeUrl", "http://127.0.0.1:1/").commit()
        DeviceUtils.setFirstLaunch(context, false)

        // the splash: a dialog with "try again"
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        waitFor("the splash's retry dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The working address is set before "try again" is pressed, so the retry reaches the test
        // server.
        prefs.edit().putString("storeUrl", server.url()).commit()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).press()
        waitFor("home after the retry") { shadowOf(splash).nextStartedActivity != null }

        // the home screen opened without data: the error view with its retry button
        prefs.edit().putString("storeUrl", "http://127.0.0.1:1/").commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The error state is detected by cameraButton becoming visible.
        waitFor("the error view") { home.mContentViewBinding.cameraButton.visibility == View.VISIBLE }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        // The list and its pull-to-refresh stay hidden while the error shows.
        assertEquals(View.GONE, home.mContentViewBinding.refreshLayout.visibility)

        prefs.edit().putString("storeUrl", server.url()).commit()
        home.mContentViewBinding.retryButton.press()
        waitFor("the home sections after the retry") { scrolledTexts(home).contains("New Arrivals") }
        // A successful retry hides the error state again.
        assertEquals(View.GONE, home.mContentViewBinding.cameraButton.visibility)
    }

    // ---------------------------------------------------------------- the drawer

    /** Signs Asha in as the login screen does: the app's own login call, which keeps the session. */

    /** The drawer's content: the fragment in its frame, opened. */
    private fun drawer(home: HomeActivity): View {
        openDrawer(home)
        // The drawer's content is whatever fragment fills this frame. requireView throws if it has
        // no view yet.
        return home.supportFragmentManager.findFragmentById(R.id.nav_drawer_start_frame)!!.requireView()
    }

    /**
     * Pre-order list of the whole tree, including views that are hidden.
     */
    private fun allViews(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    private fun find(view: View, text: String): View? = when {
        // A hidden view and everything under it never match, so only text the customer can see is
        // found.
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Taps the row showing [text] under [root]. */
    private fun tap(root: View, text: String) {
        var view: View = find(root, text) ?: error("no '$text' among ${visibleTexts(root)}")
        // Climbs to the nearest clickable ancestor. If there is none, the cast fails at the top of
        // the tree.
        while (!view.isClickable) view = view.parent as View
        view.press()
        // Runs tasks posted up to 100 ms ahead, so work the tap posts with a short delay has
        // happened.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    @Test
    fun drawerOpensCategoriesPagesAndAccount() {
        logIn()
        val home = openHome()
        val drawer = drawer(home)
        assertTrue(visibleTexts(drawer).containsAll(listOf("Men", "Women", "Electronics", "Books & Media", "My orders", "About Us")))

        tap(drawer, "Men")
        // Tapping a parent category swaps the fragment in the frame, so it is looked up again.
        val children = home.supportFragmentManager.findFragmentById(R.id.nav_drawer_start_frame)!!.requireView()
        // The parent "Men" must not show among its children, and the children keep the store's
        // order.
        assertEquals(listOf("Shirts", "T-Shirts"), visibleTexts(children).filter { it in listOf("Shirts", "T-Shirts", "Men") })
        tap(children, "Shirts")
        val catalog = shadowOf(home).nextStartedActivity
        assertEquals(CatalogActivity::class.java.name, catalog.component!!.className)
        assertEquals("6", catalog.getStringExtra("catalogId"))

        home.onBackPressed()
        val start = drawer(home)
        tap(start, "About Us")
        waitFor("the page") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val page = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(visibleTexts(page).contains("About Us"))
        val content = allViews(page).filterIsInstance<android.webkit.WebView>().single()
        val about = server.store().data().getAsJsonArray("cmsPages")[0].asJsonObject.get("content").asString
        // The page's web view gets the first CMS page's content from the store, unchanged.
        assertEquals(about, shadowOf(content).lastLoadDataWithBaseURL.data)

        tap(drawer(home), "My orders")
        assertEquals(MyOrdersActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tap(drawer(home), "Refer and Earn")
        assertEquals(ReferAndEarnActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tap(drawer(home), "Call us")
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + server.store().data().getAsJsonObject("settings").get("supportNumber").asString, dial.data.toString())
        // the support chat knows whom it talks to
        val chatUser = com.freshchat.consumer.sdk.Freshchat.getInstance(context).user
        assertEquals("Asha Verma", chatUser.firstName + " " + chatUser.lastName)
    }

    @Test
    fun aGuestsDrawerHasNoAccountRowsAndItsProfileSignsIn() {
        val home = openHome()
        val drawer = drawer(home)
        assertFalse(visibleTexts(drawer).contains("My orders"))
        tap(drawer, "My profile")
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(CustomLoginActivity::class.java.name, request.intent.component!!.className)

        // signed in there, Home's drawer shows the customer and the account rows
        val login = otpLogin("9876543210", "123456", request.intent)
        assertTrue(login.isFinishing)
        // The login result is handed back to Home by hand, as the started login screen would
        // return it.
        shadowOf(home).receiveResult(request.intent, shadowOf(login).resultCode, null)
        assertTrue(visibleTexts(drawer(home)).containsAll(listOf("Asha Verma", "My orders")))
    }

    // ---------------------------------------------------------------- website, currency, language

    /** The bottom sheet shown last. */
    private fun sheet(home: HomeActivity): View =
            home.supportFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment }.requireView()

    /** Picks [choice] in the sheet the drawer's [row] opens; the app restarts through the splash to a new home. */
    private fun choose(home: HomeActivity, row: String, vararg choice: String): HomeActivity {
        tap(drawer(home), row)
        val sheet = sheet(home)
        // Some sheets take more than one tap, for example a store and then its language.
        for (text in choice) tap(sheet, text)
        val splash = shadowOf(home).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splash.component!!.className)
        val next = nextScreen(SplashScreenActivity::class.java, splash).second
        // Only these two flags are compared; others may be set too.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))   // no old Home stays behind
        val restarted = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitFor("the restarted home") { products(restarted).isNotEmpty() }
        return restarted
    }

    @Test
    fun websiteSwitchShowsThatWebsitesPrices() {
        // 399 × 0.9 = 359.1, shown with two decimals as ₹359.10.
        val home = choose(openHome(), "Website", "Wholesale Website")
        assertEquals("2", DeviceUtils.getWebsiteId(context))
        // Basic Crew Tee: 399 at the wholesale website's 0.9
        assertTrue(scrolledTexts(home).contains("₹359.10"))
    }

    @Test
    fun currencySwitchShowsPricesInThatCurrency() {
        logIn()
        // 399 × 0.012 = 4.788, rounded to two places as $4.79.
        val home = choose(openHome(), "Currency", "US Dollar")
        assertEquals("USD", DeviceUtils.getCurrencyCode(context))
        // Basic Crew Tee: ₹399 at 0.012
        assertTrue(scrolledTexts(home).contains("$4.79"))
        // the customer stays signed in
        assertTrue(DeviceUtils.isLoggedIn(context))
    }

    @Test
    fun languageSwitchShowsThatStoresNames() {
        val home = choose(openHome(), "Language", "Sahit Store", "हिन्दी")
        assertEquals("2", DeviceUtils.getStoreId(context))
        assertTrue(scrolledTexts(home).contains("बेसिक क्रू टी"))
        // the language sheet ticks the store now in use
        tap(drawer(home), "Language")
        tap(sheet(home), "Sahit Store")
        // A ticked row carries an end drawable on mboundView3 (index 2 of the relative drawables).
        val ticked = allViews(sheet(home)).mapNotNull { it.getTag(androidx.databinding.library.R.id.dataBinding) as? app.ui.binding.SummaryItemBinding }
                .filter { it.mboundView3.compoundDrawablesRelative[2] != null }.map { it.mboundView3.text.toString() }
        assertEquals(listOf("हिन्दी"), ticked)
    }

    @Test
    fun anUnchangedChoiceKeepsTheApp() {
        val home = openHome()
        // a fresh install: the currency sheet ticks the store's default currency
        tap(drawer(home), "Currency")
        // In this sheet, a visible iconView marks the current choice.
        val ticked = allViews(sheet(home)).mapNotNull { it.getTag(androidx.databinding.library.R.id.dataBinding) as? app.ui.binding.ShareItemBinding }
                .filter { it.iconView.visibility == View.VISIBLE }.map { it.titleView.text.toString() }
        assertEquals(listOf("INR"), ticked)
        // Closes the currency sheet so the loop's first drawer tap starts from Home.
        home.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismiss() }
        for ((row, choice) in listOf("Website" to "Main Website", "Currency" to "Indian Rupee")) {
            tap(drawer(home), row)
            tap(sheet(home), choice)
            // Picking the value already in use starts nothing, so Home stays as it is.
            assertEquals(null, shadowOf(home).nextStartedActivity)
        }
        assertEquals("1", DeviceUtils.getWebsiteId(context))
        assertEquals("INR", DeviceUtils.getCurrencyCode(context))
    }

    // ---------------------------------------------------------------- settings

    @Test
    fun settingsSaveSwitchesAndClearHistory() {
        val product = server.store().data().getAsJsonArray("products")[3].asJsonObject
        val home = openHome {
            // The "1", "" arguments match the ones used when reading the list back below.
            BaseActivity.databaseHelper.saveProduct("1", "", product.get("id").asString,
                    "{\"id\":\"${product.get("id").asString}\",\"name\":\"${product.get("name").asString}\"}")
            BaseActivity.databaseHelper.addSearchQuery("kurti")
        }
        // The seeded product alone is enough to give Home a recently-viewed section.
        assertTrue(home.homePageSections.any { it.sectionType == app.home.SectionType.RECENTLY_VIEWED_SECTION })

        tap(drawer(home), "Settings")
        val settings = sheet(home)
        val prefs = context.getSharedPreferences("settingsPreference", Context.MODE_PRIVATE)
        tap(settings, "Search history")
        tap(settings, "Order updates")
        // Both reads default to true, so false proves each tap stored an off value.
        assertFalse(prefs.getBoolean("searchHistory", true))
        assertFalse(prefs.getBoolean("ordersNotifications", true))

        tap(settings, "Clear search history")
        assertEquals("Recent search history cleared", ShadowToast.getTextOfLatestToast())
        assertTrue(BaseActivity.databaseHelper.getSearchHistory().isEmpty())
        tap(settings, "Clear recently viewed products")
        assertEquals("Recently viewed products cleared", ShadowToast.getTextOfLatestToast())
        assertTrue(BaseActivity.databaseHelper.getRecentlyViewedProducts("1", "").isEmpty())
        // Clearing removes the section from Home at once, without a reload.
        assertFalse(home.homePageSections.any { it.sectionType == app.home.SectionType.RECENTLY_VIEWED_SECTION })

        // while their switches are off, no search and no viewed product is kept
        tap(settings, "Recently viewed products")
        assertFalse(prefs.getBoolean("recentlyViewedProducts", true))
        shadowOf(home).clickMenuItem(R.id.menu_item_search)
        idle()
        val search = home.searchView.mBinding as app.ui.binding.SearchFragmentBinding
        search.queryInput.setText("shirt")
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would.
        search.queryInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertTrue(BaseActivity.databaseHelper.getSearchHistory().isEmpty())
        val page = open<ProductDetailsActivity>(Intent(context, ProductDetailsActivity::class.java).putExtra("productId", "4"))
        waitFor("the product") { page.mContentViewBinding.data != null }
        // With the switch off, opening a product adds nothing to the list.
        assertTrue(BaseActivity.databaseHelper.getRecentlyViewedProducts("1", "").isEmpty())
    }

    @Test
    fun aProductViewedShowsInRecentlyViewedOnReturnToHome() {
        DeviceUtils.setFirstLaunch(context, false)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        waitFor("the first page of all products") { products(home).isNotEmpty() }
        val recentlyViewed = { home.homePageSections.firstOrNull { it.sectionType == app.home.SectionType.RECENTLY_VIEWED_SECTION }?.productTiles?.map { it.name } }
        // Null means Home shows no such section at all, not an empty one.
        assertEquals(null, recentlyViewed())
        // Home is stopped, as it is when another screen covers it.
        controller.pause().stop()
        val page = open<ProductDetailsActivity>(Intent(context, ProductDetailsActivity::class.java).putExtra("productId", "4"))
        waitFor("the product") { page.mContentViewBinding.data != null }
        // Coming back to Home rereads the recently viewed products.
        controller.restart().resume()
        assertEquals(listOf("Basic Crew Tee"), recentlyViewed())
    }
}
