/*
 * Clears all filters on click: hides the selected-filter row and Clear All button, empties the
 * fragment's static filter list and the activity's filter data, then reloads products.
 */
package app.catalog.sort

import android.view.View
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONArray

class ClearFiltersListener(private val fragment: CatalogFilterFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.mContentViewBinding.selectedFiltersLayout.visibility = View.GONE
        fragment.mContentViewBinding.clearAll.visibility = View.GONE
        CatalogFilterFragment.filters = ArrayList()
        val activity = fragment.context as CatalogActivity
        activity.filterData = JSONArray()
        activity.selectedFilters().clear()
        // All filter state is reset before loadProducts runs, so the reload starts from page one
        // with no filters.
        activity.pageNumber = 1
        activity.mContentViewBinding.setLoading(activity.sortData.length() > 0)
        activity.loadProducts()
        fragment.updateFilters(false, false)
    }
}
