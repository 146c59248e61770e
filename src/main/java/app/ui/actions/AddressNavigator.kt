package app.ui.actions

import android.content.Intent
import app.catalog.sort.AddressDetailFragment
import app.catalog.sort.AddressFragment
import app.order.model.CheckoutData
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import `in`.sahit.R

/**
 * Opens the address editor for result, or swaps in the address detail screen, both from the
 * fragment's bound model.
 */
class AddressNavigator(val mFragmentContext : AddressFragment) {
    fun openAddressEditor() {
        Intent(mFragmentContext.context, AddEditAddressActivity::class.java).apply {
            // mModel must be set before this runs, or the !! throws.
            val c: CheckoutData = mFragmentContext.mContentViewBinding.mModel!!
            putExtra("addressData", c.addressData)
            mFragmentContext.startActivityForResult(this, 1008)
        }
    }
    fun showAddressFragment(){
        val transaction = mFragmentContext.activity!!.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )

        // Replaces the whole activity content. The back-stack entry lets Back return here with the
        // reverse animations.
        transaction.replace(android.R.id.content, AddressDetailFragment.newInstance((mFragmentContext.mContentViewBinding.mModel)!!))
        transaction.addToBackStack(AddressDetailFragment::class.java.simpleName)
        transaction.commit()
    }
}
