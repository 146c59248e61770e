/*
 * Calls MyReviewListActivity.loadNextPage when the scroll state changes while the last visible row
 * sits near the end of the loaded reviews. The check depends on the binding's hasMore flag and on
 * the model's reviewList and totalCount.
 */
package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyReviewListActivity

class ReviewListScrollListener(private val activity: MyReviewListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (!activity.mContentViewBinding.hasMore!!) {
            val size = activity.mContentViewBinding.model!!.reviewList.size
            // Paging stops once everything is loaded; with 50 of 50 reviews, nothing more is
            // requested.
            if (size < activity.mContentViewBinding.model!!.totalCount) {
                // near the end of the loaded reviews: fetch the next page
                if (lastVisibleItemPosition > activity.mContentViewBinding.model!!.reviewList.size - 3) {
                    activity.loadNextPage()
                }
            }
        }
    }
}
