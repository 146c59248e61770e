package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.ProductItem
import app.ui.adapters.DownloadableProductsAdapter
import app.ui.binding.ListBinding4
import app.ui.listeners.DownloadableProductsScrollListener
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The downloads the customer has bought, a page at a time as the list is scrolled; each downloads its
 * file or opens its order.
 */
class MyDownloadableProductsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ListBinding4

    /** The page of downloads loaded last. */
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloadable_products)
        supportActionBar?.title = getString(R.string.activity_title_my_downloads)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.addOnScrollListener(DownloadableProductsScrollListener(this))
        loadDownloads()
    }

    /** Loads the next page of downloads below the ones shown. */
    fun loadMore() {
        // Raised before the request so loadDownloads asks for the new page; onError lowers it
        // again, so the next scroll asks for the same page.
        pageNumber++
        loadDownloads()
    }

    private fun loadDownloads() {
        mContentViewBinding.setIsLoading(true)
        ApiClient.getDownloadableProducts(this, pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ProductItem>(this, false) {
                override fun onNext(responseModel: ProductItem) {
                    super.onNext(responseModel)
                    mContentViewBinding.setIsLoading(false)
                    // A failed response leaves the shown list and pageNumber unchanged.
                    if (!responseModel.success) {
                        onFailureResponse(responseModel)
                        return
                    }
                    val shown = mContentViewBinding.viewModel
                    // Page 1, or no list yet, replaces both the model and the adapter; any later
                    // page is appended to what is shown.
                    if (pageNumber == 1 || shown == null) {
                        mContentViewBinding.viewModel = responseModel
                        mContentViewBinding.recyclerView.adapter = DownloadableProductsAdapter(this@MyDownloadableProductsActivity, responseModel.downloadsList)
                    } else {
                        // Taken before addAll: with 10 rows shown and 10 arriving, rows 10 to 19
                        // are announced as inserted.
                        val first = shown.downloadsList.size
                        shown.downloadsList.addAll(responseModel.downloadsList)
                        // totalCount always follows the newest page.
                        shown.totalCount = responseModel.totalCount
                        mContentViewBinding.recyclerView.adapter?.notifyItemRangeInserted(first, responseModel.downloadsList.size)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setIsLoading(false)
                    // Page 1 is never lowered, so pageNumber stays at least 1.
                    if (pageNumber > 1) {
                        pageNumber--
                    }
                    Toasts.show(this@MyDownloadableProductsActivity, NetworkUtils.getErrorMessage(this@MyDownloadableProductsActivity, e))
                }
            })
    }
}
