package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.model.CheckoutData
import app.ui.adapters.CheckoutAddressAdapter
import app.ui.binding.RecyclerBaseBinding
import `in`.sahit.R

/**
 * The customer's addresses to choose the order's address from (layout fragment_address_list), over the
 * checkout step that opened it; a tap on one hands it to that step and closes the list.
 */
class AddressDetailFragment : Fragment() {

    lateinit var mContentViewBinding: RecyclerBaseBinding

    private var checkoutData: CheckoutData? = null

    companion object {

        @JvmStatic
        fun newInstance(checkoutData: CheckoutData): AddressDetailFragment {
            val fragment = AddressDetailFragment()
            fragment.checkoutData = checkoutData
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_list, container, false)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.recyclerView.adapter = CheckoutAddressAdapter(this, checkoutData?.addressList ?: ArrayList())
        return mContentViewBinding.root
    }
}
