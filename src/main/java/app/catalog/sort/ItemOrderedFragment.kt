package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.model2.OrderDetails3
import app.ui.actions.OrderHandler
import app.ui.adapters.OrderItemsAdapter
import app.ui.adapters.OrderTotalsAdapter
import app.ui.binding.CardBaseBinding2
import `in`.sahit.R

/**
 * The section of an order that the back layer's "items ordered" option opens (OrderDetailBinding pairs
 * that option with this class): the order's status, addresses, payment and shipping, its items and totals.
 */
class ItemOrderedFragment : Fragment() {

    companion object {
        @JvmField
        val FACTORY = ItemOrderedFragmentFactory()
    }

    class ItemOrderedFragmentFactory {
        /**
         * The order goes into the arguments as a Parcelable, so the section is rebuilt from them
         * after recreation without a request.
         */
        fun newInstance(orderId: String, orderData: OrderDetails3): ItemOrderedFragment {
            val fragment = ItemOrderedFragment()
            val args = Bundle()
            args.putString("orderId", orderId)
            args.putParcelable("orderData", orderData)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: CardBaseBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_ordered, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are required, so the fragment must be made through the factory; without
        // them this line throws.
        val orderData: OrderDetails3 = requireArguments().getParcelable("orderData")!!
        binding.setModel(orderData)
        // The handler gets the order id for the actions it takes on this order.
        binding.setHandler(OrderHandler(this, requireArguments().getString("orderId")!!))
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.adapter = OrderItemsAdapter(requireContext(), orderData.orderData.itemList, null)
        binding.shipmentList.layoutManager = LinearLayoutManager(context)
        binding.shipmentList.adapter = OrderTotalsAdapter(orderData.orderData.totals)
    }
}
