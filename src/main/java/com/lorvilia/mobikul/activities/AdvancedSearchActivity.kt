/*
 * Fetches the store's searchable attributes, then builds the form into the card by hand. Each
 * attribute gets a label followed by checkboxes, a from/to row or a text field, depending on its
 * inputType. Each input gets a tag derived from the attribute's position in fields, which is the
 * only link between a view and its attribute. Errors and refusals end the loading state and show a
 * toast, with no retry. The search itself is handed to the submitter bound in onCreate.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.text.InputType
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.catalog.SearchItem
import app.catalog.model.CustomAttribute
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.AdvancedSearchSubmitter
import app.ui.binding.BaseContentBinding
import app.ui.listeners.AdvancedSearchScrollListener
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The advanced search: a field for each searchable attribute the store offers (text, choices, a date
 * or a price range); searching opens the products that match (see [AdvancedSearchSubmitter]).
 */
class AdvancedSearchActivity : BaseActivity() {

    lateinit var mContentViewBinding: BaseContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_search)
        supportActionBar?.title = getString(R.string.activity_title_advanced_search)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mContentViewBinding.setPresenterBinding(AdvancedSearchSubmitter(this))
        mContentViewBinding.scrollView.setOnScrollChangeListener(AdvancedSearchScrollListener(this))
        loadSearchForm()
    }

    /** Loads the searchable attributes from the store. */
    fun loadSearchForm() {
        // Cleared again in both onNext and onError below.
        mContentViewBinding.setLoading(true)
        ApiClient.getAdvancedSearchForm(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SearchItem>(this, false) {
                    override fun onNext(responseModel: SearchItem) {
                        super.onNext(responseModel)
                        mContentViewBinding.setLoading(false)
                        if (responseModel.success) {
                            showSearchForm(responseModel)
                        } else {
                            // A refusal only shows the store's message; the form stays as it was.
                            Toasts.show(this@AdvancedSearchActivity, responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        Toasts.show(this@AdvancedSearchActivity, NetworkUtils.getErrorMessage(this@AdvancedSearchActivity, e))
                    }
                })
    }

    /** A field for each attribute, tagged as the submitter reads them back. */
    fun showSearchForm(searchItem: SearchItem) {
        mContentViewBinding.setItemModel(searchItem)
        val container = mContentViewBinding.card
        // Clears the views of an earlier load, so a second call does not duplicate the fields.
        container.removeAllViews()
        // Example: fields [name as text, color as select with 2 options, price] give the tags
        // inputType/0, inputType/1/check/0, inputType/1/check/1 and a row tagged inputType/2.
        searchItem.fields.forEachIndexed { index, attribute ->
            container.addView(AppCompatTextView(this).apply { text = attribute.label })
            // Any inputType other than select, date and price, including unknown ones, becomes a
            // single text field.
            when (attribute.inputType) {
                "select" -> attribute.options.forEachIndexed { i, option ->
                    container.addView(CheckBox(this).apply {
                        text = option.label
                        // The option's position i is appended, tying each box to
                        // attribute.options[i].
                        tag = "inputType/$index/check/$i"
                    })
                }
                "date" -> container.addView(rangeView(index, attribute, "dateFrom", "dateTo", InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE))
                "price" -> container.addView(rangeView(index, attribute, "priceFrom", "priceTo", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL))
                else -> container.addView(EditText(this).apply {
                    tag = "inputType/$index"
                    hint = attribute.label
                    inputType = InputType.TYPE_CLASS_TEXT
                })
            }
        }
    }

    /** A "from" and a "to" field side by side. */
    private fun rangeView(index: Int, attribute: CustomAttribute, fromTag: String, toTag: String, type: Int): LinearLayout {
        val row = LinearLayout(this)
        // The row carries the field tag. Its two inputs carry fixed tags shared by every date (or
        // price) field, so they are told apart only through their row.
        row.tag = "inputType/$index"
        row.orientation = LinearLayout.HORIZONTAL
        row.addView(EditText(this).apply {
            tag = fromTag
            hint = getString(R.string.from_x, attribute.label)
            inputType = type
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(EditText(this).apply {
            tag = toTag
            hint = getString(R.string.to_x, attribute.label)
            inputType = type
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        return row
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up does the same as Back; returning true marks the up event as handled.
        onBackPressed()
        return true
    }
}
