/*
 * Copies the text of the picked spinner entry into the country name of the address being added or
 * edited.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class AddressCountrySelectListener(val activity: AddEditAddressActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Stores the item's string form rather than an id, and throws if the binding's item is
        // null.
        activity.mContentViewBinding.item!!.addressData.countryName = parent.selectedItem.toString()
    }
}
