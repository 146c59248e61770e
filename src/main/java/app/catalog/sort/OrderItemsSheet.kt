package app.catalog.sort

import a.h.a.c.d.b
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.order.model2.OrderItem
import app.ui.adapters.OrderItemsAdapter
import app.ui.binding.GridBaseBinding
import `in`.sahit.R

class OrderItemsSheet : b() {

    lateinit var mContentViewBinding: GridBaseBinding
    var orderItems: ArrayList<OrderItem> = ArrayList()
    var viewCache: HashMap<*, *>? = null

    companion object {
        fun newInstance(productOptions: ArrayList<OrderItem>): OrderItemsSheet {
            val f = OrderItemsSheet()
            val args = Bundle()
            args.putParcelableArrayList("orderItems", productOptions)
            f.f(args)
            return f
        }
    }

    override fun a(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_item_list_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun z() {
        super.z()
        if (viewCache != null) viewCache!!.clear()
    }

    override fun a(savedInstanceState: Bundle?) {
        super.a(savedInstanceState)
        orderItems = k_3!!.getParcelableArrayList("orderItems")
        mContentViewBinding.recyclerView.adapter = OrderItemsAdapter(this, orderItems)
        mContentViewBinding.recyclerView.isNestedScrollingEnabled = false
    }

}
