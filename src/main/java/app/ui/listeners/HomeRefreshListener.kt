/*
 * Handles pull-to-refresh on the home screen. When the network is available, it starts a new home
 * page fetch and then, on the activity's main scope, clears timers, sections, products and paging.
 * When offline, it stops the spinner and shows a toast.
 */
package app.ui.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.Toasts
import app.util.NetworkUtils
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R
import kotlinx.coroutines.launch

/**
 * Extracted from HomeActivity.initSwipeRefresh
 */
class HomeRefreshListener(val activity: HomeActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Refresh items
        if (NetworkUtils.isNetworkAvailable(activity)) {
            HomeActivity.retryFetchHomePageData(activity)
            activity.mainScope.launch {
                activity.purgeTimers()
                activity.homePageSections.clear()
                activity.allProductsList.clear()
                // Paging restarts at 1 so the next catalog load begins from the first page.
                activity.catalogPage = 1
                // Notifying the adapter after both lists are cleared shows an empty screen until
                // new data arrives.
                activity.homeAdapter!!.notifyDataSetChanged()
            }
        } else {
            // The spinner is cleared here because no fetch is started on this path.
            activity.mContentViewBinding.refreshLayout.isRefreshing = false
            Toasts.show(activity, activity.getString(R.string.you_are_offline))
        }
    }
}
