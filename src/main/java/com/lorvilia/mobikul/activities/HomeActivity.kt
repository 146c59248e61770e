package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.catalog.CatalogContentBinding
import app.catalog.model2.CatalogProduct
import app.catalog.sort.HomeFragment
import app.home.HomeState
import app.home.SectionType
import app.home.data.StoreSettings
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.HomeActivityHolder
import app.ui.adapters.HomeAdapter
import app.ui.binding.HomeBinding
import app.ui.binding.RewardsDialogBinding
import app.ui.listeners.HomeDeferredRunnable
import app.ui.listeners.HomeEndlessScrollListener
import app.ui.listeners.HomeRefreshListener
import app.ui.listeners.MakeDataCoroutine
import app.ui.listeners.MenuCoachmarkRunnable
import app.ui.listeners.SetupFreshchatCoroutine
import app.ui.search.MaterialSearchView
import app.util.AppUtils
import app.util.DeviceUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.google.gson.Gson
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * The home screen.
 *
 * Shows the store's home page: the customer's account and reward rows, the featured categories, the
 * banner carousels, the product sections with their "view all" buttons, the offers, the recently viewed
 * products and, below them, all the store's products, one page after the other as the list scrolls.
 * The left drawer holds [HomeFragment] (categories, account, preferences and pages).
 *
 * The home page data comes from [SplashScreenActivity] (extra [HOME_PAGE_DATA]); when the screen is
 * opened without it (back from an order, after a logout), or on a pull to refresh, it is loaded here.
 */
class HomeActivity : BaseActivity() {

    lateinit var mContentViewBinding: HomeBinding

    /** The store's home page data: settings, categories, banners, featured categories and carousels. */
    var homePageDataModel = StoreSettings()

    /** The rows the home list shows, built by [MakeDataCoroutine] from [homePageDataModel]. */
    val homePageSections = ArrayList<HomeState>()

    /** The pages of all products loaded so far. */
    val allProductsList = ArrayList<CatalogProduct>()

    /** The heading of the all products rows. */
    var allProductsTitle = ""

    /** The next page of all products to load. */
    var catalogPage = 1

    var homeAdapter: HomeAdapter? = null

    /** Work on the views, run at once on the main thread. */
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var isLoadingProducts = false
    private var totalProducts = 0
    private val handler = Handler(Looper.getMainLooper())

    /** The search laid over the home screen by the toolbar's search item. */
    val searchView: MaterialSearchView by lazy { MaterialSearchView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        mContentViewBinding.setViewModel(HomeActivityHolder(this))
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.title = getString(R.string.app_name)
        initDrawer()
        initHomeList()

        val homePageData = intent.getStringExtra(HOME_PAGE_DATA)
        if (homePageData != null) {
            // Data passed by the splash screen is shown at once, with no refresh indicator and no
            // request.
            onHomePageDataLoaded(Gson().fromJson(homePageData, StoreSettings::class.java))
        } else {
            mContentViewBinding.setIsRefreshing(true)
            retryFetchHomePageData(this)
        }
        mainScope.launch { SetupFreshchatCoroutine(this@HomeActivity).setupFreshchat() }
        if (DeviceUtils.isLoggedIn(this)) {
            // Only for a signed-in customer, after 3000 ms. onDestroy() removes the callback if
            // the screen closes first.
            handler.postDelayed(HomeDeferredRunnable(this), DAILY_LOGIN_POPUP_DELAY)
        }
        if (!DeviceUtils.getSharedPreferences(this, DeviceUtils.CONFIGURATION_PREFERENCE).getBoolean(MENU_COACHMARK_SHOWN, false)) {
            // The flag is saved before the coachmark is posted, so it shows on the first launch
            // only, even if the app closes before it appears.
            DeviceUtils.getEditor(this, DeviceUtils.CONFIGURATION_PREFERENCE).putBoolean(MENU_COACHMARK_SHOWN, true).apply()
            handler.post(MenuCoachmarkRunnable(this))
        }
    }

