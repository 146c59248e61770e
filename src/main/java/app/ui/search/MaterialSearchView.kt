package app.ui.search

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.data.Category
import app.ui.actions.SearchNavigator
import app.ui.actions.SearchQueryHandler
import app.ui.actions.SearchViewController
import app.ui.actions.SubCategoryNavigator
import app.ui.binding.CouponBinding
import app.ui.binding.SearchToolbarBinding
import app.ui.binding.TitledBinding
import app.util.AppUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R

/**
 * The search screen laid over an activity: the query field, the recent searches (when the field is
 * empty), the suggested tags and products for what is typed (see [SearchTextWatcher]) and the store's
 * categories. Submitting a query keeps it as a recent search and opens the products that match.
 */
class MaterialSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val mContext: Context = context

    val mBinding: SearchToolbarBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.material_search_view, this, true)

    init {
        mBinding.setSearchResult(SearchViewController(this))
        mBinding.queryInput.addTextChangedListener(SearchTextWatcher(this))
        mBinding.queryInput.onFocusChangeListener = SearchFocusListener(this)
        mBinding.queryInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                submit(mBinding.queryInput.text.toString())
                true
            } else {
                false
            }
        }
        mBinding.scrollView.setOnScrollChangeListener(SearchScrollListener)
        isClickable = true
    }

    /** Lays the search over [activity] and puts the cursor in the query field. */
    fun openSearch(activity: Activity) {
        if (parent == null) {
            (activity.findViewById<ViewGroup>(android.R.id.content)).addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        visibility = View.VISIBLE
        mBinding.queryInput.setText("")
        updateSearchViews()
        mBinding.queryInput.requestFocus()
    }

    /** Takes the search away. */
    fun close() {
        AppUtils.hideKeyboardFromView(this)
        visibility = View.GONE
        (parent as? ViewGroup)?.removeView(this)
    }

    /** Takes the search away once a query is submitted. */
    fun closeSearch() {
        close()
    }

    /** The back arrow: takes the search away. */
    fun collapse() {
        close()
    }

    /** Shows the store's categories to search in. */
    fun openFilter() {
        val categories = (mContext as? HomeActivity)?.homePageDataModel?.categories ?: ArrayList()
        mBinding.resultsList.layoutManager = LinearLayoutManager(mContext)
        mBinding.resultsList.adapter = RowAdapter(R.layout.item_search_view_category, categories) { binding, category: Category ->
            (binding as CouponBinding).setCoupon(category)
            binding.setCouponState(SubCategoryNavigator(this))
        }
        mBinding.resultsList.visibility = if (mBinding.resultsList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Asks the device's speech recognizer for the query. */
    fun startVoiceSearch() {
        val activity = mContext as? Activity ?: return
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        try {
            activity.startActivityForResult(intent, VOICE_SEARCH_REQUEST)
        } catch (e: ActivityNotFoundException) {
            Toasts.show(mContext, mContext.getString(R.string.voice_search_not_available))
        }
    }

    /**
     * With an empty query, the recent searches; else the suggestions for it (loaded as it is typed).
     */
    fun updateSearchViews() {
        val empty = mBinding.queryInput.text.isNullOrEmpty()
        val recent = if (empty) BaseActivity.databaseHelper.getSearchHistory() else ArrayList()
        mBinding.filterPanel.visibility = if (recent.isEmpty()) View.GONE else View.VISIBLE
        mBinding.historyList.layoutManager = LinearLayoutManager(mContext)
        mBinding.historyList.adapter = RowAdapter(R.layout.item_recent_searches, recent) { binding, query: String ->
            (binding as TitledBinding).setTitle(query)
            binding.setViewModel(SearchQueryHandler(this))
        }
        mBinding.recentList.visibility = if (empty) View.GONE else View.VISIBLE
        mBinding.suggestionsList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Puts [query] in the query field; [submit] searches for it at once. */
    fun setQuery(query: String, submit: Boolean = false) {
        mBinding.queryInput.setText(query)
        mBinding.queryInput.setSelection(query.length)
        if (submit) {
            submit(query)
        }
    }

    /** Keeps [query] as a recent search, takes the search away and opens the products that match. */
    private fun submit(query: String) {
        if (query.isBlank()) {
            return
        }
        SearchQueryHandler(this).submitQuery(query.trim())
        SearchNavigator().openSearch(this, query.trim())
    }

    /** The rows of one of the search's lists. */
    private class RowAdapter<T>(private val layout: Int, private val items: List<T>, private val bind: (ViewDataBinding, T) -> Unit) :
            RecyclerView.Adapter<RowAdapter.RowViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
                RowViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            bind(holder.binding, items[position])
            holder.binding.executePendingBindings()
        }

        class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        }
    }

    companion object {
        const val VOICE_SEARCH_REQUEST = 1017
    }
}
