package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.model2.OrderDetails3
import app.ui.actions.ShipmentDetailViewModel
import app.ui.adapters.OrderShipmentsAdapter
import app.ui.binding.ItemListBinding
import `in`.sahit.R

/**
 * The section of an order that the back layer's "shipments" option opens (OrderDetailBinding pairs that
 * option with this class): the order's shipments, each opening its items and tracking.
 */
class ShipmentFragment : Fragment() {

    companion object {
        @JvmField
        val FACTORY = ShipmentFragmentFactory()
    }

    class ShipmentFragmentFactory {
        /**
         * The order goes into the arguments as a Parcelable, so the section needs no request after
         * recreation.
         */
        fun newInstance(orderId: String, orderData: OrderDetails3): ShipmentFragment {
            val fragment = ShipmentFragment()
            val args = Bundle()
            args.putString("orderId", orderId)
            args.putParcelable("orderData", orderData)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: ItemListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipments, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are required, so the fragment must come from the factory.
        val orderData: OrderDetails3 = requireArguments().getParcelable("orderData")!!
        binding.setSummary(orderData)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // The view model gets this fragment to open a shipment's items and tracking.
        binding.recycler.adapter = OrderShipmentsAdapter(orderData.shipmentList, ShipmentDetailViewModel(this))
    }
}
