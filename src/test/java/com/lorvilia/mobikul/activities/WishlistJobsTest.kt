package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sort.ProductCommentSheet
import app.ui.binding.EmailFormBinding
import app.ui.binding.LoginBinding2
import app.ui.binding.WishListBindingImpl
import app.ui.binding.WishlistItemBinding
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The customer's wishlist (list, comment, move to cart, remove) and sharing it by e-mail. */
class WishlistJobsTest : AppTest() {

    /**
     * Every test here starts logged in, including the sharing ones.
     */
    @Before
    fun signedIn() = logIn()

    /**
     * The tests read and edit this customer's wishlist to see what the store holds.
     */
    private fun asha(): JsonObject = server.store().data().getAsJsonArray("customers")[0].asJsonObject

    private fun wishlist(): MyWishListActivity {
        val activity = Robolectric.buildActivity(MyWishListActivity::class.java).setup().get()
        // The item's text appearing marks the wishlist as loaded.
        waitFor("the wishlist") { visibleTexts(activity.window.decorView).contains("Wireless Headphones") }
        return activity
    }

    /**
     * This helper does not scroll, so only rows that are already laid out can be read.
     */
    private fun row(list: RecyclerView, position: Int): WishlistItemBinding =
        list.findViewHolderForAdapterPosition(position)!!.itemView.getTag(androidx.databinding.library.R.id.dataBinding) as WishlistItemBinding

    @Test
    fun theWishlistShowsItsItemAndMovesItToTheCart() {
        val activity = wishlist()
        val texts = visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Move to Cart"))

        row(activity.mContentViewBinding.recyclerView, 0).moveToCartText.press()
        waitFor("the move to the cart") { asha().getAsJsonArray("wishlist").size() == 0 }
        // The item must now be in the cart kept under `c:1`.
        val cart = server.store().data().getAsJsonObject("carts").getAsJsonObject("c:1")
        assertEquals("9", cart.getAsJsonArray("items")[0].asJsonObject.get("productId").asString)
        waitFor("the answer") { dialogTexts().contains("You moved Wireless Headphones to your shopping cart.") }
    }

    @Test
    fun aCommentEditedInItsSheetIsSavedOnTheStore() {
        val activity = wishlist()
        row(activity.mContentViewBinding.recyclerView, 0).commentButton.press()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // `single()` fails when the sheet is missing or open twice.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ProductCommentSheet>().single()
        // In this sheet, `searchInput` holds the comment and `clearButton` saves it.
        val binding = sheet.binding as LoginBinding2
        assertEquals("For the birthday", binding.searchInput.text.toString())

        binding.searchInput.setText("Blue, please")
        binding.clearButton.press()
        waitFor("the comment saved") {
            asha().getAsJsonArray("wishlist")[0].asJsonObject.get("comment").asString == "Blue, please"
        }
        // After saving, the screen's model holds the new comment as well.
        assertEquals("Blue, please", activity.mContentViewBinding.mModel!!.wishList[0].description)
    }

    @Test
    fun anItemRemovedAfterTheQuestionLeavesTheWishlist() {
        val activity = wishlist()
        row(activity.mContentViewBinding.recyclerView, 0).removeButton.press()
        // Removing asks first. The store drops the item only after the positive button.
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Remove Item"))
        question.getButton(DialogInterface.BUTTON_POSITIVE).press()

        waitFor("the removal") { asha().getAsJsonArray("wishlist").size() == 0 }
        waitFor("the empty list") { activity.mContentViewBinding.mModel!!.wishList.isEmpty() }
        assertEquals("You removed Wireless Headphones from your wishlist.", ShadowToast.getTextOfLatestToast())
        // An empty wishlist hides the item container.
        assertEquals(View.GONE, (activity.mContentViewBinding as WishListBindingImpl).containerLayout.visibility)
    }

    @Test
    fun theWishlistIsSharedByEmailFromItsShareButton() {
        val activity = wishlist()
        (activity.mContentViewBinding as WishListBindingImpl).titleText.press()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WishListSharingActivity::class.java.name, intent.component!!.className)

        val share = Robolectric.buildActivity(WishListSharingActivity::class.java, intent).setup().get()
        val form = share.mContentViewBinding as EmailFormBinding
        // Comma-separated addresses reach the store as an array, in the order entered.
        form.emailInput.setText("ravi@example.com,meera@example.com")
        form.msg.setText("Ideas for Diwali")
        form.submitButton.press()

        waitFor("the share") { share.isFinishing }
        val shared = server.store().data().getAsJsonArray("wishlistShares")[0].asJsonObject
        assertEquals("[\"ravi@example.com\",\"meera@example.com\"]", shared.get("emails").toString())
        assertEquals("Ideas for Diwali", shared.get("message").asString)
        assertEquals("Your wishlist has been shared.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyOrWrongEmailListIsRefusedAndAnEmptyWishlistCannotBeShared() {
        // Opened without an intent, the form refuses an empty list. One bad address in the list
        // refuses the whole list, and nothing reaches the store.
        val share = Robolectric.buildActivity(WishListSharingActivity::class.java).setup().get()
        val form = share.mContentViewBinding as EmailFormBinding
        form.submitButton.press()
        assertEquals("Enter a valid Email", share.mContentViewBinding.inputLayout.error.toString())
        form.emailInput.setText("ravi@example.com,not-an-email")
        form.submitButton.press()
        assertEquals("Enter a valid Email", share.mContentViewBinding.inputLayout.error.toString())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, server.store().data().getAsJsonArray("wishlistShares").size())

        // With the wishlist emptied on the store, a valid address gets the store's refusal, and
        // still nothing is shared.
        asha().getAsJsonArray("wishlist").remove(0)
        form.emailInput.setText("ravi@example.com")
        form.submitButton.press()
        waitFor("the store's answer") { dialogTexts().contains("Your wishlist is empty.") }
        assertEquals(0, server.store().data().getAsJsonArray("wishlistShares").size())
    }

    @Test
    fun theProductPageAddsToAndTakesOffTheWishlist() {
        val intent = android.content.Intent(context, ProductDetailsActivity::class.java).putExtra("productId", "1")
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        waitFor("the product") { page.mContentViewBinding.data != null }

        page.mContentViewBinding.wishlistCard.press()
        waitFor("the add") { page.mContentViewBinding.data!!.isInWishlist }
        val added = asha().getAsJsonArray("wishlist").map { it.asJsonObject }.single { it.get("productId").asString == "1" }
        // The page keeps the store's wishlist entry id, which a later removal needs.
        assertEquals(added.get("id").asString, page.mContentViewBinding.data!!.wishlistItemId)

        // The second press asks for confirmation before removing.
        page.mContentViewBinding.wishlistCard.press()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).press()
        waitFor("the removal") { !page.mContentViewBinding.data!!.isInWishlist }
        assertTrue(asha().getAsJsonArray("wishlist").none { it.asJsonObject.get("productId").asString == "1" })
    }
}
