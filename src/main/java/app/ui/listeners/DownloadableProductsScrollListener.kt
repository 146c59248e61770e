/*
 * Requests the next page of downloadable products when scrolling brings the end of the loaded list
 * into view. On each scroll state change it checks four things: the binding is not already
 * loading, fewer downloads are loaded than totalCount, the last visible row is one of the final
 * two, and then it calls activity.loadMore.
 */
package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

/**
 * Extracted from MyDownloadableProductsActivity
 */
class DownloadableProductsScrollListener(
    val activity: MyDownloadableProductsActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val currentFirstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager)
            .findLastVisibleItemPosition()

        // isLoading must be non-null here, because the !! throws otherwise.
        if (!activity.mContentViewBinding.isLoading!!) {
            val customerDownloadableProductsResponse =
                activity.mContentViewBinding.viewModel!!
            // Once downloadsList.size reaches totalCount, no further pages are requested.
            if (customerDownloadableProductsResponse.downloadsList.size < customerDownloadableProductsResponse.totalCount) {
                // With 20 of 45 downloads loaded, the threshold is 17, so only last visible
                // positions 18 or 19 trigger loadMore.
                if (currentFirstVisibleItem > (customerDownloadableProductsResponse
                        .downloadsList.size - 3)
                ) {
                    activity.loadMore()
                }
            }
        }
    }
}
