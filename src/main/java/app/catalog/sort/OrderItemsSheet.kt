/*
 * Shows a list of order items in a bottom sheet. newInstance stores the list in the fragment
 * arguments under "orderItems", and onCreateView inflates the layout through data binding.
 * onActivityCreated then reads the list back and hands it to OrderItemsAdapter on the binding's
 * recyclerView. The binding field is set in onCreateView, which runs before onActivityCreated in
 * the fragment lifecycle.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.order.model2.OrderItem
import app.ui.adapters.OrderItemsAdapter
import app.ui.binding.GridBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.sahit.R

class OrderItemsSheet : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: GridBaseBinding
    var orderItems: ArrayList<OrderItem> = ArrayList()
    var viewCache: HashMap<*, *>? = null

    companion object {
        fun newInstance(productOptions: ArrayList<OrderItem>): OrderItemsSheet {
            val f = OrderItemsSheet()
            val args = Bundle()
            // The key must match the one read back in onActivityCreated.
            args.putParcelableArrayList("orderItems", productOptions)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_item_list_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (viewCache != null) viewCache!!.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This throws if the sheet was created without newInstance, since both the arguments and
        // the list are asserted non-null.
        orderItems = arguments!!.getParcelableArrayList("orderItems")!!
        mContentViewBinding.recyclerView.adapter = OrderItemsAdapter(requireContext(), orderItems, null)
        mContentViewBinding.recyclerView.isNestedScrollingEnabled = false
    }

}