    /** The drawer with the categories and the account: opened by the toolbar's menu button. */
    private fun initDrawer() {
        val toggle = ActionBarDrawerToggle(this, mContentViewBinding.drawerLayout, mContentViewBinding.toolbar,
                R.string.open_navigation_drawer, R.string.close_navigation_drawer)
        mContentViewBinding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
    }

    private fun initHomeList() {
        val layoutManager = GridLayoutManager(this, 2)
        homeAdapter = HomeAdapter(this, homePageSections)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A product tile takes one of the two spans, so products sit two to a row; every other
            // row spans the full width.
            override fun getSpanSize(position: Int): Int =
                    if (homePageSections[position].sectionType == SectionType.GRID_PRODUCT) 1 else 2
        }
        mContentViewBinding.recyclerView.layoutManager = layoutManager
        mContentViewBinding.recyclerView.adapter = homeAdapter
        mContentViewBinding.recyclerView.addOnScrollListener(HomeEndlessScrollListener(this, layoutManager))
        mContentViewBinding.refreshLayout.setOnRefreshListener(HomeRefreshListener(this))
    }

    /** Keeps [homePageData], builds the home rows from it, fills the drawer and loads the first products. */
    fun onHomePageDataLoaded(homePageData: StoreSettings) {
        homePageDataModel = homePageData
        mContentViewBinding.setIsRefreshing(false)
        mContentViewBinding.refreshLayout.isRefreshing = false
        // Stops the timers of the current rows before the rows are rebuilt; otherwise they would
        // keep running for rows no longer shown.
        purgeTimers()
        MakeDataCoroutine(this).makeData()
        insertRecentlyViewedSection()
        // !! holds because initHomeList() runs in onCreate() before any data arrives.
        homeAdapter!!.notifyDataSetChanged()
        mContentViewBinding.setShowEmpty(true)
        mContentViewBinding.setIsEmpty(homePageSections.size > 0)
        showDrawer()
        // The all products pages are loaded only when none are there yet; a refresh keeps the
        // pages already loaded.
        if (allProductsList.isEmpty()) {
            loadMoreProducts()
        }
    }

    /** Fills the drawer for the customer as they are now (a guest, or signed in with their account rows). */
    private fun showDrawer() {
        // Empties the drawer's back stack, then puts in a fresh HomeFragment.
        // commitAllowingStateLoss() keeps this from throwing when called after the state was
        // saved, as from a late answer or onActivityResult().
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
                .replace(R.id.nav_drawer_start_frame, HomeFragment(), HomeFragment::class.java.simpleName)
                .commitAllowingStateLoss()
    }

    /** Back on Home (from a product page, say): the recently viewed row shows what was viewed meanwhile. */
    override fun onRestart() {
        super.onRestart()
        // Before the home data arrives there are no rows to place this row among;
        // onHomePageDataLoaded() inserts it then.
        if (homePageSections.isNotEmpty()) {
            insertRecentlyViewedSection()
        }
    }

    /** Shows why the home page could not be loaded, with the retry button. */
    fun onHomePageDataFailed(message: String) {
        mContentViewBinding.setIsRefreshing(false)
        mContentViewBinding.refreshLayout.isRefreshing = false
        mContentViewBinding.setShowEmpty(false)
        Toasts.show(this, message)
    }

    /** Loads the next page of all products, unless one is loading or all are there. */
    fun loadMoreProducts() {
        // Skips when a page is loading, or when every product is in after the first page. Before
        // the first page totalProducts is 0, so catalogPage > 1 lets that first request through.
        // Example: 45 products in pages of 20 stop after page 3, with 45 loaded and catalogPage 4.
        if (isLoadingProducts || (catalogPage > 1 && allProductsList.size >= totalProducts)) {
            return
        }
        isLoadingProducts = true
        ApiClient.getCatalogProducts(this, ALL_PRODUCTS_TYPE, ALL_PRODUCTS_ID, catalogPage, JSONArray(), JSONArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CatalogContentBinding>(this, false) {
                    override fun onNext(responseModel: CatalogContentBinding) {
                        super.onNext(responseModel)
                        // Cleared on success, failure and error alike. catalogPage stays where it
                        // was, so the next scroll asks for the same page again.
                        isLoadingProducts = false
                        if (responseModel.success) {
                            onProductsLoaded(responseModel)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isLoadingProducts = false
                    }
                })
    }

    /** Adds a page of all products to the list, under its heading, above the "reached the bottom" row. */
    fun onProductsLoaded(page: CatalogContentBinding) {
        // The total is kept even from an empty page. An empty page does not advance catalogPage.
        totalProducts = page.totalCount
        if (page.productList.isEmpty()) {
            return
        }
        catalogPage++
        val bottom = homePageSections.indexOfFirst { it.sectionType == SectionType.REACHED_BOTTOM_SECTION }
        // Products go above the "reached the bottom" row, or at the end when there is none.
        val insertAt = if (bottom == -1) homePageSections.size else bottom
        val newRows = ArrayList<HomeState>()
        // The heading comes only with the first page. Its text is kept in allProductsTitle so that
        // insertRecentlyViewedSection() can find it among the other headings.
        if (allProductsList.isEmpty()) {
            allProductsTitle = getString(R.string.all_products)
            newRows.add(HomeState().apply {
                header = allProductsTitle
                sectionType = SectionType.HEADER_SECTION
            })
        }
        for (product in page.productList) {
            newRows.add(HomeState().apply {
                productTile = product
                sectionType = SectionType.GRID_PRODUCT
            })
        }
        allProductsList.addAll(page.productList)
        homePageSections.addAll(insertAt, newRows)
        // The range announced matches the rows just inserted at insertAt, heading included.
        homeAdapter?.notifyItemRangeInserted(insertAt, newRows.size)
    }

    /** Stops the carousels' page timers and the rows' count-down timers. */
    fun purgeTimers() {
        for (section in homePageSections) {
            section.refreshTimer?.let {
                it.cancel()
                // purge() drops the cancelled tasks from the timer's queue. The references are
                // cleared below so a later call finds nothing to stop.
                it.purge()
            }
            section.refreshTimer = null
            section.countDownTimer?.cancel()
            section.countDownTimer = null
        }
    }

    /**
     * Puts the recently viewed products row above the all products (or takes it away when the customer
     * turned the recently viewed products off or cleared them).
     */
    fun insertRecentlyViewedSection() {
        val existing = homePageSections.indexOfFirst { it.sectionType == SectionType.RECENTLY_VIEWED_SECTION }
        // The old row is removed and announced before the new position is worked out, because the
        // removal shifts the indexes after it.
        if (existing != -1) {
            homePageSections.removeAt(existing)
            homeAdapter?.notifyItemRemoved(existing)
        }
        val enabled = AppUtils.isTrackingEnabled(this)
        // The recently viewed products are stored as JSON per store and customer, and parsed back
        // into products here.
        val recentlyViewed = ArrayList(BaseActivity.databaseHelper.getRecentlyViewedProducts(DeviceUtils.getStoreId(this), DeviceUtils.getCustomerId(this))
                .map { BaseActivity.gson.fromJson(it, CatalogProduct::class.java) })
        // With tracking off or nothing viewed, the row stays removed.
        if (!enabled || recentlyViewed.isEmpty()) {
            return
        }
        val bottom = homePageSections.indexOfFirst { it.sectionType == SectionType.REACHED_BOTTOM_SECTION }
        // The row goes before the all products heading, else before the bottom row, else at the
        // end. Until a page of all products is in, that heading does not exist, so firstOfAll is
        // -1.
        val firstOfAll = if (allProductsList.isEmpty()) -1 else
            homePageSections.indexOfFirst { it.sectionType == SectionType.HEADER_SECTION && it.header == allProductsTitle }
        val insertAt = when {
            firstOfAll != -1 -> firstOfAll
            bottom != -1 -> bottom
            else -> homePageSections.size
        }
        homePageSections.add(insertAt, HomeState().apply {
            sectionType = SectionType.RECENTLY_VIEWED_SECTION
            productTiles = recentlyViewed
        })
        homeAdapter?.notifyItemInserted(insertAt)
    }

    /** The reload and retry buttons of the empty and error views. */
    fun retry() {
        mContentViewBinding.setIsRefreshing(true)
        retryFetchHomePageData(this)
    }

    /** The cart item (see [BaseActivity]) and the search item. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.add(Menu.NONE, R.id.menu_item_search, Menu.NONE, R.string.search)
                .setIcon(android.R.drawable.ic_menu_search)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_search) {
            searchView.openSearch(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MaterialSearchView.VOICE_SEARCH_REQUEST && resultCode == RESULT_OK) {
            // The recognizer's first result becomes the query and is submitted at once.
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { searchView.setQuery(it, true) }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            showDrawer()
        }
    }

    override fun onBackPressed() {
        // Back closes, in turn: the open search, the drawer's inner pages, the drawer itself, and
        // only then the screen.
        if (searchView.parent != null) {
            searchView.close()
        } else if (mContentViewBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                mContentViewBinding.drawerLayout.closeDrawers()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Stops the row timers, drops the posted popup and coachmark callbacks, and cancels the
        // coroutines, so none of them touches the screen after it is destroyed.
        purgeTimers()
        handler.removeCallbacksAndMessages(null)
        mainScope.cancel()
        super.onDestroy()
    }

    companion object {
        /** The extra with the home page data (as JSON) that the splash screen loaded. */
        const val HOME_PAGE_DATA = "homePageData"

        /** The listing the all products rows page through. */
        const val ALL_PRODUCTS_TYPE = "customCollection"
        const val ALL_PRODUCTS_ID = "allProducts"

        private const val MENU_COACHMARK_SHOWN = "menuCoachmarkShown"
        private const val DAILY_LOGIN_POPUP_DELAY = 3000L
        /** The day (yyyy-MM-dd) the daily login popup was last shown: it shows on the day's first launch only. */
        private const val DAILY_LOGIN_POPUP_SHOWN_ON = "dailyLoginPopupShownOn"

        /** Loads the home page data again and shows it on [activity] (pull to refresh, retry, reload). */
        @JvmStatic
        fun retryFetchHomePageData(activity: HomeActivity) {
            ApiClient.getHomePageData(activity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiSubscriber<StoreSettings>(activity, false) {
                        override fun onNext(responseModel: StoreSettings) {
                            super.onNext(responseModel)
                            if (responseModel.success) {
                                activity.onHomePageDataLoaded(responseModel)
                            } else {
                                activity.onHomePageDataFailed(responseModel.message)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            activity.onHomePageDataFailed(NetworkUtils.getErrorMessage(activity, e))
                        }
                    })
        }

        /**
         * Tells the signed-in customer about the daily login reward: "later" closes the popup, "view
         * rewards" opens [DailyRewardsActivity].
         */
        @JvmStatic
        fun showDailyLoginPopup(activity: HomeActivity) {
            // The delayed call may arrive while the screen is closing; no dialog is shown on a
            // finishing activity.
            if (activity.isFinishing) {
                return
            }
            // The day in the device's time zone, compared as text with the day last saved.
            val today = android.text.format.DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString()
            val shownOn = DeviceUtils.getSharedPreferences(activity, DeviceUtils.CONFIGURATION_PREFERENCE).getString(DAILY_LOGIN_POPUP_SHOWN_ON, "")
            if (shownOn == today) {
                return
            }
            // The day is saved before the popup shows, so it appears once a day, however it is
            // closed.
            DeviceUtils.getEditor(activity, DeviceUtils.CONFIGURATION_PREFERENCE).putString(DAILY_LOGIN_POPUP_SHOWN_ON, today).apply()
            val binding: RewardsDialogBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.daily_login_popup_view, null, false)
            val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
            binding.primaryButton.setOnClickListener { dialog.dismiss() }
            binding.secondaryButton.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
                activity.startActivity(DailyRewardsActivity.createIntent(activity))
            })
            dialog.show()
        }
    }
}
