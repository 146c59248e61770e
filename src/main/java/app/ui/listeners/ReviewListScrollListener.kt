package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyReviewListActivity

class ReviewListScrollListener(private val activity: MyReviewListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (!activity.mContentViewBinding.isLoading!!) {
            val size = activity.mContentViewBinding.reviewData!!.items.size
            if (size < activity.mContentViewBinding.reviewData!!.total) {
                // near the end of the loaded reviews: fetch the next page
                if (lastVisibleItemPosition > activity.mContentViewBinding.reviewData!!.items.size - 3) {
                    activity.loadNextPage()
                }
            }
        }
    }
}
