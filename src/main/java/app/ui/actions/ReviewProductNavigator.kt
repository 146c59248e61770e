/*
 * Opens the product details screen from a review's details screen, passing the product id and name
 * as extras named productId and productName.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.activities.ReviewDetailsActivity

class ReviewProductNavigator(val mContext: ReviewDetailsActivity) {
    fun openProductDetails(id: String, name: String) {
        val intent = Intent(mContext, ProductDetailsActivity::class.java)
        intent.putExtra("productId", id)
        intent.putExtra("productName", name)
        mContext.startActivity(intent)
    }
}
