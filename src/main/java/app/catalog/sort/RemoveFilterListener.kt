/*
 * On click, removes this one entry from the activity's selected filters, then calls the fragment's
 * static onFilterRemoved handler to react to the change.
 */
package app.catalog.sort

import android.view.View
import com.lorvilia.mobikul.activities.CatalogActivity

class RemoveFilterListener(private val fragment: CatalogFilterFragment, private val entry: MutableMap.MutableEntry<Any, Any>) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.context as CatalogActivity).selectedFilters().entries.remove(entry)
        CatalogFilterFragment.onFilterRemoved(fragment)
    }
}
