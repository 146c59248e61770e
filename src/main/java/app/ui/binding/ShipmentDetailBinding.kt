/*
 * Binds an order shipment header: a title showing the order number and two buttons. setDetail and
 * setSummary store values, set a dirty bit under a lock and request a rebind. executeBindings
 * clears the bits and updates the title text and, on a full invalidation, the button listeners.
 * The left button passes the order number to the view model. The right one locks the fragment
 * binding and fetches shipment details over the network, sending an ETag looked up by an MD5 of
 * the request parameters.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import app.network.ApiClient
import app.order.model2.OrderShipmentData
import app.ui.actions.ShipmentDetailObserver
import app.ui.actions.ShipmentDetailViewModel
import app.ui.callback.ClickHandler
import app.util.AppUtils
import app.util.DeviceUtils
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShipmentDetailBinding : SummaryDetailBinding, ClickHandler.Listener {
    // fields
    var mDirtyFlags: Long = -1

    // views
    val container: LinearLayoutCompat
    val titleText: AppCompatTextView
    val leftButton: RelativeLayout
    val rightButton: RelativeLayout

    val rightClickListener: View.OnClickListener
    val leftClickListener: View.OnClickListener

    // constructor
    constructor(bindingComponent: DataBindingComponent?, view: View) : super(bindingComponent, view, 0) {
        // sViewsWithIds is null, so each of the four views is located through its binding tag; the
        // tags are cleared once mapped.
        val os: Array<Any?> =
            ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds)
        container = os[0] as LinearLayoutCompat
        titleText = os[1] as AppCompatTextView
        leftButton = os[2] as RelativeLayout
        rightButton = os[3] as RelativeLayout
        container.setTag(null)
        titleText.setTag(null)
        leftButton.setTag(null)
        rightButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Source 2 is the right button and source 1 the left, matching the branches in onClick.
        rightClickListener = ClickHandler(this, 2)
        leftClickListener = ClickHandler(this, 1)
        invalidateAll()
    }


    override fun setDetail(detail: ShipmentDetailViewModel?) {
        this.mDetail = detail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // Assigning 4 matches both masks in executeBindings, so both the title and the listeners
        // are rebound.
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override fun setSummary(summary: OrderShipmentData?) {
        this.mSummary = summary
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var currentOrderId: String? = null
        val summary: OrderShipmentData?
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        summary = this.mSummary
        // Mask 6 covers a summary change or a full invalidation. The string template turns a null
        // summary or a null incrementId into "#null"; an incrementId of 100 shows "#100".
        if (dirtyFlags and 6L != 0L) {
            if (summary != null) {
                currentOrderId = summary.incrementId
            }
            currentOrderId = "#$currentOrderId"
        }
        if (dirtyFlags and 6L != 0L) {
            TextViewBindingAdapter.setText(titleText, currentOrderId)
        }
        if (dirtyFlags and 4L != 0L) {
            leftButton.setOnClickListener(leftClickListener)
            rightButton.setOnClickListener(rightClickListener)
        }
    }

    /**
     * Nothing is registered through updateRegistration, so no field change ever requests a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(sourceIndex: Int, view: View?) {
        when (sourceIndex) {
            1 -> {
                val currentDetailViewModel = mDetail
                val currentSummary = mSummary
                // Both the view model and the summary must be set; otherwise the click does
                // nothing.
                if (currentDetailViewModel != null && currentSummary != null)
                    currentDetailViewModel.onClickShipment(currentSummary.incrementId)
            }
            2 -> {
                val currentDetailViewModel = mDetail
                val currentSummary = mSummary
                if (currentDetailViewModel != null && currentSummary != null) {
                    // Throws if the summary has no incrementId.
                    val currentOrderId = currentSummary.incrementId!!
                    // Sets the fragment binding's locked flag before the request starts.
                    currentDetailViewModel.mFragmentContext.binding.setLocked(true)

                    val activity: BaseActivity = currentDetailViewModel.mFragmentContext.context as BaseActivity

                    // the result is unused; the identifier takes a fixed "1" in its place
                    DeviceUtils.getStoreId(currentDetailViewModel.mFragmentContext.context!!)
                    // The identifier must be stored on the activity first, because the ETag lookup
                    // below reads it back from there. It hashes the method name, the customer
                    // token and the order id together.
                    activity.mHashIdentifier = AppUtils.md5("getShipmentDetailsData" + "1" + DeviceUtils.getCustomerToken(currentDetailViewModel.mFragmentContext.context!!) + currentOrderId)

                    // The request runs on the io scheduler, and its result is delivered on the
                    // main thread to ShipmentDetailObserver.
                    ApiClient
                        .getShipmentDetails(
                            currentDetailViewModel.mFragmentContext.context!!,
                            BaseActivity.cacheHelper.getETagFromDatabase(
                                (currentDetailViewModel.mFragmentContext.context as BaseActivity).mHashIdentifier), currentOrderId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            ShipmentDetailObserver(currentDetailViewModel, currentDetailViewModel.mFragmentContext.context!!, true)
                        )
                }
            }
        }
    }

    companion object {
        private val sIncludes =
            null
        val sViewsWithIds: SparseIntArray? = null
    }
}
