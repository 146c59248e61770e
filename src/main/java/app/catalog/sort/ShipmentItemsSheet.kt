/*
 * A bottom sheet for one shipment of an order. newInstance splits the shipment into three
 * arguments: its number, its items and its tracking data. onViewCreated rebuilds a FilterModel2
 * from the two lists and binds it with a SortModel2 that holds this sheet. The number is bound
 * separately as the title, and the items fill the list.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.model2.FilterModel2
import app.ui.actions.SortModel2
import app.ui.adapters.ShipmentItemsAdapter
import app.ui.binding.ListBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.sahit.R

/**
 * A shipment of an order, titled with its number: the items it holds, and a button to its tracking.
 */
class ShipmentItemsSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(shipment: FilterModel2): ShipmentItemsSheet {
            val sheet = ShipmentItemsSheet()
            val args = Bundle()
            // Only these three fields of the shipment are kept; nothing else of it reaches the
            // sheet.
            args.putString("incrementId", shipment.incrementId)
            args.putParcelableArrayList("itemList", shipment.itemList)
            args.putParcelableArrayList("trackingData", shipment.trackingData)
            sheet.arguments = args
            return sheet
        }
    }

    lateinit var binding: ListBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_shipment_details_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rebuilt shipment carries only the items and tracking data; the number goes through
        // setQuery instead.
        val shipment = FilterModel2()
        // Missing lists become empty, so the sheet then shows no items and no tracking data.
        shipment.itemList = requireArguments().getParcelableArrayList("itemList") ?: ArrayList()
        shipment.trackingData = requireArguments().getParcelableArrayList("trackingData") ?: ArrayList()
        binding.setSortModel(SortModel2(this))
        binding.setQuery(requireArguments().getString("incrementId"))
        binding.setFilterModel(shipment)
        binding.recyclerList.layoutManager = LinearLayoutManager(context)
        // The adapter gets the same item list that the binding's shipment holds.
        binding.recyclerList.adapter = ShipmentItemsAdapter(shipment.itemList)
    }
}
