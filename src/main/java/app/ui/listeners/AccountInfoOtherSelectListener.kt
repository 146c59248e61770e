/*
 * Copies the text of the spinner entry the user picks into the suffix value of the account-info
 * screen's user settings.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AccountInfoActivity

class AccountInfoOtherSelectListener(val activity: AccountInfoActivity): AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Stores the selected item's string form, not its position, and throws if the binding has
        // no user settings set yet.
        activity.mContentViewBinding.mUserSettings!!.suffixValue = parent.selectedItem.toString()
    }
}
