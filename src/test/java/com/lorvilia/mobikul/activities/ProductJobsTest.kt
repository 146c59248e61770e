package com.lorvilia.mobikul.activities

import android.Manifest
import android.app.Application
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.RatingBar
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.catalog.sort.CartBottomSheet
import app.catalog.sort.ProductImagePageFragment
import app.catalog.sort.ReviewFragment
import app.catalog.sort.ShareImagesFragment
import app.ui.binding.ProductPriceBinding2
import app.ui.binding.ReviewCreateBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import `in`.sahit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The product page's jobs, from the intent a product card starts it with. */
class ProductJobsTest : AppTest() {

    // ------------------------------------------------------------------ helpers

    private fun open(productId: String): ProductDetailsActivity {
        val intent = Intent(context, ProductDetailsActivity::class.java)
                .putExtra("productId", productId).putExtra("productName", "").putExtra("productDominantColor", "")
        val activity = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        waitFor("the product") { activity.mContentViewBinding.data != null }
        return activity
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun waitForToast(what: String) = waitFor(what) { toast() != null }

    private fun alert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun customer(): JsonObject = server.store().data().getAsJsonArray("customers")
            .map { it.asJsonObject }.first { it.get("id").asString == "1" }

    private fun cartItems(): List<JsonObject> =
            server.store().data().getAsJsonObject("carts").getAsJsonObject("c:1")?.getAsJsonArray("items")
                    ?.map { it.asJsonObject } ?: emptyList()

    private fun reviewsOf(productId: String): List<JsonObject> = server.store().data().getAsJsonArray("reviews")
            .map { it.asJsonObject }.filter { it.get("productId").asString == productId }

    /** The item view at [position] of [list], laid out first where the host has not. */
    private fun itemAt(list: RecyclerView, position: Int): View {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The count badge on the action bar's cart. */
    private fun cartBadge(activity: ProductDetailsActivity): app.util.BadgeDrawable {
        fun menuOf(view: View): androidx.appcompat.widget.ActionMenuView? = view as? androidx.appcompat.widget.ActionMenuView
                ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { menuOf(group.getChildAt(it)) } }
        val cart = menuOf(activity.window.decorView)!!.menu.findItem(R.id.menu_item_cart)
        return (cart.icon as android.graphics.drawable.LayerDrawable).findDrawableByLayerId(R.id.ic_menu_badge) as app.util.BadgeDrawable
    }

    /** Taps the swatch at [position] of the configurable attribute [row]. */
    private fun tapSwatch(activity: ProductDetailsActivity, row: Int, position: Int) {
        val swatch = itemAt(activity.mContentViewBinding.optionsLayout.findViewWithTag("swatches/$row"), position)
        (swatch.getTag(androidx.databinding.library.R.id.dataBinding) as app.ui.binding.RelativeTextBinding).rootLayout.press()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    // ------------------------------------------------------------------ 1. product page

    @Test
    fun productPageShowsTheStoresProductAndKeepsItAsRecentlyViewed() {
        val page = open("1")
        val texts = texts(page)
        assertTrue(texts.containsAll(listOf("Classic Cotton Shirt", "₹999.00", "₹1,299.00", "23% off", "In stock",
                "A crisp cotton shirt for every day.", "Cotton", "Linen Summer Shirt", "Good fabric")))
        val tiers = page.mContentViewBinding.tierPricesRv
        assertEquals(2, tiers.adapter!!.itemCount)
        val tierHtml = shadowOf(itemAt(tiers, 0) as android.webkit.WebView).lastLoadDataWithBaseURL.data
        assertTrue(tierHtml, tierHtml.startsWith("Buy 3 for ₹949.00 each"))

        page.mContentViewBinding.viewDetailsLayout.press()
        assertEquals(View.VISIBLE, page.mContentViewBinding.description.visibility)
        assertEquals(listOf("100% cotton, regular collar, full sleeves. Machine wash."), visibleTexts(page.mContentViewBinding.description).map { it.trim() })

        val recent = BaseActivity.databaseHelper.getRecentlyViewedProducts(app.util.DeviceUtils.getStoreId(context), "")
        assertTrue(recent.any { it.contains("\"Classic Cotton Shirt\"") })
    }

    @Test
    fun anUnknownProductOffersToTryAgainOrLeave() {
        val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("productId", "999")
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        waitFor("the error") { ShadowDialog.getLatestDialog() is AlertDialog }
        assertNull(page.mContentViewBinding.data)
        alert().getButton(AlertDialog.BUTTON_NEGATIVE).press()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    // ------------------------------------------------------------------ 2. options and purchase

    @Test
    fun chosenSwatchesGoToTheServersCartAndTheBadgeCounts() {
        logIn()
        val page = open("3")
        // the colours show their colour (the label kept with it), the sizes their label
        val swatch = { row: Int, position: Int ->
            itemAt(page.mContentViewBinding.optionsLayout.findViewWithTag("swatches/$row"), position)
                    .getTag(androidx.databinding.library.R.id.dataBinding) as app.ui.binding.SelectableItemBinding }
        for ((position, colour) in listOf("Red" to 0xFFE53935.toInt(), "Blue" to 0xFF1E88E5.toInt()).withIndex()) {
            assertEquals(colour.first, swatch(0, position).labelView.text.toString())
            assertEquals(colour.second, (swatch(0, position).tickIcon.drawable as android.graphics.drawable.ColorDrawable).color)
        }
        tapSwatch(page, 0, 0)     // Red
        assertEquals(listOf("M", "L"), visibleTexts(page.mContentViewBinding.optionsLayout.findViewWithTag("swatches/1")))
        tapSwatch(page, 1, 1)     // L
        assertTrue(texts(page).contains("₹599.00"))
        page.mContentViewBinding.addToCartBtn.press()
        waitForToast("the cart's answer")

        val item = cartItems().single()
        assertEquals("3", item.get("productId").asString)
        assertEquals("302", item.get("childId").asString)
        assertTrue(cartBadge(page).visible)
    }

    @Test
    fun aRequiredOptionLeftEmptyIsRefusedAndTheChosenOnesAreKept() {
        logIn()
        val page = open("1")
        page.mContentViewBinding.addToCartBtn.press()
        assertEquals(page.getString(R.string.choose_the_options_first), toast())
        assertTrue(cartItems().isEmpty())

        val layout = page.mContentViewBinding.customOptionsLayout
        val fit = layout.findViewWithTag<Spinner>("customOption/0")
        assertEquals(listOf("Slim", "Regular", "Relaxed +₹50.00"), (1..3).map { fit.adapter.getItem(it).toString() })
        assertTrue(texts(page).containsAll(listOf("Fit *", "Monogram +₹99.00")))
        fit.setSelection(2)            // Regular
        layout.findViewWithTag<View>("customOption/2").findViewWithTag<View>("date").press()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, 11, 24)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).press()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        page.mContentViewBinding.addToCartBtn.press()
        waitFor("the cart item") { cartItems().isNotEmpty() }

        val options = cartItems().single().get("options").toString()
        assertTrue(options, options.contains("Regular") && options.contains("24/12/2026"))
    }

    @Test
    fun buyNowAsksThenOpensTheCartWithTheProduct() {
        logIn()
        val page = open("2")
        page.mContentViewBinding.buyNowBtn.press()
        alert().getButton(AlertDialog.BUTTON_POSITIVE).press()
        waitFor("the cart sheet") {
            page.supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName) != null
        }
        assertEquals("2", cartItems().single().get("productId").asString)
    }

