/*
 * Shows the dashboard title in the collapsing toolbar only when the app bar is fully collapsed,
 * and blanks it again as soon as it starts to expand.
 */
package app.ui.listeners

import com.google.android.material.appbar.AppBarLayout
import com.lorvilia.mobikul.activities.DashboardActivity
import `in`.sahit.R

class DashboardAppBarOffsetListener(val activity: DashboardActivity): AppBarLayout.OnOffsetChangedListener {
    /**
     * Captured from the first callback and kept, so later changes to the total scroll range are
     * not picked up.
     */
    var scrollRange = -1
    var titleShown = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.totalScrollRange
        }

        // The offset runs from 0 when expanded to minus the range when collapsed; with a range of
        // 300 the title appears at -300.
        if (scrollRange + verticalOffset == 0) {
            activity.mContentViewBinding.collapsingToolbarLayout.title = activity.resources.getString(R.string.dashboard)
            titleShown = true
        } else if (titleShown) {
            // titleShown ensures the title is cleared only once after a collapse, not on every
            // offset change.
            activity.mContentViewBinding.collapsingToolbarLayout.title = " "
            titleShown = false
        }
    }
}
