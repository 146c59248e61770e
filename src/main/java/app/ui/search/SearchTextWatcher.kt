package app.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.adapters.SearchSuggestionProductAdapter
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

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        try {
            // Suggestions are only requested once at least three characters are typed.
            if (charSequence.isNotEmpty() && charSequence.length >= 3) {
                (fragment.mContext as BaseActivity).mCompositeDisposable.clear()
                fragment.mBinding.loader.visibility = View.VISIBLE
                ApiClient.getSearchSuggestions(fragment.mContext, charSequence.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : ApiSubscriber<SuggestedProductsResponse>(fragment.mContext, false) {
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                fragment.mBinding.loader.visibility = View.GONE
                            }

                            override fun onNext(searchSuggestionResponse: SuggestedProductsResponse) {
                                super.onNext(searchSuggestionResponse)
                                fragment.mBinding.setData(searchSuggestionResponse)
                                fragment.mBinding.loader.visibility = View.GONE
                                when {
                                    fragment.mBinding.suggestionTagsRv.adapter == null -> {
                                        fragment.mBinding.suggestionTagsRv.addItemDecoration(DividerItemDecoration(fragment.mContext, DividerItemDecoration.VERTICAL))
                                        fragment.mBinding.suggestionTagsRv.adapter = SearchSuggestionTagAdapter(fragment, searchSuggestionResponse.suggestProductArray.tags)
                                    }
                                    else -> {
                                        (fragment.mBinding.suggestionTagsRv.adapter as SearchSuggestionTagAdapter).tags = searchSuggestionResponse.suggestProductArray.tags
                                        (fragment.mBinding.suggestionTagsRv.adapter as SearchSuggestionTagAdapter).notifyDataSetChanged()
                                    }
                                }
                                when {
                                    fragment.mBinding.popularProductsRv.adapter == null -> {
                                        fragment.mBinding.popularProductsRv.addItemDecoration(DividerItemDecoration(fragment.mContext, DividerItemDecoration.VERTICAL))
                                        fragment.mBinding.popularProductsRv.adapter = SearchSuggestionProductAdapter(fragment.mContext, searchSuggestionResponse.suggestProductArray.products)
                                    }
                                    else -> {
                                        (fragment.mBinding.popularProductsRv.adapter as SearchSuggestionProductAdapter).suggestions = searchSuggestionResponse.suggestProductArray.products
                                        (fragment.mBinding.popularProductsRv.adapter as SearchSuggestionProductAdapter).notifyDataSetChanged()
                                    }
                                }
                            }
                        })
            } else {
                (fragment.mContext as BaseActivity).mCompositeDisposable.clear()
                fragment.mBinding.loader.visibility = View.GONE
            }
            fragment.updateSearchViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun afterTextChanged(s: Editable) {

    }
}