    @Test
    fun groupedQuantitiesGoToTheCart() {
        logIn()
        val page = open("12")
        val rows = page.mContentViewBinding.optionsLayout
        val first = rows.getChildAt(0) as android.view.ViewGroup
        assertEquals("Cotton Kurti (₹899.00)", (first.getChildAt(0) as android.widget.TextView).text.toString())
        first.getChildAt(3).press()   // "+" beside Cotton Kurti
        page.mContentViewBinding.addToCartBtn.press()
        waitFor("the cart items") { cartItems().size == 2 }
        assertEquals(mapOf("7" to 2, "8" to 1), cartItems().associate { it.get("productId").asString to it.get("qty").asInt })
    }

    @Test
    fun theEbookWithALinkChosenAndTheComboWithItsDefaultsGoToTheCart() {
        logIn()
        val ebook = open("13")
        val links = ebook.mContentViewBinding.optionsLayout.findViewWithTag<android.view.ViewGroup>("downloadableLinks")
        links.getChildAt(1).press()   // Full guide
        ebook.mContentViewBinding.addToCartBtn.press()
        waitFor("the eBook in the cart") { cartItems().size == 1 }

        val combo = open("11")
        combo.mContentViewBinding.addToCartBtn.press()
        waitFor("the combo in the cart") { cartItems().size == 2 }
        assertEquals(listOf("13", "11"), cartItems().map { it.get("productId").asString })
    }

