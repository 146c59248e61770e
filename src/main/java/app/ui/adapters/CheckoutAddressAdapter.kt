/*
 * Displays the checkout AddressInfo list, one item_checkout_address row per entry bound through
 * BillingAddressBinding. Each bind checks the host CheckoutActivity's fragment manager for an
 * added AddressFragment and then an added CheckoutDetailsFragment. It marks the row selected when
 * its itemId equals that fragment's shipping address itemId, and passes the fragment to the row as
 * a DetailsModel. The selected flag is written onto the shared AddressInfo objects themselves.
 */
package app.ui.adapters

import app.catalog.sort.AddressDetailFragment
import app.catalog.sort.AddressFragment
import app.catalog.sort.CheckoutDetailsFragment
import app.order.model.AddressInfo
import app.ui.actions.DetailsModel
import app.ui.binding.BillingAddressBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.mobikul.activities.CheckoutActivity

import `in`.sahit.R

class CheckoutAddressAdapter(
    private val mFragmentContext: AddressDetailFragment,
    private val mListData: ArrayList<AddressInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_checkout_address, parent, false)
        return CheckoutAddressViewHolder(view)
    }

    /**
     * Requires the fragment to be attached to a CheckoutActivity, because the context casts below
     * throw otherwise.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CheckoutAddressViewHolder
        val addressItem = mListData[position]
        viewHolder.binding?.setSelection(addressItem)
        // Mark the item that matches the address currently selected in whichever checkout fragment is shown
        (mFragmentContext.context as CheckoutActivity).supportFragmentManager.findFragmentByTag(AddressFragment::class.java.simpleName).let { fragment ->
            if ((fragment != null) && fragment.isAdded) {
                // Every bind overwrites the flag, so a stale selection clears. For example,
                // itemIds 5 and 7 with shipping itemId 7 give false, then true.
                addressItem.setSelected(addressItem.itemId == (fragment as AddressFragment).viewModel().shippingAddress.itemId)
                viewHolder.binding?.setDetails(DetailsModel(fragment))
            }
        }
        (mFragmentContext.context as CheckoutActivity).supportFragmentManager.findFragmentByTag(CheckoutDetailsFragment::class.java.simpleName).let { fragment ->
            if ((fragment != null) && fragment.isAdded) {
                // This block runs after the AddressFragment block, so when both fragments are
                // added, this fragment's selection and DetailsModel are the ones that stay.
                addressItem.setSelected(addressItem.itemId  == (fragment as CheckoutDetailsFragment).viewModel().shippingAddress.itemId)
                viewHolder.binding?.setDetails(DetailsModel(fragment))
            }
        }
        // Applies the new values now rather than on the next frame, so a recycled row never shows
        // the previous address.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class CheckoutAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null if the view has no binding, which is why every use
         * goes through ?.
         */
        val binding = DataBindingUtil.bind<BillingAddressBinding>(itemView)
    }
}
