package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.model2.OrderDetails3
import app.ui.adapters.OrderRefundsAdapter
import app.ui.binding.ItemListBinding2
import `in`.sahit.R

/**
 * The section of an order that the back layer's "refunds" option opens (OrderDetailBinding pairs that
 * option with this class, and a refund row's DetailState belongs to it): the order's refunds.
 */
class RefundFragment : Fragment() {

    companion object {
        @JvmField
        val FACTORY = RefundFragmentFactory()
    }

    class RefundFragmentFactory {
        /**
         * The order goes into the arguments as a Parcelable, so the section needs no request after
         * recreation.
         */
        fun newInstance(orderId: String, orderData: OrderDetails3): RefundFragment {
            val fragment = RefundFragment()
            val args = Bundle()
            args.putString("orderId", orderId)
            args.putParcelable("orderData", orderData)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: ItemListBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refunds, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are required, so the fragment must come from the factory.
        val orderData: OrderDetails3 = requireArguments().getParcelable("orderData")!!
        binding.setItem(orderData)
        binding.list.layoutManager = LinearLayoutManager(context)
        // The adapter gets this fragment for what each refund row opens.
        binding.list.adapter = OrderRefundsAdapter(orderData.creditmemoList, this)
    }
}
