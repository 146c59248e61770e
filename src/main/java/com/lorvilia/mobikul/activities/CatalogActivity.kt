package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.CatalogContentBinding
import app.catalog.model2.CatalogProduct
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.ProductListPresenter
import app.ui.adapters.CatalogProductAdapter
import app.ui.binding.ProductListBinding2
import app.ui.listeners.CatalogInfiniteScrollListener
import app.util.DeviceUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

/**
 * A listing of products, page by page as the list scrolls, in a grid or a list, sorted and filtered
 * with the listing's own sort and filter options.
 *
 * Extras: "catalogType" (category, search, advSearch, customCollection or mySharedProducts),
 * "catalogId" (the category or collection id, the search text, or the advanced search's fields as
 * JSON), "catalogTitle", and "hideProductOptions" (no sort and filter buttons).
 */
class CatalogActivity : BaseActivity() {

    lateinit var mContentViewBinding: ProductListBinding2

    var catalogType = ""
    var catalogId = ""
    var catalogTitle = ""
    var hideProductOptions = false

    /** The sort chosen: [attribute code, 0 ascending | 1 descending], or empty. */
    var sortData = JSONArray()

    /** The filters chosen: [filter code, value, filter code, value, ...], or empty. */
    var filterData = JSONArray()

    /** The filters chosen, filter code to option value, as [filterData] sends them. */
    private val selectedFilters = LinkedHashMap<Any, Any>()

    /** The page of products to load next (1 starts over). */
    var pageNumber = 1

    /** Counts restarts of the listing; an answer to a load from before the last restart is ignored. */
    private var loadGeneration = 0

    /** The products loaded so far. */
    val products = ArrayList<CatalogProduct>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_catalog)
        // With no "catalogType" extra the listing is treated as a category.
        catalogType = intent.getStringExtra("catalogType") ?: "category"
        catalogId = intent.getStringExtra("catalogId") ?: ""
        catalogTitle = intent.getStringExtra("catalogTitle") ?: ""
        hideProductOptions = intent.getBooleanExtra("hideProductOptions", false)

        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = catalogTitle
        mContentViewBinding.setHandler(ProductListPresenter(this))
        if (hideProductOptions) {
            mContentViewBinding.root.findViewById<View>(R.id.products_options_layout).visibility = View.GONE
        }

        // View type 1 is a single-column list; any other value gives a grid of two columns.
        mContentViewBinding.productsRv.layoutManager =
                if (DeviceUtils.getViewType(this) == 1) LinearLayoutManager(this) else GridLayoutManager(this, 2)
        mContentViewBinding.productsRv.adapter = CatalogProductAdapter(this, products)
        mContentViewBinding.productsRv.addOnScrollListener(CatalogInfiniteScrollListener(this))
        loadProducts()
    }

    /** The filters chosen, filter code to option value. */
    fun selectedFilters(): MutableMap<Any, Any> = selectedFilters

    /** Loads the page [pageNumber] of the listing with the sort and filters chosen (page 1 starts over). */
    fun loadProducts() {
        // Rebuilt from selectedFilters on every load, as flat code/value pairs in the order the
        // filters were chosen (LinkedHashMap). Example: {price: "10-20", color: 49} becomes
        // ["price","10-20","color",49].
        filterData = JSONArray()
        for ((code, value) in selectedFilters) {
            filterData.put(code)
            filterData.put(value)
        }
        // The generation in force when the load started. refreshProducts() bumps it, so a late
        // page of the old sort is dropped instead of being appended to the new listing. loadMore()
        // does not bump it.
        val generation = loadGeneration
        // Set while a load is out. Only the answer of the current generation clears it, on success
        // or error.
        mContentViewBinding.setWishlisted(true)
        ApiClient.getCatalogProducts(this, catalogType, catalogId, pageNumber, sortData, filterData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CatalogContentBinding>(this, false) {
                    override fun onNext(responseModel: CatalogContentBinding) {
                        super.onNext(responseModel)
                        if (generation != loadGeneration) return
                        mContentViewBinding.setWishlisted(false)
                        if (responseModel.success) {
                            onProductsLoaded(responseModel)
                        } else {
                            Toasts.show(this@CatalogActivity, responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (generation != loadGeneration) return
                        mContentViewBinding.setWishlisted(false)
                        Toasts.show(this@CatalogActivity, NetworkUtils.getErrorMessage(this@CatalogActivity, e))
                    }
                })
    }

    /** Shows a loaded page: the first replaces the list and the listing's options, the next are added. */
    fun onProductsLoaded(page: CatalogContentBinding) {
        // Page 1 empties the list and takes this page as the screen's model, with its sort and
        // filter options.
        if (pageNumber == 1) {
            products.clear()
            mContentViewBinding.setModel(page)
            mContentViewBinding.productsRv.adapter?.notifyDataSetChanged()
        }
        mContentViewBinding.mModel?.totalCount = page.totalCount
        val start = products.size
        products.addAll(page.productList)
        // After page 1 the model's list is the page's own list and already holds these products;
        // adding them would double them. Later pages are appended to it.
        mContentViewBinding.mModel?.productList?.let {
            if (it !== page.productList) {
                it.addAll(page.productList)
            }
        }
        mContentViewBinding.productsRv.adapter?.notifyItemRangeInserted(start, page.productList.size)
        // Advances only on a successful answer, so a page that failed is asked for again by the
        // next load.
        pageNumber++
    }

    /** Starts the listing over from its first page (after the sort changed). */
    fun refreshProducts() {
        loadGeneration++
        pageNumber = 1
        loadProducts()
    }

    /** Loads the next page (the list scrolled near its end). */
    fun loadMore() {
        loadProducts()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
