/*
 * Fetches one review by the reviewId extra as soon as the screen is created and binds it in one
 * step: the response model goes to the layout and its ratingData to a vertical list. The loading
 * flag is raised before the request and lowered by both callbacks. A failed answer goes to the
 * base activity's handler and a thrown error to a toast; neither of them fills the view.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.ProductReview
import app.ui.actions.ReviewProductNavigator
import app.ui.adapters.RatingDataAdapter
import app.ui.binding.ListBinding
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One of the customer's reviews (extra "reviewId"): the product, the review and its ratings; the product
 * opens its page.
 */
class ReviewDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_review_details)
        supportActionBar?.title = getString(R.string.activity_title_review_details)
        // ReviewProductNavigator is given this activity and bound before any data arrives.
        mContentViewBinding.setDataItem(ReviewProductNavigator(this))
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.setLoading(true)
        // A missing reviewId is replaced by a non-null string before it goes into the request.
        ApiClient.getReviewDetails(this, intent.getStringExtra("reviewId") ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ProductReview>(this, false) {
                override fun onNext(responseModel: ProductReview) {
                    super.onNext(responseModel)
                    mContentViewBinding.setLoading(false)
                    if (responseModel.success) {
                        // The model and the ratings adapter are set together, and only on success.
                        mContentViewBinding.setViewModel(responseModel)
                        mContentViewBinding.recyclerView.adapter = RatingDataAdapter(this@ReviewDetailsActivity, responseModel.ratingData)
                    } else {
                        onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setLoading(false)
                    // The error text comes from NetworkUtils.getErrorMessage; the list stays
                    // without an adapter.
                    Toasts.show(this@ReviewDetailsActivity, NetworkUtils.getErrorMessage(this@ReviewDetailsActivity, e))
                }
            })
    }
}
