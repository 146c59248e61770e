/*
 * Pages through the customer's reviews. onCreate loads page 1, and loadNextPage raises pageNumber
 * and loads again. Page 1, or a first answer while nothing is shown, sets a new model and adapter.
 * Any later page is appended to the list held by the shown model and announced to the adapter as
 * an inserted range. A thrown error puts pageNumber back, so the same page is requested the next
 * time.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.OrderDetails
import app.ui.adapters.ReviewAdapter
import app.ui.binding.SimpleListBinding
import app.ui.listeners.ReviewListScrollListener
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The reviews the customer has written, a page at a time as the list is scrolled; a review opens its
 * details, its product the product page.
 */
class MyReviewListActivity : BaseActivity() {

    lateinit var mContentViewBinding: SimpleListBinding

    /** The page of reviews loaded last. */
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_review_list)
        supportActionBar?.title = getString(R.string.activity_title_my_reviews)
        mContentViewBinding.itemList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.itemList.addOnScrollListener(ReviewListScrollListener(this))
        loadReviews()
    }

    /** Loads the next page of reviews below the ones shown. */
    fun loadNextPage() {
        // Raised before the request so that loadReviews reads the new page, and onError lowers it
        // again. With pages 1 and 2 shown, a call requests page 3; if that fails, the number
        // returns to 2.
        pageNumber++
        loadReviews()
    }

    private fun loadReviews() {
        // Raised for the length of the request and lowered by both callbacks.
        mContentViewBinding.setHasMoreFlag(true)
        ApiClient.getMyReviews(this, pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<OrderDetails>(this, false) {
                override fun onNext(responseModel: OrderDetails) {
                    super.onNext(responseModel)
                    mContentViewBinding.setHasMoreFlag(false)
                    // A failed answer is handed to the base activity and leaves the shown list and
                    // pageNumber as they are.
                    if (!responseModel.success) {
                        onFailureResponse(responseModel)
                        return
                    }
                    val shown = mContentViewBinding.model
                    // shown == null covers a later page answering before any page has been shown;
                    // that answer then starts the list instead of being appended.
                    if (pageNumber == 1 || shown == null) {
                        mContentViewBinding.setModel(responseModel)
                        mContentViewBinding.itemList.adapter = ReviewAdapter(this@MyReviewListActivity, responseModel.reviewList)
                    } else {
                        // Marks the index where the new items begin: with 20 reviews shown and 10
                        // arriving, notifyItemRangeInserted(20, 10) covers positions 20 to 29.
                        val first = shown.reviewList.size
                        shown.reviewList.addAll(responseModel.reviewList)
                        // The total is taken from the newest answer.
                        shown.totalCount = responseModel.totalCount
                        mContentViewBinding.itemList.adapter?.notifyItemRangeInserted(first, responseModel.reviewList.size)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setHasMoreFlag(false)
                    // Page 1 is never lowered, so the number stays at 1 or above.
                    if (pageNumber > 1) {
                        pageNumber--
                    }
                    Toasts.show(this@MyReviewListActivity, NetworkUtils.getErrorMessage(this@MyReviewListActivity, e))
                }
            })
    }
}
