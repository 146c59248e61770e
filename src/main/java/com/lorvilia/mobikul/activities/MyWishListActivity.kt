package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.WishList
import app.ui.actions.WishListHandler
import app.ui.adapters.WishListAdapter
import app.ui.binding.RecentSearchBaseBinding
import app.ui.listeners.WishListScrollListener
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's wishlist, a page at a time as the list is scrolled; its items move to the cart one by
 * one or all at once, and the list can be shared by e-mail.
 */
class MyWishListActivity : BaseActivity() {

    lateinit var mContentViewBinding: RecentSearchBaseBinding

    /** The page of the wishlist to load next. */
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_wishlist)
        supportActionBar?.title = getString(R.string.activity_title_my_wish_list)
        mContentViewBinding.setPresenterBinding(WishListHandler(this))
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.addOnScrollListener(WishListScrollListener(this))
        getWishListProductsFromApi()
    }

    /** Sets the page that [getWishListProductsFromApi] loads (1 loads the list again from its start). */
    fun setPageNo(pageNo: Int) {
        pageNumber = pageNo
    }

    /** Loads the next page below the items shown. */
    fun loadNextPage() {
        pageNumber++
        getWishListProductsFromApi()
    }

    /** Loads the page set: the first replaces the list, the others add to it. */
    fun getWishListProductsFromApi() {
        mContentViewBinding.setLoading(true)
        ApiClient.getWishList(this, pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<WishList>(this, false) {
                override fun onNext(responseModel: WishList) {
                    super.onNext(responseModel)
                    mContentViewBinding.setLoading(false)
                    if (!responseModel.success) {
                        onFailureResponse(responseModel)
                        return
                    }
                    val shown = mContentViewBinding.mModel
                    if (pageNumber == 1 || shown == null) {
                        mContentViewBinding.setModelBinding(responseModel)
                        mContentViewBinding.recyclerView.adapter = WishListAdapter(this@MyWishListActivity, responseModel.wishList)
                    } else {
                        val first = shown.wishList.size
                        shown.wishList.addAll(responseModel.wishList)
                        shown.totalCount = responseModel.totalCount
                        mContentViewBinding.recyclerView.adapter?.notifyItemRangeInserted(first, responseModel.wishList.size)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setLoading(false)
                    if (pageNumber > 1) {
                        pageNumber--
                    }
                    Toasts.show(this@MyWishListActivity, NetworkUtils.getErrorMessage(this@MyWishListActivity, e))
                }
            })
    }
}
