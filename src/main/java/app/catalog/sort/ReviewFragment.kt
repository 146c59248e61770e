/*
 * A bottom sheet for writing a product review. newInstance stores the product's id, name and image
 * in the arguments. onCreateView binds the presenter, the id and a ReviewData carrying the name
 * and image, then attaches a rating adapter to the still-empty reviewItems. loadRatingOptions then
 * fetches the store's rating options, fills that same list in place and notifies the adapter.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.model2.ProductOption
import app.catalog.model2.ReviewFormData
import app.model.review.ReviewData
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.ReviewResultPresenter
import app.ui.adapters.ReviewRatingAdapter
import app.ui.binding.ProfileFormBinding
import app.util.NetworkUtils
import app.util.Toasts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The sheet where the customer writes a review of a product: a rating for each of the store's rating
 * options, a nickname, a summary and the review itself (sent by the binding's submit button).
 */
class ReviewFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: ProfileFormBinding

    /** The rating options the store asks for; each one's rating is kept in its sortOrder. */
    val reviewItems = ArrayList<ProductOption>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_create_review_bottom_sheet, container, false)
        // A missing id becomes the empty string and is still sent with the request.
        val productId = requireArguments().getString(KEY_PRODUCT_ID, "")
        mContentViewBinding.setHeader(ReviewResultPresenter(this))
        mContentViewBinding.setMessage(productId)
        // Only the product's name and image are filled here; the nickname, summary and comment
        // start empty.
        mContentViewBinding.setOverview(ReviewData().apply {
            title = requireArguments().getString(KEY_PRODUCT_NAME, "")
            imageUrl = requireArguments().getString(KEY_PRODUCT_IMAGE, "")
        })
        mContentViewBinding.setFlag(false)
        mContentViewBinding.list.layoutManager = LinearLayoutManager(context)
        // The adapter keeps this exact list instance, so later changes to reviewItems appear once
        // it is notified.
        mContentViewBinding.list.adapter = ReviewRatingAdapter(requireContext(), reviewItems)
        // The adapter is already attached when this runs, so the response's notify always reaches
        // it.
        loadRatingOptions(productId)
        return mContentViewBinding.root
    }

    /** Loads the rating options the store asks a review of [productId] for. */
    private fun loadRatingOptions(productId: String) {
        // The request runs on the IO scheduler and its results arrive on the main thread, where
        // the list may be touched.
        ApiClient.getReviewForm(requireContext(), productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ReviewFormData>(requireContext(), false) {
                    override fun onNext(responseModel: ReviewFormData) {
                        super.onNext(responseModel)
                        if (responseModel.success) {
                            // Clearing first means a repeated load replaces the options instead of
                            // adding them twice.
                            reviewItems.clear()
                            reviewItems.addAll(responseModel.ratingFormData)
                            mContentViewBinding.list.adapter?.notifyDataSetChanged()
                        } else {
                            // An unsuccessful response leaves the list as it was, and only its
                            // message is shown; nothing is shown once the sheet is detached.
                            Toasts.show(context ?: return, responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The context is null once the sheet is detached, and then the error is
                        // dropped.
                        val context = context ?: return
                        Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
                    }
                })
    }

    companion object {
        private const val KEY_PRODUCT_ID = "productId"
        private const val KEY_PRODUCT_NAME = "productName"
        private const val KEY_PRODUCT_IMAGE = "productImage"

        /**
         * The three values are stored as arguments, so they survive recreation of the sheet.
         */
        fun newInstance(productId: String, productName: String, productImage: String): ReviewFragment {
            val fragment = ReviewFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_PRODUCT_ID, productId)
                putString(KEY_PRODUCT_NAME, productName)
                putString(KEY_PRODUCT_IMAGE, productImage)
            }
            return fragment
        }
    }
}
