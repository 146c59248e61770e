/*
 * Shows an order item's tracking history as a timeline in a bottom sheet. The item arrives through
 * the fragment arguments and is read back in onActivityCreated. That step binds it and a share
 * helper, then requests tracking on the io scheduler and observes on the main thread. The
 * resulting TrackingInfo reaches showTracking, which switches between an empty placeholder and the
 * timeline list. On error the companion shows a toast and dismisses the sheet.
 */
package app.catalog.sort

import `in`.sahit.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.order.model.TrackingInfo
import app.order.model2.OrderItem
import app.ui.actions.TrackingShareHelper
import app.ui.adapters.TrackingTimelineAdapter
import app.ui.binding.ShimmerTableBinding
import app.util.NetworkUtils
import app.util.Toasts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class TrackOrderSheet : BaseBottomSheetFragment2() {

    companion object {
        /**
         * The "orderItem" key must match the one read in onActivityCreated, or that lookup yields
         * null.
         */
        fun newInstance(orderItem: OrderItem): TrackOrderSheet {
            val fragment = TrackOrderSheet()
            val args = Bundle()
            args.putParcelable("orderItem", orderItem)
            fragment.arguments = args
            return fragment
        }

        fun onTrackingResult(sheet: TrackOrderSheet, trackingInfo: TrackingInfo) {
            sheet.showTracking(trackingInfo)
        }

        fun onTrackingError(sheet: TrackOrderSheet, throwable: Throwable) {
            // A detached sheet has no context, so it neither toasts nor dismisses.
            if (sheet.context != null) {
                // The !! throws if no message is produced.
                val message = NetworkUtils.getErrorMessage(sheet.requireContext(), throwable)!!
                Toasts.show(sheet.requireContext(), message, Toast.LENGTH_SHORT)
                sheet.dismiss()
            }
        }
    }

    lateinit var binding: ShimmerTableBinding

    var tracking: TrackingInfo? = null

    var orderItem: OrderItem? = null

    var viewCache: HashMap<*, *>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_order_bottom_sheet, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // arguments!! throws when the sheet was built without newInstance.
        orderItem = arguments!!.getParcelable("orderItem") as OrderItem?
        binding.setListModel(orderItem)
        binding.setItemModel(TrackingShareHelper(this))
        // Fetch tracking data
        ApiClient.getOrderTracking(context!!, orderItem!!.itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mCompositeDisposable.add(it) }
                .subscribe(TrackingSubscriber(this))
    }

    fun showTracking(trackingInfo: TrackingInfo?) {
        // A null result is ignored, so any earlier tracking and views stay as they were.
        if (trackingInfo != null) {
            tracking = trackingInfo
            binding.setPageModel(tracking)

            // A list with zero entries shows the empty container in place of the timeline.
            if (trackingInfo.trackings.isEmpty()) {
                binding.emptyContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyContainer.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.layoutManager = LinearLayoutManager(context)

                // Without a context the list is made visible but gets no adapter.
                if (context != null) {
                    binding.recyclerView.adapter = TrackingTimelineAdapter(trackingInfo.trackings, context!!)
                }
            }
        }
    }

    fun clearCachedViews() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewCache when the view goes; a null cache is skipped.
        clearCachedViews()
    }
}
