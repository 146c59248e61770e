package app.ui.actions

import android.content.Context
import android.content.Intent
import app.order.model2.OrderItem2
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.activities.ReviewDetailsActivity

/**
 * A row of the customer's reviews: its rating opens the review, its product the product page.
 */
class ReviewClickListener(val context: Context) {

    fun onRatingClick(review: OrderItem2?) {
        if (review != null) {
            context.startActivity(Intent(context, ReviewDetailsActivity::class.java).putExtra("reviewId", review.id))
        }
    }

    fun onItemClick(productId: String) {
        context.startActivity(Intent(context, ProductDetailsActivity::class.java).putExtra("productId", productId))
    }
}
