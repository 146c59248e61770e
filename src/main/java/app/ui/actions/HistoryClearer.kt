/*
 * Clears the stored search history or the recently viewed products for the settings screen, using
 * the shared BaseActivity database helper and confirming each with a toast.
 */
package app.ui.actions

import app.catalog.sort.SettingsFragment
import app.util.DatabaseHelper
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R

class HistoryClearer(var mFragmentContext: SettingsFragment) {

    fun clearSearchHistory() {
        BaseActivity.databaseHelper.clearSearchHistory()
        // The fragment must be attached to a context here, because its context is non-null
        // asserted.
        Toasts.show(
            mFragmentContext.context!!,
            mFragmentContext.context!!.getString(R.string.recently_search_history_cleared)
        )
    }

    fun clearRecentlyViewed() {
        val databaseHelper: DatabaseHelper = BaseActivity.databaseHelper
        // Removes every row of the recently viewed table; the table itself stays in place.
        databaseHelper.writableDatabase.execSQL(
            "DELETE FROM " + databaseHelper.recentlyViewedTable
        )

        Toasts.show(
            mFragmentContext.context!!,
            mFragmentContext.context!!.getString(R.string.recently_viewed_product_data_cleared)
        )

        // Refresh the home screen's recently viewed section
        if (mFragmentContext.context is HomeActivity) {
            (mFragmentContext.context as HomeActivity).insertRecentlyViewedSection()
        }
    }
}
