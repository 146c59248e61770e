package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.OrderItem
import app.ui.adapters.ReviewItemsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The items of an order, opened from the review button of a row of the customer's orders: a tap on one
 * closes the sheet and opens the review of that item ([ReviewFragment]).
 */
class ReviewItemsSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(orderItems: ArrayList<OrderItem>): ReviewItemsSheet {
            val sheet = ReviewItemsSheet()
            val args = Bundle()
            args.putParcelableArrayList("orderItems", orderItems)
            sheet.arguments = args
            return sheet
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = ReviewItemsAdapter(this, requireArguments().getParcelableArrayList("orderItems") ?: ArrayList())
        return list
    }
}
