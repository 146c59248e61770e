/*
 * A dialog listing a shipment's tracking data. newInstance stores the tracking list in the
 * arguments. onViewCreated binds an action object that holds this dialog and gives the list to
 * ShipmentTrackingAdapter.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.model2.TrackingInfo
import app.ui.adapters.ShipmentTrackingAdapter
import app.ui.binding.ListBinding3
import `in`.sahit.R

/**
 * The tracking numbers of a shipment, by carrier.
 */
class ShipmentTrackingDialog : DialogFragment() {

    companion object {
        fun newInstance(trackingData: ArrayList<TrackingInfo>): ShipmentTrackingDialog {
            val dialog = ShipmentTrackingDialog()
            val args = Bundle()
            args.putParcelableArrayList("trackingData", trackingData)
            dialog.arguments = args
            return dialog
        }
    }

    lateinit var binding: ListBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_shipment_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Written in full because the imported TrackingInfo is the model class; this one is the
        // action class that takes the dialog.
        binding.setItem(app.ui.actions.TrackingInfo(this))
        binding.list.layoutManager = LinearLayoutManager(context)
        // Missing arguments give an empty list, so the dialog then shows no tracking rows.
        binding.list.adapter = ShipmentTrackingAdapter(requireContext(),
            requireArguments().getParcelableArrayList("trackingData") ?: ArrayList())
    }
}
