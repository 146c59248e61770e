/*
 * Maps a region spinner selection to the Region at the same index in items and stores its id and
 * name on the address being edited.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import app.order.model2.Region
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class AddressRegionSelectListener(val activity: AddEditAddressActivity, val items: ArrayList<Region>) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Assumes items is in the same order as the spinner's adapter; a shorter list throws on
        // this index.
        activity.mContentViewBinding.item!!.addressData.regionId = items[position].regionId
        // The name is written twice, through setRegionName and into region.
        activity.mContentViewBinding.item!!.addressData.setRegionName(items[position].name)
        activity.mContentViewBinding.item!!.addressData.region = items[position].name
    }
}
