package app.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page of a grid when the customer scrolls near its end.
 */
abstract class EndlessScrollListener(private val layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {

    /** The page asked for last; the first page comes with the screen. */
    private var currentPage = 1

    /** The item count when the last page was asked for. */
    private var previousTotalItemCount = 0

    /** Whether the page asked for has not come yet. */
    private var loading = true

    /** How many items before the end the next page is asked for. */
    private val visibleThreshold = 2 * layoutManager.spanCount

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (totalItemCount < previousTotalItemCount) {
            // The list was refreshed
            currentPage = 1
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold >= totalItemCount) {
            currentPage++
            loading = true
            onLoadMore(currentPage, totalItemCount)
        }
    }

    /** Loads [page]; [totalItemsCount] items are shown now. */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
