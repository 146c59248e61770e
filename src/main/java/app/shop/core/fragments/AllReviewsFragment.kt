/*
 * Shows a product's reviews in a list that grows one page at a time. onCreateView sets up the list
 * over the shared reviews list and asks for page one. A scroll listener then calls loadReviews for
 * the next page as the end nears. The loading flag stays set for the whole request, so only one
 * page is fetched at a time. Each successful page is appended, updates totalCount and advances
 * pageNumber.
 */
package app.shop.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model2.ProductReviews
import app.catalog.model2.Review
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.adapters.ProductReviewAdapter
import app.ui.binding.BaseRecyclerToggleBinding
import app.util.NetworkUtils
import app.util.Toasts
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * All the reviews of a product, laid over the product page, page by page as the list scrolls.
 */
class AllReviewsFragment : Fragment() {

    lateinit var mContentViewBinding: BaseRecyclerToggleBinding

    /**
     * The adapter's backing list: pages are appended and never removed, so its size is also where
     * the next page is inserted.
     */
    private val reviews = ArrayList<Review>()
    /**
     * Advances only on success, so a failed page is requested again on the next scroll.
     */
    private var pageNumber = 1
    /**
     * Stays 0 until the first page succeeds, which keeps the scroll listener from loading before
     * then.
     */
    private var totalCount = 0
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_review_list, container, false)
        // A clickable root takes the touches itself, so they don't reach the product page beneath.
        mContentViewBinding.root.isClickable = true
        val layoutManager = LinearLayoutManager(context)
        mContentViewBinding.recyclerView.layoutManager = layoutManager
        mContentViewBinding.recyclerView.adapter = ProductReviewAdapter(requireContext(), reviews)
        mContentViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with 10 of 25 reviews loaded, the next page loads once position 7
                // or later is visible.
                if (!loading && reviews.size < totalCount && layoutManager.findLastVisibleItemPosition() >= reviews.size - 3) {
                    loadReviews()
                }
            }
        })
        loadReviews()
        return mContentViewBinding.root
    }

    /** Loads the next page of the product's reviews. */
    private fun loadReviews() {
        loading = true
        mContentViewBinding.setSelected(true)
        ApiClient.getProductReviews(requireContext(), requireArguments().getString(KEY_PRODUCT_ID, ""), pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ProductReviews>(requireContext(), false) {
                    override fun onNext(responseModel: ProductReviews) {
                        super.onNext(responseModel)
                        loading = false
                        mContentViewBinding.setSelected(false)
                        if (responseModel.success) {
                            mContentViewBinding.viewState = responseModel
                            totalCount = responseModel.totalCount
                            val start = reviews.size
                            reviews.addAll(responseModel.reviewList)
                            // start is the size before adding, so the new rows go after the
                            // existing ones.
                            mContentViewBinding.recyclerView.adapter?.notifyItemRangeInserted(start, responseModel.reviewList.size)
                            pageNumber++
                        } else {
                            Toasts.show(context ?: return, responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loading = false
                        mContentViewBinding.setSelected(false)
                        // A detached fragment has no context, so no toast is shown.
                        val context = context ?: return
                        Toasts.show(context, NetworkUtils.getErrorMessage(context, e))
                    }
                })
    }

    companion object {
        private const val KEY_PRODUCT_ID = "productId"

        fun newInstance(productId: String): AllReviewsFragment {
            val fragment = AllReviewsFragment()
            // loadReviews reads this id and falls back to an empty id when it is missing.
            fragment.arguments = Bundle().apply { putString(KEY_PRODUCT_ID, productId) }
            return fragment
        }
    }
}
