/*
 * Builds the dashboard in onCreate. loadAccount fills the header, and a view pager with three
 * fixed tabs hosts the addresses fragment and two nested fragments that each fetch their own first
 * page. Every request is subscribed on the IO scheduler and delivered on the main thread; the
 * order of observeOn and subscribeOn in the chains does not change that. The account is fetched
 * again when a screen opened with request code 1001 returns RESULT_OK. The nested fragments never
 * read customerAccount and reach the store through their own context.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.sort.BaseFragment3
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.CustomerAccount
import app.order.model2.OrderDetails
import app.order.model2.OrderListResponse
import app.ui.actions.HomePresenter
import app.ui.actions.MyOrdersNavigator
import app.ui.actions.MyReviewsNavigator
import app.ui.adapters.OrdersAdapter
import app.ui.adapters.ReviewAdapter
import app.ui.binding.AnimatedBaseBinding
import app.ui.binding.LottieRecyclerBinding
import app.ui.binding.MainActivityBinding
import app.ui.listeners.DashboardAppBarOffsetListener
import app.util.ImageBinder
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's dashboard (layout activity_dashboard): the account's name, e-mail, banner and profile
 * pictures over three tabs, the addresses ([BaseFragment3]), the recent orders and the reviews.
 * Opened from the drawer.
 */
class DashboardActivity : BaseActivity() {

    lateinit var mContentViewBinding: MainActivityBinding

    /** The signed-in account, once loaded. */
    var customerAccount: CustomerAccount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        supportActionBar?.title = getString(R.string.dashboard)
        mContentViewBinding.setPresenter(HomePresenter(this))
        // The app bar calls this listener on each change of its vertical offset; the listener is
        // given this activity to act on.
        mContentViewBinding.appBarLayout.addOnOffsetChangedListener(DashboardAppBarOffsetListener(this))
        mContentViewBinding.viewPager.adapter = DashboardPagerAdapter(supportFragmentManager)
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so the adapter
        // must be set on the pager first.
        mContentViewBinding.tabLayout.setupWithViewPager(mContentViewBinding.viewPager)
        // Only the header is loaded here; each tab fragment loads its own data once its view
        // exists.
        loadAccount()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /** Loads the account's name, e-mail and pictures. */
    fun loadAccount() {
        // subscribeOn places the request on the IO scheduler wherever it sits in the chain, and
        // the observeOn before it still moves onNext to the main thread, so the view writes below
        // run on the UI thread.
        ApiClient.getAccountData(this, "customer")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<CustomerAccount>(this, false) {
                override fun onNext(responseModel: CustomerAccount) {
                    super.onNext(responseModel)
                    if (responseModel.success) {
                        // Stored only on success, so it stays null, or keeps the earlier account,
                        // when a load fails.
                        customerAccount = responseModel
                        mContentViewBinding.titleText.text = responseModel.customerName
                        mContentViewBinding.subtitleText.text = responseModel.customerEmail
                        // Each picture is loaded together with its own dominant colour from the
                        // same response.
                        ImageBinder.BindingAdapters.loadImage(mContentViewBinding.profileImage, responseModel.profileImage, responseModel.profileDominantColor)
                        ImageBinder.BindingAdapters.loadImage(mContentViewBinding.bannerImage, responseModel.bannerImage, responseModel.bannerDominantColor)
                    } else {
                        // A failed answer goes to the base activity's handler, and the header
                        // keeps whatever it showed before.
                        onFailureResponse(responseModel)
                    }
                }
            })
    }

    /** Back from the account information: the name or the e-mail may have changed. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a return with the same code but RESULT_CANCELED leaves the
        // header as it is.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            loadAccount()
        }
    }

    /** The tabs: the addresses, the recent orders, the reviews. */
    inner class DashboardPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Must match the branches in getItem and getPageTitle: positions 0 and 1 are explicit, and
         * 2 falls to else.
         */
        override fun getCount(): Int = 3

        /**
         * The pager calls this only when it has no fragment for that position, because
         * FragmentPagerAdapter keeps the fragments it made in the fragment manager. With
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> BaseFragment3()
            1 -> RecentOrdersFragment()
            else -> ReviewsFragment()
        }

        /**
         * Uses the same position order as getItem, so tab 1 is titled recent orders and shows
         * RecentOrdersFragment.
         */
        override fun getPageTitle(position: Int): CharSequence = getString(
            when (position) {
                0 -> R.string.addresses
                1 -> R.string.recent_orders
                else -> R.string.my_reviews
            }
        )
    }

    /** The customer's recent orders (layout fragment_dashboard_recent_orders); its link opens all orders. */
    class RecentOrdersFragment : Fragment() {

        lateinit var mContentViewBinding: LottieRecyclerBinding

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_recent_orders, container, false)
            mContentViewBinding.setListener(MyOrdersNavigator())
            // The list gets its layout manager here, before the adapter arrives in onNext.
            mContentViewBinding.resultList.layoutManager = LinearLayoutManager(context)
            return mContentViewBinding.root
        }

        /**
         * Loads in onActivityCreated, after onCreateView has set the binding, so the callbacks can
         * use it.
         */
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            mContentViewBinding.setRefreshing(true)
            // Only page 1 is requested; this tab never loads more.
            ApiClient.getOrderList(context!!, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<OrderListResponse>(context!!, false) {
                    override fun onNext(responseModel: OrderListResponse) {
                        super.onNext(responseModel)
                        // Cleared before the data is bound; onError clears it too, so a failed
                        // call does not leave the flag set.
                        mContentViewBinding.setRefreshing(false)
                        // The whole response goes to the layout, and its orderList becomes the
                        // list's adapter.
                        mContentViewBinding.setProfile(responseModel)
                        mContentViewBinding.resultList.adapter = OrdersAdapter(context!!, responseModel.orderList)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setRefreshing(false)
                    }
                })
        }
    }

    /** The customer's reviews (layout fragment_dashboard_reviews); its link opens all reviews. */
    class ReviewsFragment : Fragment() {

        lateinit var mContentViewBinding: AnimatedBaseBinding

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_reviews, container, false)
            mContentViewBinding.setPresenterBinding(MyReviewsNavigator())
            mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            return mContentViewBinding.root
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // Follows the same pattern as the orders tab: the flag is raised, page 1 of the
            // reviews is requested, and the flag is lowered on either outcome.
            mContentViewBinding.setLoading(true)
            ApiClient.getMyReviews(context!!, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<OrderDetails>(context!!, false) {
                    override fun onNext(responseModel: OrderDetails) {
                        super.onNext(responseModel)
                        mContentViewBinding.setLoading(false)
                        // The response feeds the layout's bound fields, and its reviewList feeds
                        // the adapter.
                        mContentViewBinding.setModelBinding(responseModel)
                        mContentViewBinding.recyclerView.adapter = ReviewAdapter(context!!, responseModel.reviewList)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                    }
                })
        }
    }
}
