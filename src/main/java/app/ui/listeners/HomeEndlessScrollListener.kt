/*
 * Forwards every load-more event from EndlessScrollListener to HomeActivity.loadMoreProducts and
 * ignores the page number and item count it receives.
 */
package app.ui.listeners

import androidx.recyclerview.widget.GridLayoutManager
import app.util.EndlessScrollListener
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * Extracted from HomeActivity
 */
class HomeEndlessScrollListener(val activity: HomeActivity, manager: GridLayoutManager) : EndlessScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        activity.loadMoreProducts()
    }
}
