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

        val indexOfChild = group.indexOfChild(group.findViewById(checkId))

        (owner.h() as CatalogActivity).setSortData(JSONArray())
        // Radio buttons come in pairs: index / 2 selects the sorting entry, index % 2 which button of the pair
        (owner.h() as CatalogActivity).getSortData().put((owner.h() as CatalogActivity).mContentViewBinding.mModel!!.sortingData[indexOfChild / 2].code)
        (owner.h() as CatalogActivity).getSortData().put(indexOfChild % 2)
        (owner.h() as CatalogActivity).setPageNumber(1)
        (owner.h() as CatalogActivity).mContentViewBinding.isEnabled = (owner.h() as CatalogActivity).getSortData().length() > 0
        (owner.h() as CatalogActivity).refreshProducts()
        owner.a(false, false)
    }
}
