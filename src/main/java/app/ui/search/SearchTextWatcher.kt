/*
 * Drives search suggestions from what the user types into the search view. Each text change first
 * clears the hosting BaseActivity's composite disposable. At three or more characters it shows the
 * loading bar and requests suggestions on the io scheduler, handling the reply on the main thread.
 * A reply is stored with setSearchState and fills two lists: tags go into recentList and products
 * into suggestionsList. Shorter text only hides the loading bar, and in both cases
 * updateSearchViews runs at once, before any reply arrives.
 */
package app.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.adapters.SearchSuggestionAdapter
import app.ui.adapters.SearchSuggestionTagAdapter
import app.network.ApiClient
import app.network.ApiSubscriber
import app.catalog.model.SuggestedProductsResponse
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchTextWatcher(val fragment: MaterialSearchView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Any exception, such as mContext not being a BaseActivity, is printed and the change is
     * otherwise ignored.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        try {
            // Suggestions are only requested once at least three characters are typed.
            if (charSequence.isNotEmpty() && charSequence.length >= 3) {
                (fragment.mContext as BaseActivity).mCompositeDisposable.clear()
                fragment.mBinding.loadingBar.visibility = View.VISIBLE
                ApiClient.getSearchSuggestions(fragment.mContext, charSequence.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : ApiSubscriber<SuggestedProductsResponse>(fragment.mContext, false) {
                            // A failed request still hides the loading bar after ApiSubscriber's
                            // own error handling.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                fragment.mBinding.loadingBar.visibility = View.GONE
                            }

                            override fun onNext(searchSuggestionResponse: SuggestedProductsResponse) {
                                super.onNext(searchSuggestionResponse)
                                fragment.mBinding.setSearchState(searchSuggestionResponse)
                                fragment.mBinding.loadingBar.visibility = View.GONE
                                when {
                                    // The first reply creates the adapter and adds a divider;
                                    // later replies put the new list into the same adapter, so
                                    // dividers never stack up.
                                    fragment.mBinding.recentList.adapter == null -> {
                                        fragment.mBinding.recentList.addItemDecoration(DividerItemDecoration(fragment.mContext, DividerItemDecoration.VERTICAL))
                                        fragment.mBinding.recentList.adapter = SearchSuggestionTagAdapter(fragment, searchSuggestionResponse.suggestProductArray.tags)
                                    }
                                    else -> {
                                        (fragment.mBinding.recentList.adapter as SearchSuggestionTagAdapter).tags = searchSuggestionResponse.suggestProductArray.tags
                                        (fragment.mBinding.recentList.adapter as SearchSuggestionTagAdapter).notifyDataSetChanged()
                                    }
                                }
                                when {
                                    fragment.mBinding.suggestionsList.adapter == null -> {
                                        fragment.mBinding.suggestionsList.addItemDecoration(DividerItemDecoration(fragment.mContext, DividerItemDecoration.VERTICAL))
                                        fragment.mBinding.suggestionsList.adapter = SearchSuggestionAdapter(fragment.mContext, searchSuggestionResponse.suggestProductArray.products)
                                    }
                                    else -> {
                                        (fragment.mBinding.suggestionsList.adapter as SearchSuggestionAdapter).suggestions = searchSuggestionResponse.suggestProductArray.products
                                        (fragment.mBinding.suggestionsList.adapter as SearchSuggestionAdapter).notifyDataSetChanged()
                                    }
                                }
                            }
                        })
            } else {
                (fragment.mContext as BaseActivity).mCompositeDisposable.clear()
                // Example: "ab" has two characters, so it lands here and no request is made.
                fragment.mBinding.loadingBar.visibility = View.GONE
            }
            // Runs for every change, so the views update before any suggestion reply arrives.
            fragment.updateSearchViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun afterTextChanged(s: Editable) {

    }
}
