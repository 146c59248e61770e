/*
 * Shows the invoices of one order. The factory stores the order id and the parcelable order in the
 * fragment's arguments. onViewCreated reads them back, binds the order and builds the list with a
 * ProductPresenter that holds the order id.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.model2.OrderDetails3
import app.ui.actions.ProductPresenter
import app.ui.adapters.OrderInvoicesAdapter
import app.ui.binding.RecyclerListBinding3
import `in`.sahit.R

/**
 * The invoices of an order; a tap on one opens its details.
 */
class InvoiceFragment : Fragment() {

    companion object {
        /**
         * Exposed as a static field, so Java callers reach it without going through Companion.
         */
        @JvmField
        val FACTORY = InvoiceFragmentFactory()
    }

    class InvoiceFragmentFactory {
        /**
         * Putting the data in arguments keeps it when the system recreates the fragment.
         */
        fun newInstance(orderId: String, orderData: OrderDetails3): InvoiceFragment {
            val fragment = InvoiceFragment()
            val args = Bundle()
            args.putString("orderId", orderId)
            args.putParcelable("orderData", orderData)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: RecyclerListBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoices, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was not built through the factory, because the !! finds no order.
        val orderData: OrderDetails3 = requireArguments().getParcelable("orderData")!!
        binding.setItem(orderData)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = OrderInvoicesAdapter(orderData.invoiceList,
            ProductPresenter(this, requireArguments().getString("orderId")!!))
    }
}
