/*
 * Requests the next page of catalog products when the scroll state changes near the end of the
 * loaded list, rather than on every scrolled pixel.
 */
package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.CatalogActivity

class CatalogInfiniteScrollListener(val activity: CatalogActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val layoutManager = recyclerView.layoutManager
        // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager.
        val lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // Load the next page when fewer than 12 loaded items remain below the last visible one
        if (!activity.mContentViewBinding.mWishlisted!! && activity.mContentViewBinding.mModel!!.productList.size < activity.mContentViewBinding.mModel!!.totalCount && lastVisibleItem > activity.mContentViewBinding.mModel!!.productList.size - 12) {
            // Example: with 40 of 100 products loaded, loading starts once the last visible
            // position reaches 29. It never runs in wishlist mode or once all totalCount items are
            // loaded.
            activity.loadMore()
        }
    }
}
