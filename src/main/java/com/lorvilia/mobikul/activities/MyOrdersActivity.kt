package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.OrderListResponse
import app.ui.adapters.OrdersAdapter
import app.ui.binding.AppBarBinding
import app.ui.listeners.OpenBonusStructureListener
import app.ui.listeners.OrdersScrollListener
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's orders, a page at a time as the list is scrolled, under the earnings they make and the
 * bonus overview (which opens the bonus structure).
 */
class MyOrdersActivity : BaseActivity() {

    lateinit var mContentViewBinding: AppBarBinding

    /** The page of orders loaded last. */
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders)
        supportActionBar?.title = getString(R.string.activity_title_my_orders)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.addOnScrollListener(OrdersScrollListener(this))
        // Tapping the toolbar's bonus overview opens the bonus structure.
        mContentViewBinding.toolbarBinding.container.setOnClickListener(OpenBonusStructureListener(this))
        loadOrders()
    }

    /**
     * Loads the next page of orders below the ones shown.
     */
    fun loadMore() {
        // Moved ahead before loading so loadOrders fetches the following page; a failed load steps
        // it back in onError.
        pageNumber++
        loadOrders()
    }

    private fun loadOrders() {
        mContentViewBinding.setLoading(true)
        ApiClient.getOrderList(this, pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<OrderListResponse>(this, false) {
                override fun onNext(responseModel: OrderListResponse) {
                    super.onNext(responseModel)
                    mContentViewBinding.setLoading(false)
                    // On a failed response the orders already shown and pageNumber stay as they
                    // are.
                    if (!responseModel.success) {
                        onFailureResponse(responseModel)
                        return
                    }
                    val shown = mContentViewBinding.viewModel
                    // The first page, or a screen with nothing shown yet, gets a new model and
                    // adapter; later pages grow the existing list.
                    if (pageNumber == 1 || shown == null) {
                        mContentViewBinding.setViewModel(responseModel)
                        mContentViewBinding.recyclerView.adapter = OrdersAdapter(this@MyOrdersActivity, responseModel.orderList)
                    } else {
                        // The insert position is read before addAll: 20 orders shown plus 10 new
                        // means rows 20 to 29 are inserted.
                        val first = shown.orderList.size
                        shown.orderList.addAll(responseModel.orderList)
                        // The count from the newest page replaces the one shown.
                        shown.totalCount = responseModel.totalCount
                        mContentViewBinding.recyclerView.adapter?.notifyItemRangeInserted(first, responseModel.orderList.size)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setLoading(false)
                    // Never drops below page 1.
                    if (pageNumber > 1) {
                        pageNumber--
                    }
                    Toasts.show(this@MyOrdersActivity, NetworkUtils.getErrorMessage(this@MyOrdersActivity, e))
                }
            })
    }
}
