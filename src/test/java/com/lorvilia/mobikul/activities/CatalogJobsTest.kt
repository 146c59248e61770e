package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.CameraChoiceDialog
import app.catalog.sort.CatalogFilterFragment
import app.catalog.sort.SortBottomSheetFragment
import app.ui.adapters.CatalogProductAdapter
import app.ui.adapters.SubCategoryAdapter
import app.ui.binding.AdvanceSearchBinding
import app.ui.binding.ArrowLinkBinding
import app.ui.binding.CartButtonBinding
import app.ui.binding.ImageTextBinding
import app.ui.binding.ProductItemBinding3
import app.ui.binding.SearchFragmentBinding
import app.util.DeviceUtils
import com.lorvilia.mobikul.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The catalog jobs: listing, sort and filter, sub-categories, search, advanced search, compare, camera search. */
class CatalogJobsTest : AppTest() {

    /**
     * Only the type, the id and the title are set. The title defaults to empty, and several tests
     * leave it out.
     */
    private fun catalogIntent(type: String, id: String, title: String = ""): Intent = Intent(context, CatalogActivity::class.java)
            .putExtra("catalogType", type).putExtra("catalogId", id).putExtra("catalogTitle", title)

    /**
     * Opening never leaves the catalog screen unchecked: the test goes on once the first page is
     * bound or once a toast appears.
     */
    private fun openCatalog(intent: Intent): CatalogActivity {
        val catalog = open<CatalogActivity>(intent)
        // The toast branch lets refused and unreachable loads return instead of timing out. Reset
        // toasts first, or an older toast ends this wait at once.
        waitFor("the first page") { catalog.mContentViewBinding.mModel != null || ShadowToast.getLatestToast() != null }
        return catalog
    }

    private fun names(catalog: CatalogActivity) = catalog.products.map { it.name }

    /**
     * The list counts as settled only when both hold together: the binding's mWishlisted is false,
     * and the predicate matches the current names.
     */
    private fun waitForList(catalog: CatalogActivity, what: String, done: (List<String>) -> Boolean) =
            waitFor(what) { catalog.mContentViewBinding.mWishlisted == false && done(names(catalog)) }

    /**
     * Robolectric hands out each started intent once. A second call returns the next one, or null
     * when none is queued.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * RecyclerView creates no holders until it is measured and laid out. Without these two calls
     * the lookup below returns null.
     */
    private fun <T> holderBinding(list: RecyclerView, position: Int): T {
        // The width is exactly 1080 px and the height at most 4000 px. Only rows that fit in that
        // height get holders, and a position past them fails on the null check.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        @Suppress("UNCHECKED_CAST")
        return when (val holder = list.findViewHolderForAdapterPosition(position)) {
            is CatalogProductAdapter.Companion.CatalogProductViewHolder -> holder.binding as T
            is SubCategoryAdapter.SubCategoryViewHolder -> holder.binding as T
            else -> bindingOf(holder!!.itemView)
        }
    }

