package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.HomeFragment
import app.catalog.sort.OrderListFragment
import app.network.ApiClient
import app.order.model2.OrderDetails3
import app.ui.binding.ContentOrdersAndReturnsBinding
import app.ui.binding.DetailRowBinding
import app.ui.binding.DownloadItemBinding
import app.ui.binding.IconRowBinding
import app.ui.binding.NavDrawerBinding
import app.ui.binding.ProductReviewBinding
import app.ui.binding.RatingItemBinding
import app.ui.binding.ShimmerCardBinding2
import app.ui.listeners.WhatsAppLinkWebViewClient
import com.google.gson.JsonObject
import `in`.sahit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Orders and returns for guests, my reviews, downloadable products,
 * notifications, contact us, and the store's pages, each from where a user reaches it.
 */
class CustomerPagesJobsTest : AppTest() {

    private fun <B> row(list: RecyclerView, position: Int): B {
        list.scrollToPosition(position)   // as a user scrolls to it
        idle()
        @Suppress("UNCHECKED_CAST")
        return list.findViewHolderForAdapterPosition(position)!!.itemView.getTag(androidx.databinding.library.R.id.dataBinding) as B
    }

    /** The home screen with its drawer's start (HomeFragment) built from the store's home page. */
    private fun drawer(): Pair<HomeActivity, HomeFragment> {
        val home = open(HomeActivity::class.java)
        var fragment: HomeFragment? = null
        waitFor("the drawer") {
            fragment = home.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName) as HomeFragment?
            fragment?.view != null
        }
        openDrawer(home)
        return home to fragment!!
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun data(): JsonObject = server.store().data()

    // ---------------------------------------------------------------- 5. orders and returns for guests

