/*
 * Passes the chosen spinner entry's text to setPrefix on the address data being edited.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class AddressTextSelectListener(val activity: AddEditAddressActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Throws if the binding's item is null.
        activity.mContentViewBinding.item!!.addressData.setPrefix(parent.selectedItem.toString())
    }
}