    @Test
    fun aSampleOpensItsFile() {
        val page = open("13")
        val samples = page.findViewById<android.view.ViewGroup>(R.id.downloadable_product_sample_ll)
        samples.getChildAt(1).press()
        val chooser = shadowOf(page).nextStartedActivity
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(view.data.toString().startsWith(server.url() + "files/"))
    }

    @Test
    fun aFailedAddToCartSaysWhy() {
        val page = open("2")
        server.stop()
        page.mContentViewBinding.addToCartBtn.press()
        waitForToast("the error")
        assertFalse(toast().isNullOrEmpty())
        server = store.server.StoreServer.start(0)   // for the @After
    }

    // ------------------------------------------------------------------ 3. reviews

    private fun reviewSheet(page: ProductDetailsActivity): ReviewCreateBinding {
        page.mContentViewBinding.addReviewText.press()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = page.supportFragmentManager.findFragmentByTag(ReviewFragment::class.java.simpleName) as ReviewFragment
        waitFor("the rating options") { sheet.reviewItems.size == 3 }
        return sheet.mContentViewBinding as ReviewCreateBinding
    }

    private fun rateAll(form: ReviewCreateBinding, stars: Float) {
        for (i in 0 until 3) {
            ((itemAt(form.list, i) as android.view.ViewGroup).getChildAt(1) as RatingBar).rating = stars
        }
    }

    @Test
    fun aWrittenReviewIsSavedOnTheServerAndShows() {
        val page = open("2")
        val form = reviewSheet(page)
        rateAll(form, 4f)
        form.nicknameEdit.setText("Tara")
        form.summaryEdit.setText("Cool linen")
        form.commentEdit.setText("Breathes well in summer.")
        form.submitButton.press()
        waitFor("the review saved") { reviewsOf("2").isNotEmpty() }

        val review = reviewsOf("2").single()
        assertEquals("Tara", review.get("nickname").asString)
        assertEquals(4, review.getAsJsonObject("ratings").get("Quality").asInt)
        assertTrue(texts(open("2")).contains("Cool linen"))
    }

    @Test
    fun anEmptyRatingOrNicknameIsRefused() {
        val page = open("2")
        val form = reviewSheet(page)
        form.nicknameEdit.setText("Tara")
        form.summaryEdit.setText("Cool linen")
        form.commentEdit.setText("Breathes well.")
        form.submitButton.press()
        assertEquals(page.getString(R.string.alert_please_select_one_of_each_rating), toast())

        rateAll(form, 5f)
        form.nicknameEdit.setText("")
        form.submitButton.press()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(form.secondaryInput.error)
        assertTrue(reviewsOf("2").isEmpty())
    }

    // ------------------------------------------------------------------ 4. images and video

    private fun imagePage(page: ProductDetailsActivity, position: Int): ProductImagePageFragment {
        val pager = page.findViewById<ViewPager>(R.id.product_slider_view_pager)
        pager.currentItem = position
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return page.supportFragmentManager.fragments.filterIsInstance<ProductImagePageFragment>()
                .first { it.position == position }
    }