    private fun ordersAndReturns(): Pair<OrdersAndReturnsActivity, ContentOrdersAndReturnsBinding> {
        // the drawer's row for it is hidden by its binding: the screen opens by its Intent
        val activity: OrdersAndReturnsActivity = open(OrdersAndReturnsActivity::class.java)
        return activity to activity.mContentViewBinding as ContentOrdersAndReturnsBinding
    }

    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) {
        for ((id, text) in fields) activity.findViewById<EditText>(id).setText(text)
    }

    @Test
    fun aGuestFindsTheirOrderByItsIdLastNameAndEmail() {
        val (activity, form) = ordersAndReturns()
        fill(activity, R.id.order_id to "100000002", R.id.last_name to "Verma", R.id.email to "asha@example.com")
        form.submitButton.press()

        val intent = next(activity, "the order found")
        assertEquals(OrderDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("100000002", intent.getStringExtra("orderId"))
        assertEquals("100000002", intent.getParcelableExtra<OrderDetails3>("orderData")!!.incrementId)
    }

    @Test
    fun aWrongLastNameOrZipIsRefusedByTheStore() {
        val (activity, form) = ordersAndReturns()
        fill(activity, R.id.order_id to "100000001", R.id.last_name to "Sharma", R.id.email to "asha@example.com")
        form.submitButton.press()
        waitFor("the refusal") { dialogTexts().contains("You entered incorrect data. Please try again.") }

        form.cardYearSelect.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        fill(activity, R.id.last_name to "Verma", R.id.zip to "110001")
        form.submitButton.press()
        waitFor("the second refusal") { ShadowDialog.getShownDialogs().size == 2 }
        assertTrue(dialogTexts().contains("You entered incorrect data. Please try again."))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyFieldsAreRefusedBeforeAnySearch() {
        val (activity, form) = ordersAndReturns()
        form.submitButton.press()
        assertEquals("Order ID is required", form.cardOwnerField2.error.toString())
        assertEquals("Last Name is required", form.cardNumberField2.error.toString())
        assertEquals("Email is required", form.input2.error.toString())

        fill(activity, R.id.order_id to "100000001", R.id.last_name to "Verma", R.id.email to "asha@")
        form.submitButton.press()
        assertEquals("Enter a valid Email", form.input2.error.toString())

        form.cardYearSelect.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        form.submitButton.press()
        assertEquals("Zip Code is required", form.cardYearField2.error.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    // ---------------------------------------------------------------- 7. my reviews

    @Test
    fun theCustomersReviewsListOpensEachReviewsPage() {
        logIn()
        val list = open(MyReviewListActivity::class.java)
        waitFor("the reviews") { texts(list).contains("Wireless Headphones") }

        val row = row<RatingItemBinding>(list.mContentViewBinding.itemList, 0)
        row.mRatingRoot.press()
        assertEquals("9", next(list, "the product").getStringExtra("productId"))
        row.mTitleText.press()
        val intent = next(list, "the review's page")
        assertEquals("1", intent.getStringExtra("reviewId"))
        val details: ReviewDetailsActivity = open(intent)
        waitFor("the review") { texts(details).contains("Great sound") }
        assertTrue(texts(details).toString(), texts(details).contains("Deep bass and the battery lasts all week."))

        (details.mContentViewBinding as ProductReviewBinding).mReviewContainer.press()
        val product = shadowOf(details).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        assertEquals("9", product.getStringExtra("productId"))
    }

    @Test
    fun aReviewTheStoreDoesNotHaveIsRefusedAndANewCustomerHasNoReviews() {
        logIn()
        open<ReviewDetailsActivity>(Intent(context, ReviewDetailsActivity::class.java).putExtra("reviewId", "99"))
        waitFor("the refusal") { dialogTexts().contains("The review was not found.") }

        ApiClient.createAccount(context, "Ravi", "Kumar", "ravi@example.com", "9123456780", "Secret#123").blockingFirst()
        val list = open(MyReviewListActivity::class.java)
        waitFor("the empty list") { list.mContentViewBinding.model != null }
        assertEquals(0, list.mContentViewBinding.itemList.adapter!!.itemCount)
    }

    // ---------------------------------------------------------------- 8. downloadable products

    private fun ebook(): JsonObject =
        data().getAsJsonArray("orders")[1].asJsonObject.getAsJsonArray("items")[1].asJsonObject

    @Test
    fun aDownloadFetchesTheFileFromTheStore() {
        logIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        val list = open(MyDownloadableProductsActivity::class.java)
        waitFor("the downloads") { texts(list).contains("#100000002") }
        assertTrue(texts(list).toString(), texts(list).any { it.startsWith("Style Guide eBook") })

        row<DownloadItemBinding>(list.mContentViewBinding.recyclerView, 0).mDownloadButton.press()
        val chooser = next(list, "the file")
        val file = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(file.data.toString(), file.data.toString().startsWith(server.url() + "files/"))
        assertEquals(1, ebook().getAsJsonObject("downloadsUsed").get("2").asInt)
    }

    @Test
    fun aLinkWithNoDownloadsLeftIsRefused() {
        logIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        ebook().add("downloadsUsed", JsonObject().apply { addProperty("2", 100) })
        val list = open(MyDownloadableProductsActivity::class.java)
        waitFor("the downloads") { texts(list).contains("#100000002") }
        row<DownloadItemBinding>(list.mContentViewBinding.recyclerView, 0).mDownloadButton.press()
        waitFor("the refusal") { dialogTexts().contains("You have no downloads left for this link.") }
        assertNull(shadowOf(list).nextStartedActivity)
    }

    // ---------------------------------------------------------------- 9. notifications

    @Test
    fun eachNotificationOpensItsTarget() {
        val (home, _) = drawer()
        home.findViewById<View>(R.id.menu_item_notification).press()   // the action bar's item beside the cart
        idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(OrderListFragment::class.java.simpleName) as OrderListFragment
        waitFor("the notifications") { sheet.view?.let { visibleTexts(it).contains("Festive sale") } == true }
        val list = sheet.mContentViewBinding.recyclerView

        row<ShimmerCardBinding2>(list, 0).mContent.press()
        val category = next(home, "the category")
        assertEquals(CatalogActivity::class.java.name, category.component!!.className)
        assertEquals("8", category.getStringExtra("catalogId"))

        row<ShimmerCardBinding2>(list, 1).mContent.press()
        val product = next(home, "the product")
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        assertEquals("9", product.getStringExtra("productId"))

        row<ShimmerCardBinding2>(list, 2).mContent.press()
        val other: OtherNotificationActivity = open(next(home, "the other notification"))
        waitFor("its page") { texts(other).contains("Refer and earn") }
        assertEquals("Refer and earn", other.supportActionBar!!.title)
        assertEquals("Share your code and earn ₹100 for each friend.",
            shadowOf(other.mContentViewBinding.webView).lastLoadDataWithBaseURL.data)

        // the sheet closes while Home reloads (a pull to refresh): Home still gets its page
        sheet.dismiss()
        app.ui.listeners.HomeRefreshListener(home).onRefresh()
        idle()
        waitFor("Home's page again") { home.homePageSections.isNotEmpty() }
    }

    /** The pages of the home screen's image carousels shown under [view]. */
    private fun bannerPages(view: View): List<IconRowBinding> {
        val binding = view.getTag(androidx.databinding.library.R.id.dataBinding)
        return when {
            binding is IconRowBinding -> listOf(binding)
            view is ViewGroup -> (0 until view.childCount).flatMap { bannerPages(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun theHomeBannersOpenTheirCategoryAndProduct() {
        val home = open(HomeActivity::class.java)
        var pages = emptyList<IconRowBinding>()
        waitFor("the banners") {
            pages = bannerPages(home.window.decorView)
            pages.map { it.category.id }.containsAll(listOf("6", "13"))
        }
        pages.first { it.category.id == "6" }.container.press()
        val category = next(home, "the category")
        assertEquals(CatalogActivity::class.java.name, category.component!!.className)
        assertEquals("6", category.getStringExtra("catalogId"))

        pages.first { it.category.id == "13" }.container.press()
        val product = next(home, "the product")
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        assertEquals("13", product.getStringExtra("productId"))
    }

    // ---------------------------------------------------------------- 10. contact us

    @Test
    fun aMessageSentFromContactUsReachesTheStore() {
        val (home, fragment) = drawer()
        (fragment.mContentViewBinding as NavDrawerBinding).textFeedback.press()
        val activity: ContactUsActivity = open(next(home, "contact us"))
        fill(activity, R.id.name to "Ravi Kumar", R.id.email to "ravi@example.com", R.id.telephone to "9123456780",
            R.id.comment to "Do you ship to Goa?")
        activity.mContentViewBinding.submitButton.press()

        waitFor("the answer") { activity.isFinishing }
        assertEquals("Thanks for contacting us. We'll respond to you very soon.", ShadowToast.getTextOfLatestToast())
        val message = data().getAsJsonArray("contactMessages")[0].asJsonObject
        assertEquals("Ravi Kumar", message.get("name").asString)
        assertEquals("Do you ship to Goa?", message.get("comment").asString)
    }

    @Test
    fun emptyFieldsAndAWrongEmailAreRefused() {
        val activity = open(ContactUsActivity::class.java)
        activity.mContentViewBinding.submitButton.press()
        assertEquals("Name is required", activity.mContentViewBinding.nameInputLayout.error.toString())
        assertEquals("Email is required", activity.mContentViewBinding.emailInputLayout.error.toString())
        assertEquals("Comment is required", activity.mContentViewBinding.commentTil.error.toString())

        fill(activity, R.id.name to "Ravi", R.id.email to "ravi@", R.id.comment to "Hello")
        activity.mContentViewBinding.submitButton.press()
        assertEquals("Enter a valid Email", activity.mContentViewBinding.emailInputLayout.error.toString())
        assertNull(activity.mContentViewBinding.nameInputLayout.error)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, data().getAsJsonArray("contactMessages").size())
        assertTrue(!activity.isFinishing)
    }

    // ---------------------------------------------------------------- 11. the store's pages

    @Test
    @Config(qualifiers = "h2000dp") // the drawer's page list lies below its other rows, past a phone's height
    fun theDrawerOpensTheStoresPagesAndTheFaq() {
        val (home, fragment) = drawer()
        val pages = fragment.requireView().findViewById<RecyclerView>(R.id.nav_drawer_others_rv)
        waitFor("the pages") { visibleTexts(pages).contains("Privacy Policy") }
        row<DetailRowBinding>(pages, 1).content.press()
        waitFor("the page") { dialogTexts().contains("Privacy Policy") }
        val web = webView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("We keep your data to run your orders"))

        (fragment.mContentViewBinding as NavDrawerBinding).textHelp.press()
        val faq: WebViewActivity = open(next(home, "the FAQ"))
        assertEquals("FAQ's", faq.supportActionBar!!.title)
        assertEquals("https://www.shop.example/faq.html", shadowOf(faq.mContentViewBinding.webView).lastLoadedUrl)

        val client = shadowOf(faq.mContentViewBinding.webView).webViewClient
        assertTrue(client is WhatsAppLinkWebViewClient)
        assertTrue(client.shouldOverrideUrlLoading(faq.mContentViewBinding.webView, "whatsapp://send?phone=919876543210"))
        assertEquals("whatsapp://send?phone=919876543210", shadowOf(faq).nextStartedActivity.data.toString())
    }
}