    /**
     * Data binding keeps a root view's binding in this tag. The cast is unchecked, so a wrong type
     * surfaces only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> bindingOf(root: View): T = root.getTag(androidx.databinding.library.R.id.dataBinding) as T

    /**
     * This is an upward swipe from y=600 to y=100 in three steps 10 ms apart. The 500 px pull
     * scrolls the list forward so the next page loads.
     */
    private fun drag(list: RecyclerView) {
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 600f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100f, 300f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100f, 100f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100f, 100f, 0))
    }

    /**
     * The search is depth-first in child order, so an index into the result follows layout order.
     * A matching view is returned without searching inside it.
     */
    private fun <T : View> viewsOf(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root))
        root is ViewGroup -> (0 until root.childCount).flatMap { viewsOf(root.getChildAt(it), type) }
        else -> emptyList()
    }

    // ---------------------------------------------------------------- 1. catalog listing

    @Test
    fun catalogListsProductsPageByPageAndTakesThemToTheWishlistAndCart() {
        logIn()
        val catalog = openCatalog(catalogIntent("customCollection", "allProducts", "All products"))
        // The page size comes from the store's own settings, so the assertions below follow the
        // fixture.
        val pageSize = server.store().data().getAsJsonObject("settings").get("catalogPageSize").asInt
        // The total counts all 13 matches, while the first page holds only one page of them.
        assertEquals(13, catalog.mContentViewBinding.mModel!!.totalCount)
        assertEquals(pageSize, catalog.products.size)
        assertTrue(texts(catalog).containsAll(listOf("All products", "Classic Cotton Shirt")))

        // The drag fetches the remaining products. The wait ends when all 13 are in the list.
        drag(catalog.mContentViewBinding.productsRv)
        waitForList(catalog, "the next page") { it.size == 13 }
        assertTrue(names(catalog).contains("Style Guide eBook"))

        // the list item's add button: a product with options to choose opens its page; a plain one goes to the cart
        holderBinding<ProductItemBinding3>(catalog.mContentViewBinding.productsRv, 0).mCardView.press()
        // Row 0 needs options chosen, so it opens the product page. Row 1 is added straight to the
        // cart.
        assertEquals(ProductDetailsActivity::class.java.name, started(catalog)!!.component!!.className)
        holderBinding<ProductItemBinding3>(catalog.mContentViewBinding.productsRv, 1).mCardView.press()
        // Success is judged from the store's cart data, which must hold row 1's product id.
        waitFor("the cart") { server.store().data().getAsJsonObject("carts").toString().contains("\"productId\":\"" + catalog.products[1].entityId + "\"") }
        // Idling lets the posted work after the add run before the alarm is checked.
        idle()
        assertNotNull(shadowOf(context.getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm)   // the cart reminder

        // the grid card's wishlist heart (a phone's list item has none)
        catalog.mContentViewBinding.layoutToggleTv.press()
        // The toggle sets view type 2, the value the next test reads back from
        // DeviceUtils.getViewType.
        waitFor("the grid") { catalog.mContentViewBinding.productsRv.adapter!!.getItemViewType(0) == 2 }
        holderBinding<app.ui.binding.ProductItemBinding2>(catalog.mContentViewBinding.productsRv, 0).animationView.press()
        // This is a lambda, so each call reads the store afresh rather than a snapshot.
        val customerWishlist = { server.store().data().getAsJsonArray("customers")[0].asJsonObject.getAsJsonArray("wishlist") }
        // Wait for the app's own flag first, then check the server's copy of the wishlist.
        waitFor("the wishlist") { catalog.products[0].inWishlist }
        assertTrue(customerWishlist().toString().contains("\"productId\":\"" + catalog.products[0].entityId + "\""))
    }

    @Test
    fun catalogTogglesBetweenListAndGridAndOpensEachListingType() {
        val catalog = openCatalog(catalogIntent("category", "6", "Shirts"))
        assertEquals(listOf("Classic Cotton Shirt", "Linen Summer Shirt"), names(catalog))
        catalog.mContentViewBinding.layoutToggleTv.press()
        assertEquals(2, DeviceUtils.getViewType(context))
        assertEquals(2, catalog.mContentViewBinding.productsRv.adapter!!.getItemViewType(0))
        waitFor("the grid") { texts(catalog).contains("Linen Summer Shirt") }

        assertEquals(listOf("Basic Crew Tee", "Floral Maxi Dress", "Graphic Tee", "Style Guide eBook"),
                names(openCatalog(catalogIntent("customCollection", "1"))).sorted())
        logIn()
        // The shared-products listing should show one product per key in this customer's
        // customerPrices.
        val shared = server.store().data().getAsJsonArray("customers")[0].asJsonObject.getAsJsonObject("customerPrices").keySet()
        assertEquals(shared.size, openCatalog(catalogIntent("mySharedProducts", "")).products.size)
    }

    @Test
    fun catalogSaysSoWhenNothingMatchesOrTheCallIsRefused() {
        // A query with no match still binds a model with totalCount 0, which ends the wait in
        // openCatalog.
        val empty = openCatalog(catalogIntent("search", "zzqx"))
        assertEquals(0, empty.mContentViewBinding.mModel!!.totalCount)
        assertTrue(empty.products.isEmpty())

        // Toasts are cleared so that only this load's toast can end the wait.
        ShadowToast.reset()
        val unknown = openCatalog(catalogIntent("customCollection", "404"))
        assertEquals("The collection was not found.", ShadowToast.getTextOfLatestToast())
        assertTrue(unknown.products.isEmpty())

        // the store out of reach
        val closed = java.net.ServerSocket(0).use { it.localPort }
        // commit() writes synchronously, so the next activity reads this store URL.
        context.getSharedPreferences("configurationPreference", android.content.Context.MODE_PRIVATE).edit()
                .putString("storeUrl", "http://127.0.0.1:$closed/").commit()
        ShadowToast.reset()
        openCatalog(catalogIntent("category", "3"))
        assertEquals(context.getString(R.string.error_store_unreachable), ShadowToast.getTextOfLatestToast())
    }

    // ---------------------------------------------------------------- 2. sort and filter

    @Test
    fun sortSheetReloadsTheListSortedByTheServer() {
        val catalog = openCatalog(catalogIntent("category", "3", "Men"))
        // Here gridButton opens the sort sheet.
        catalog.mContentViewBinding.gridButton.press()
        // The sheet is added as a fragment. Its view exists only after the transaction runs, hence
        // the wait.
        waitFor("the sort sheet") { catalog.supportFragmentManager.findFragmentByTag("SortBottomSheetFragment")?.view != null }
        val sheet = catalog.supportFragmentManager.findFragmentByTag("SortBottomSheetFragment") as SortBottomSheetFragment
        val buttons = viewsOf(sheet.requireView(), RadioButton::class.java)
        // The sheet holds ten options; index 5 depends on their order.
        assertEquals(10, buttons.size)
        buttons[5].press() // price, high to low
        waitForList(catalog, "the sorted list") { it.firstOrNull() == "Shirt & Tee Combo" }
        assertEquals("Basic Crew Tee", names(catalog).last())
        // The chosen sort field is kept as the first entry of sortData.
        assertEquals("price", catalog.sortData.getString(0))
    }

    @Test
    fun filterSheetFiltersRemovesAndClearsItsChips() {
        val catalog = openCatalog(catalogIntent("category", "3", "Men"))
        assertEquals(5, catalog.products.size)
        catalog.mContentViewBinding.listButton.press()
        waitFor("the filter sheet") { catalog.supportFragmentManager.findFragmentByTag("CatalogFilterFragment")?.view != null }
        val sheet = catalog.supportFragmentManager.findFragmentByTag("CatalogFilterFragment") as CatalogFilterFragment
        // The left container lists the attributes and the right lists the chosen attribute's
        // values with their counts.
        val material = viewsOf(sheet.mContentViewBinding.leftContainer, android.widget.TextView::class.java).first { it.text == "Material" }
        material.press()
        viewsOf(sheet.mContentViewBinding.rightContainer, android.widget.TextView::class.java).first { it.text == "Linen (1)" }.press()
        waitForList(catalog, "the filtered list") { it == listOf("Linen Summer Shirt") }
        // Applying one filter shows its chip plus the Remove Filter action.
        assertEquals(listOf("Material: Linen", "Remove Filter"), visibleTexts(sheet.mContentViewBinding.selectedFiltersLayout))

        // the chip's cross takes the filter off
        val chip: ImageTextBinding = bindingOf(sheet.mContentViewBinding.selectedFiltersLayout.getChildAt(0))
        chip.icon.press()
        waitForList(catalog, "the whole list again") { it.size == 5 }
        // Removing the last chip hides the whole layout.
        assertEquals(View.GONE, sheet.mContentViewBinding.selectedFiltersLayout.visibility)

        // "clear all"
        viewsOf(sheet.mContentViewBinding.rightContainer, android.widget.TextView::class.java).first { it.text.startsWith("Cotton") }.press()
        waitForList(catalog, "the cotton clothes") { it.size == 3 }
        sheet.mContentViewBinding.clearAll.press()
        waitForList(catalog, "the whole list after clear all") { it.size == 5 }
        assertTrue(catalog.selectedFilters().isEmpty())
    }

    // ---------------------------------------------------------------- 3. sub-categories

    @Test
    fun subCategoryPageShowsBannersChildrenAndProducts() {
        val page = open<SubCategoryActivity>(Intent(context, SubCategoryActivity::class.java)
                .putExtra("catalogId", "4").putExtra("catalogTitle", "Women"))
        waitFor("the category page") { page.mContentViewBinding.pageModel != null }
        // The pager's count also confirms the banner pager is bound.
        assertEquals(2, page.mContentViewBinding.pager.adapter!!.count) // the category's own banner and the store's banner for it
        assertEquals(2, page.mContentViewBinding.firstList.adapter!!.itemCount)
        val shown = texts(page)
        println("Sub-category shows: $shown")
        assertTrue(shown.containsAll(listOf("Dresses", "Kurtis", "Floral Maxi Dress")))

        // Row 1 of the child list is the sub-category whose id is 9.
        holderBinding<ArrowLinkBinding>(page.mContentViewBinding.firstList, 1).container.press()
        val next = started(page)!!
        assertEquals(CatalogActivity::class.java.name, next.component!!.className)
        assertEquals("9", next.getStringExtra("catalogId"))
        // The intent the page built opens a catalog listing that sub-category's products.
        assertEquals(listOf("Cotton Kurti", "Kurti Value Pack", "Printed Kurti"), names(openCatalog(next)).sorted())
    }

    @Test
    fun unknownCategoryIsRefused() {
        ShadowToast.reset()
        // This id has no category in the store, so a toast is the only outcome.
        open<SubCategoryActivity>(Intent(context, SubCategoryActivity::class.java).putExtra("catalogId", "999"))
        waitFor("the refusal") { ShadowToast.getLatestToast() != null }
    }

    // ---------------------------------------------------------------- 4. search

    private fun openHomeSearch(): Pair<HomeActivity, SearchFragmentBinding> {
        // The first-launch flag is cleared before HomeActivity starts.
        DeviceUtils.setFirstLaunch(context, false)
        val home = open(HomeActivity::class.java)
        shadowOf(home).clickMenuItem(R.id.menu_item_search)
        // The search view is built through posted work, so the looper is idled before its binding
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return home to (home.searchView.mBinding as SearchFragmentBinding)
    }

    @Test
    fun searchSuggestsAsOneTypesAndOpensTheSearchCatalog() {
        val (home, search) = openHomeSearch()
        // Three characters are enough for suggestions. Two are not, as the next test shows.
        search.queryInput.setText("shi")
        waitFor("the suggestions") { (search.suggestionsList.adapter?.itemCount ?: 0) > 0 }
        assertTrue(search.recentList.adapter!!.itemCount > 0)
        holderBinding<app.ui.binding.ProductPriceBinding>(search.suggestionsList, 0).container.press()
        assertEquals(ProductDetailsActivity::class.java.name, started(home)!!.component!!.className)
        search.queryInput.setText("shirt")
        // The search action saves the query to history and starts a search catalog with the query
        // as its id.
        search.queryInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val next = started(home)!!
        assertEquals("search", next.getStringExtra("catalogType"))
        assertEquals("shirt", next.getStringExtra("catalogId"))
        assertTrue(BaseActivity.databaseHelper.getSearchHistory().contains("shirt"))

        val catalog = openCatalog(next)
        assertTrue(names(catalog).containsAll(listOf("Classic Cotton Shirt", "Linen Summer Shirt")))
        // This is the store's counter for the term once this search has run.
        assertEquals(15, server.store().data().getAsJsonObject("searchTerms").get("shirt").asInt)

        // the recent search is offered when the search opens again
        shadowOf(home).clickMenuItem(R.id.menu_item_search)
        // Reopening the search shows the panel that holds the recent searches.
        assertEquals(View.VISIBLE, search.filterPanel.visibility)
        holderBinding<app.ui.binding.SearchRowBinding>(search.historyList, 0).container.press()
        assertEquals("shirt", search.queryInput.text.toString())

        // a suggested tag searches for it at once
        waitFor("the tags for the recent search") { search.recentList.adapter!!.itemCount > 0 }
        // A tag's label becomes the catalog id of the search it starts.
        val tag = (search.recentList.adapter as app.ui.adapters.SearchSuggestionTagAdapter).tags[0].label
        holderBinding<androidx.databinding.ViewDataBinding>(search.recentList, 0).root.press()
        assertEquals(tag, started(home)!!.getStringExtra("catalogId"))
    }

    @Test
    fun searchIgnoresAnEmptyQueryAndShortText() {
        val (home, search) = openHomeSearch()
        // Two characters leave the suggestions adapter unset, so it stays null.
        search.queryInput.setText("sh")
        assertNull(search.suggestionsList.adapter)
        // Whitespace alone counts as empty, so the search action starts nothing.
        search.queryInput.setText("  ")
        search.queryInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNull(started(home))
    }

    @Test
    fun voiceSearchAsksTheRecognizerAndSearchesWhatItHeard() {
        val (home, search) = openHomeSearch()
        // Here retryButton asks for speech recognition.
        search.retryButton.press()
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // The recognizer's answer is delivered as an activity result, and the heard text becomes
        // the search query.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("kurti")))
        val next = started(home)!!
        assertEquals("kurti", next.getStringExtra("catalogId"))
    }

    @Test
    fun searchTermsListTheMostSearchedFirstAndOpenTheirCatalog() {
        val terms = open(SearchTermsActivity::class.java)
        val list = terms.mContentViewBinding.recyclerView
        waitFor("the terms") { list.adapter != null }
        val first = holderBinding<app.ui.binding.ItemBinding2>(list, 0)
        // The terms come most searched first.
        assertEquals(listOf("shirt", "kurti", "headphones", "dress", "tee"), visibleTexts(list))
        // The text size falls with rank: row 0 is drawn larger than row 4.
        assertTrue(first.nameText.textSize > holderBinding<app.ui.binding.ItemBinding2>(list, 4).nameText.textSize)
        first.container.press()
        val next = started(terms)!!
        assertEquals("search", next.getStringExtra("catalogType"))
        assertEquals("shirt", next.getStringExtra("catalogId"))
    }

    // ---------------------------------------------------------------- 5. advanced search

    private fun openAdvancedSearch(): Pair<AdvancedSearchActivity, AdvanceSearchBinding> {
        val (home, search) = openHomeSearch()
        // Here cancelButton opens the advanced search form.
        search.cancelButton.press()
        val intent = started(home)!!
        assertEquals(AdvancedSearchActivity::class.java.name, intent.component!!.className)
        val form = open<AdvancedSearchActivity>(intent)
        // The form's inputs are built only once mItem is bound.
        waitFor("the search form") { form.mContentViewBinding.mItem != null }
        return form to (form.mContentViewBinding as AdvanceSearchBinding)
    }

    @Test
    fun advancedSearchOpensTheMatchingProducts() {
        val (form, binding) = openAdvancedSearch()
        assertTrue(texts(form).containsAll(listOf("Name", "Price", "Color")))
        (binding.card.findViewWithTag<View>("inputType/0") as EditText).setText("kurti")
        // Here titleText submits the form.
        binding.titleText.press()
        val next = started(form)!!
        assertEquals("advSearch", next.getStringExtra("catalogType"))
        assertEquals(listOf("Cotton Kurti", "Kurti Value Pack", "Printed Kurti"), names(openCatalog(next)).sorted())
    }

    @Test
    fun advancedSearchChoicesAndPriceRangeNarrowTheResults() {
        val (form, binding) = openAdvancedSearch()
        // The tags are built from indexes into fields and their options, so they are looked up
        // rather than hard-coded.
        val colors = form.mContentViewBinding.mItem!!.fields.indexOfFirst { it.attributeCode == "color" }
        val white = form.mContentViewBinding.mItem!!.fields[colors].options.indexOfFirst { it.value == "White" }
        binding.card.findViewWithTag<android.widget.CheckBox>("inputType/$colors/check/$white").isChecked = true
        val price = form.mContentViewBinding.mItem!!.fields.indexOfFirst { it.inputType == "price" }
        val range = binding.card.findViewWithTag<ViewGroup>("inputType/$price")
        // A range of 500 to 1500 plus White leaves a single product.
        range.findViewWithTag<EditText>("priceFrom").setText("500")
        range.findViewWithTag<EditText>("priceTo").setText("1500")
        binding.titleText.press()
        assertEquals(listOf("Classic Cotton Shirt"), names(openCatalog(started(form)!!)))
    }

    @Test
    fun emptyAdvancedSearchIsRefused() {
        val (form, binding) = openAdvancedSearch()
        // Submitting with nothing filled starts no activity and shows a dialog instead.
        binding.titleText.press()
        assertNull(started(form))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(visibleTexts(dialog.window!!.decorView).contains(form.getString(R.string.advance_search_nothing_selected)))
    }

    // ---------------------------------------------------------------- 6. compare

    @Test
    fun productGoesToTheCompareTableAndFromThereToTheCart() {
        // the product page's compare action is hidden by its binding: the products go in by the app's own call
        for (id in listOf("4", "1")) {
            // blockingFirst waits for the call's first answer. A refusal fails the test with the
            // store's message.
            val added = app.network.ApiClient.addToCompare(context, id).blockingFirst()
            assertTrue(added.message, added.success)
        }
        // The guest's list keeps insertion order, "4" first.
        assertEquals("[\"4\",\"1\"]", server.store().data().getAsJsonObject("compareLists").get("guest").toString())

        val compare = open(CompareProductsActivity::class.java)
        waitFor("the compare table") { compare.mContentViewBinding.model != null }
        val shown = texts(compare)
        assertTrue(shown.containsAll(listOf("Basic Crew Tee", "SKU", "TS-CREW", "Material", "Cotton", "Grey")))
        assertEquals(2, compare.findViewById<RecyclerView>(R.id.products_rv).adapter!!.itemCount)
        val rows = compare.findViewById<ViewGroup>(R.id.attributes_container)
        // Each attribute row is found by its title. The Color row holds one value per compared
        // product.
        val color = (0 until rows.childCount).map { bindingOf<app.ui.binding.AttributeListBinding>(rows.getChildAt(it)) }.first { it.titleView.text == "Color" }
        assertEquals(2, color.listView.adapter!!.itemCount)

        val addToCart = compare.findViewById<RecyclerView>(R.id.add_to_cart_rv)
        // Button 0 belongs to product 4, the first one added.
        holderBinding<CartButtonBinding>(addToCart, 0).actionButton.press()
        waitFor("the cart") { server.store().data().getAsJsonObject("carts").toString().contains("\"productId\":\"4\"") }
    }

    @Test
    fun emptyCompareListShowsNoProducts() {
        val compare = open(CompareProductsActivity::class.java)
        waitFor("the compare table") { compare.mContentViewBinding.model != null }
        // An empty compare list still binds a model, with no product columns.
        assertEquals(0, compare.findViewById<RecyclerView>(R.id.products_rv).adapter!!.itemCount)
    }

    // ---------------------------------------------------------------- 7. camera search choice

    @Test
    fun cameraButtonOffersTheCameraSearchChoice() {
        val (home, search) = openHomeSearch()
        // Here clearButton opens the camera choice dialog.
        search.clearButton.press()
        waitFor("the camera choice") { home.supportFragmentManager.findFragmentByTag("CameraChoiceDialog")?.view != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("CameraChoiceDialog") as CameraChoiceDialog
        println("Camera choice shows: " + visibleTexts(dialog.requireView()))
        // The first TextView closes the choice and starts nothing.
        dialog.binding.root.let { viewsOf(it, android.widget.TextView::class.java)[0].press() }
        waitFor("the choice closed") { home.supportFragmentManager.findFragmentByTag("CameraChoiceDialog") == null }
        assertNull(started(home))
    }
}
