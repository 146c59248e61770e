package app.ui.actions

import android.content.Intent
import app.catalog.sort.BaseFragment3
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.AddressBookActivity
import `in`.sahit.R

/**
 * Переходы из фрагмента к адресной книге и к редактированию адреса.
 */
class AddressBookNavigator(val mFragmentContext: BaseFragment3) {

    /** Открывает AddressBookActivity без автоматического выбора адреса и с заголовком
     *  activity_title_address_book. */
    fun openAddressBook() {
        // context!! throws if the fragment is not attached to an activity.
        val intent = Intent(mFragmentContext.context!!, AddressBookActivity::class.java)
        intent.putExtra("skipAddressSelection", true)
        intent.putExtra("addressBookTitle", mFragmentContext.getString(R.string.activity_title_address_book))
        // The fragment, not its activity, receives the result for request code 1008.
        mFragmentContext.startActivityForResult(intent, 1008)
    }

    /** Открывает AddEditAddressActivity для адреса [addressId]; для id «0»
     *  передаётся пустой addressId. */
    fun openEditAddress(addressId: String) {
        val intent = Intent(mFragmentContext.context, AddEditAddressActivity::class.java)
        // An id of "0" is sent as an empty string. Every other id is passed through unchanged.
        intent.putExtra("addressId", if (addressId == "0") "" else addressId)
        // viewModel!! throws if the binding has no view model.
        intent.putExtra("addressCount", mFragmentContext.mContentViewBinding.viewModel!!.addressCount)
        mFragmentContext.startActivityForResult(intent, 1008)
    }

}
