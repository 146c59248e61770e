/*
 * Calls MyWishListActivity.loadNextPage when the scroll state changes while the last visible row
 * sits near the end of the loaded wish list, and no load is flagged as running, until wishList
 * holds totalCount items.
 */
package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyWishListActivity

class WishListScrollListener(private val activity: MyWishListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Proceeds only while the binding's mLoading flag is false.
        if (!activity.mContentViewBinding.mLoading!!) {
            val size = activity.mContentViewBinding.mModel!!.wishList.size
            if (size < activity.mContentViewBinding.mModel!!.totalCount) {
                // near the end of the loaded items: fetch the next page
                if (lastVisibleItemPosition > activity.mContentViewBinding.mModel!!.wishList.size - 3) {
                    activity.loadNextPage()
                }
            }
        }
    }
}
