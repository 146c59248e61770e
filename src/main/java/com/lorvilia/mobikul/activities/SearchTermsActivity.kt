/*
 * Loads the store's search terms once in onCreate and shows them in a vertical list built by
 * SearchTermAdapter. The request runs on the IO scheduler, with its results delivered on the main
 * thread. The loading flag is raised before it and lowered by both callbacks. The response reaches
 * the layout whether or not it reports success. Only a successful one gets an adapter, and a
 * failed one shows the store's message.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.model.TermsInfo
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.adapters.SearchTermAdapter
import app.ui.binding.ListBaseBinding
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The store's search terms (activity_search_terms), the most searched first and in larger type; a
 * term opens the search catalog for it (SearchTermAdapter, SearchNavigator).
 */
class SearchTermsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ListBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_terms)
        supportActionBar?.title = getString(R.string.search_terms)
        // Shows the up arrow, whose press onSupportNavigateUp turns into a back press.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.setLoading(true)
        ApiClient.getSearchTerms(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<TermsInfo>(this, false) {
                    override fun onNext(responseModel: TermsInfo) {
                        super.onNext(responseModel)
                        mContentViewBinding.setLoading(false)
                        // Set before the success check, so the layout's bound fields see even a
                        // failed response.
                        mContentViewBinding.mModel = responseModel
                        if (responseModel.success) {
                            // termList goes straight to the adapter, which decides how each term
                            // is laid out.
                            mContentViewBinding.recyclerView.adapter = SearchTermAdapter(this@SearchTermsActivity, responseModel.termList)
                        } else {
                            Toasts.show(this@SearchTermsActivity, responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        // A thrown error leaves the list without an adapter and shows the text
                        // from NetworkUtils for it.
                        Toasts.show(this@SearchTermsActivity, NetworkUtils.getErrorMessage(this@SearchTermsActivity, e))
                    }
                })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back closes the screen, and true tells the support action bar that the up press was
        // handled.
        onBackPressed()
        return true
    }
}
