/*
 * Starts the review list screen from whichever view was clicked, using that view's context.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.MyReviewListActivity

class MyReviewsNavigator {
    fun openMyReviews(view: View) {
        view.context.startActivity(Intent(view.context, MyReviewListActivity::class.java))
    }
}
