/*
 * Reads the category id and title from the launching intent, shows the title in the action bar,
 * then asks the store for that category's page on an IO thread and handles the answer on the main
 * thread. A successful answer goes to showCategoryPage, which fills the banner pager and three
 * lists. An unsuccessful answer or a network error only shows a toast.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.PageModel
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.SubCategoryNavigator2
import app.ui.adapters.CategoryBannerPagerAdapter
import app.ui.adapters.ProductScrollerAdapter
import app.ui.adapters.SubCategoryAdapter
import app.ui.binding.TabPagerBinding
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A category's page: its banners, its child categories, its products and its hot sellers.
 *
 * Extras: "catalogId" (the category), "catalogTitle".
 */
class SubCategoryActivity : BaseActivity() {

    lateinit var mContentViewBinding: TabPagerBinding

    var categoryId = ""
    var categoryName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category)
        // getStringExtra gives null for a missing extra, so the fallback keeps categoryId
        // non-null; the request is still sent with the empty id.
        categoryId = intent.getStringExtra("catalogId") ?: ""
        categoryName = intent.getStringExtra("catalogTitle") ?: ""
        supportActionBar?.title = categoryName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mContentViewBinding.setTabModel(SubCategoryNavigator2(this))
        loadCategoryPage()
    }

    /** Loads the category's page from the store. */
    fun loadCategoryPage() {
        // Cleared again in both onNext and onError, so the loading flag drops however the request
        // ends.
        mContentViewBinding.setLoading(true)
        ApiClient.getCategoryPageData(this, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<PageModel>(this, false) {
                    override fun onNext(responseModel: PageModel) {
                        super.onNext(responseModel)
                        mContentViewBinding.setLoading(false)
                        // A false success means the store answered but refused: its message goes
                        // to a toast and nothing is bound.
                        if (responseModel.success) {
                            showCategoryPage(responseModel)
                        } else {
                            Toasts.show(this@SubCategoryActivity, responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        Toasts.show(this@SubCategoryActivity, NetworkUtils.getErrorMessage(this@SubCategoryActivity, e))
                    }
                })
    }

    /**
     * Binds the page model, then gives each view its adapter: banners in the pager with the tab
     * dots following it, child categories in a two-column grid, and products and hot sellers each
     * in a horizontal scroller.
     */
    fun showCategoryPage(page: PageModel) {
        mContentViewBinding.setPageModel(page)
        mContentViewBinding.pager.adapter = CategoryBannerPagerAdapter(this, page.bannerImage)
        // Called after the pager has its adapter, since the tabs are built from the adapter's
        // pages; true makes the tabs follow later adapter changes.
        mContentViewBinding.tabLayout.setupWithViewPager(mContentViewBinding.pager, true)
        mContentViewBinding.firstList.layoutManager = GridLayoutManager(this, 2)
        mContentViewBinding.firstList.isNestedScrollingEnabled = false
        mContentViewBinding.firstList.adapter = SubCategoryAdapter(this, page.categories)
        mContentViewBinding.secondList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.secondList.adapter = ProductScrollerAdapter(this, page.productList)
        mContentViewBinding.thirdList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.thirdList.adapter = ProductScrollerAdapter(this, page.hotSeller)
    }

    /**
     * Up in the action bar acts as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