    /** Taps the picture at [position] of [productId]'s page: the intent it starts. */
    private fun tapPicture(productId: String, position: Int): Intent {
        val page = open(productId)
        imagePage(page, position).binding.thumbnail.press()
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun theGalleryOpensAtTheTappedImage() {
        val gallery = Robolectric.buildActivity(FullScreenImageScrollActivity::class.java, tapPicture("1", 1)).setup().get()
        assertEquals(1, gallery.mContentViewBinding.pager.currentItem)
        assertEquals(2, gallery.mContentViewBinding.pager.adapter!!.count)
    }

    @Test
    fun aVideoOpensItsPlayerPage() {
        val player = Robolectric.buildActivity(MediaPlayerWebviewActivity::class.java, tapPicture("5", 2)).setup().get()
        assertEquals("https://www.youtube.com/watch?v=floralmaxi1", shadowOf(player.mContentViewBinding.webView).lastLoadedUrl)
    }

    // ------------------------------------------------------------------ 5. share

    /** The device's media store, which gives a shared file its uri. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** A device where the user allowed storage and has the share apps [packages]. */
    private fun shareDevice(vararg packages: String) {
        val app = context as Application
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val pm = shadowOf(context.packageManager)
        for (pkg in packages) {
            pm.installPackage(PackageInfo().apply { packageName = pkg })
            val share = ComponentName(pkg, "$pkg.Share")
            pm.addActivityIfNotPresent(share)
            for (action in listOf(Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE)) {
                pm.addIntentFilterForActivity(share, IntentFilter(action, "image/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
            }
        }
    }

    /** The Shirts catalog, its first card Classic Cotton Shirt: the card's share action is where a user shares it. */
    private fun shirts(): CatalogActivity {
        val catalog = Robolectric.buildActivity(CatalogActivity::class.java, Intent(context, CatalogActivity::class.java)
                .putExtra("catalogType", "category").putExtra("catalogId", "6").putExtra("catalogTitle", "Shirts")).setup().get()
        waitFor("the products") { catalog.products.isNotEmpty() }
        return catalog
    }

    private fun shareButton(catalog: CatalogActivity): View =
            (itemAt(catalog.mContentViewBinding.productsRv, 0).getTag(androidx.databinding.library.R.id.dataBinding)
                    as app.ui.binding.ProductItemBinding3).mPriceText

    private fun shareSheet(catalog: CatalogActivity): ShareImagesFragment {
        shareButton(catalog).press()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return catalog.supportFragmentManager.fragments.filterIsInstance<ShareImagesFragment>().single()
    }

    /** Taps the sheet's option [name] and waits for the sheet to finish with it. */
    private fun share(catalog: CatalogActivity, name: String, closes: Boolean = true) {
        val sheet = shareSheet(catalog)
        val list = sheet.mContentViewBinding.recyclerView
        val position = (0 until list.adapter!!.itemCount).first {
            visibleTexts(itemAt(list, it)).contains(name)
        }
        itemAt(list, position).press()
        waitFor("the sheet done with $name") { !closes || !sheet.isAdded }
    }

    private fun clipboard(): String =
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun whatsAppGetsTheProductsImagesAndTheDescriptionIsCopied() {
        shareDevice("com.whatsapp")
        val catalog = shirts()
        share(catalog, catalog.getString(R.string.whatsapp))

        val sent = shadowOf(catalog).nextStartedActivityForResult
        assertEquals(9000, sent.requestCode)
        assertEquals("com.whatsapp", sent.intent.`package`)
        assertEquals(2, sent.intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
        assertEquals(catalog.products[0].shareDesc, clipboard())
        assertTrue(clipboard().contains("Classic Cotton Shirt"))
    }

    @Test
    fun theOtherAppsGetTheirShareIntents() {
        val apps = mapOf(R.string.whatsapp_business to "com.whatsapp.w4b", R.string.facebook to "com.facebook.katana",
                R.string.messenger to "com.facebook.orca", R.string.facebook_lite to "com.facebook.lite",
                R.string.instagram to "com.instagram.android")
        shareDevice(*apps.values.toTypedArray())
        val catalog = shirts()
        for ((name, pkg) in apps) {
            share(catalog, catalog.getString(name))
            val sent = shadowOf(catalog).nextStartedActivity
            assertEquals(pkg, sent.`package`)
            assertNotNull(sent.extras!!.get(Intent.EXTRA_STREAM))
        }
    }

    @Test
    fun downloadSavesTheImagesAndCopyPutsTheDescriptionOnTheClipboard() {
        shareDevice()
        val catalog = shirts()
        share(catalog, catalog.getString(R.string.download))
        val saved = File(Environment.getExternalStorageDirectory(), "Brightcart").listFiles()!!
        assertEquals(2, saved.size)
        assertEquals(catalog.getString(R.string.downloaded_to_alippo_album), toast())

        share(catalog, catalog.getString(R.string.copy_to_clipboard), closes = false)
        assertEquals(catalog.products[0].shareDesc, clipboard())
    }

    @Test
    fun withoutStorageAccessTheAppAsksForIt() {
        val catalog = shirts()
        shareButton(catalog).press()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(catalog.supportFragmentManager.fragments.none { it is ShareImagesFragment })
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(catalog).lastRequestedPermission.requestedPermissions.single())
    }

    // ------------------------------------------------------------------ 6. reseller price

    /** The cart sheet after "buy now" of [productId], and the customer-price dialog of its item. */
    private fun customerPriceDialog(productId: String): AlertDialog {
        logIn()
        val page = open(productId)
        page.mContentViewBinding.buyNowBtn.press()
        alert().getButton(AlertDialog.BUTTON_POSITIVE).press()
        var cart: CartBottomSheet? = null
        waitFor("the cart") {
            cart = page.supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName) as CartBottomSheet?
            cart?.mContentViewBinding?.itemsList?.adapter?.itemCount == 1
        }
        val item = itemAt(cart!!.mContentViewBinding.itemsList, 0)
        (item.getTag(androidx.databinding.library.R.id.dataBinding) as ProductPriceBinding2).mboundView16.press()
        return page.mCustomDialog as AlertDialog
    }

    private fun enterPrice(dialog: AlertDialog, price: String) {
        val field = dialog.findViewById<TextInputEditText>(R.id.customer_price)!!
        field.setText(price)
        dialog.findViewById<View>(R.id.reseller_price_save_btn)!!.press()
    }

    @Test
    fun aCustomerPriceInsideTheRangeIsSavedOnTheServer() {
        val dialog = customerPriceDialog("2")
        enterPrice(dialog, "1799")
        waitFor("the price saved") { customer().getAsJsonObject("customerPrices").get("2")?.asDouble == 1799.0 }
        waitForToast("the store's answer")
        assertEquals("Your customer price for Linen Summer Shirt is now ₹1,799.00.", toast())
    }

    @Test
    fun aCustomerPriceOutsideTheRangeIsRefused() {
        val dialog = customerPriceDialog("2")
        val field = dialog.findViewById<TextInputEditText>(R.id.customer_price)!!
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, field.inputType)   // whole rupees, as the price is read
        enterPrice(dialog, "2100")
        val til = dialog.findViewById<TextInputLayout>(R.id.customer_price_til)!!
        assertTrue(til.error.toString(), til.error.toString().endsWith("₹1,999.00"))
        enterPrice(dialog, "")
        assertNotNull(til.error)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(customer().getAsJsonObject("customerPrices").get("2"))
    }

    // ------------------------------------------------------------------ 7. wishlist

    @Test
    fun theWishlistHeartAddsAndTakesOffTheProduct() {
        logIn()
        val page = open("2")
        val wishlist = { customer().getAsJsonArray("wishlist").map { it.asJsonObject.get("productId").asString } }
        // the customer's recently viewed copy of the product, as Home reads it
        val keptInWishlist = { BaseActivity.databaseHelper.getRecentlyViewedProducts(app.util.DeviceUtils.getStoreId(context), app.util.DeviceUtils.getCustomerId(context))
                .map { BaseActivity.gson.fromJson(it, app.catalog.model2.Product::class.java) }.single { it.id == "2" }.isInWishlist }
        page.mContentViewBinding.wishlistCard.press()
        waitFor("the wishlist add") { page.mContentViewBinding.data!!.isInWishlist }
        assertTrue(wishlist().contains("2"))
        assertTrue(keptInWishlist())
        assertEquals(1f, page.mContentViewBinding.wishlistAnimation.speed)

        page.mContentViewBinding.wishlistCard.press()
        alert().getButton(AlertDialog.BUTTON_POSITIVE).press()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(-1f, page.mContentViewBinding.wishlistAnimation.speed)
        waitFor("the wishlist removal") { !page.mContentViewBinding.data!!.isInWishlist }
        assertFalse(wishlist().contains("2"))
        assertFalse(keptInWishlist())
    }

    @Test
    fun aGuestIsAskedToSignInFirst() {
        val page = open("2")
        page.mContentViewBinding.wishlistCard.press()
        assertEquals(CustomLoginActivity::class.java.name, shadowOf(page).nextStartedActivityForResult.intent.component!!.className)
    }
}
