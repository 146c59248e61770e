/*
 * Reacts to a radio button choice in the sort sheet by rebuilding the hosting CatalogActivity's
 * sortData as two values: the sorting code, then the button's position within its pair. It then
 * resets to page 1, refreshes the products and dismisses the sheet.
 */
package app.catalog.sort

import android.widget.RadioGroup
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONArray

class RadioCheckListener(fragment: SortBottomSheetFragment) : RadioGroup.OnCheckedChangeListener {

    val owner: SortBottomSheetFragment

    init {
        this.owner = fragment
    }

    override fun onCheckedChanged(group: RadioGroup, checkId: Int) {

        // For example, the checked child at index 5 gives sorting entry 2 and the second button
        // (1) of its pair.
        val indexOfChild = group.indexOfChild(group.findViewById(checkId))

        (owner.activity as CatalogActivity).sortData = JSONArray()
        // Radio buttons come in pairs: index / 2 selects the sorting entry, index % 2 which button of the pair
        (owner.activity as CatalogActivity).sortData.put((owner.activity as CatalogActivity).mContentViewBinding.mModel!!.sortingData[indexOfChild / 2].code)
        (owner.activity as CatalogActivity).sortData.put(indexOfChild % 2)
        (owner.activity as CatalogActivity).pageNumber = 1
        (owner.activity as CatalogActivity).mContentViewBinding.setEnabled((owner.activity as CatalogActivity).sortData.length() > 0)
        (owner.activity as CatalogActivity).refreshProducts()
        owner.dismiss()
    }
}
