/*
 * Shows product search suggestions as RecyclerView rows. Each row binds its ProductItem as the
 * model and a new ProductNavigator on the adapter's context as the presenter.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.ProductItem
import app.ui.actions.ProductNavigator
import app.ui.binding.RowBaseBinding
import `in`.sahit.R
import java.util.ArrayList

/**
 * suggestions is a public var that callers may replace with a new list. Rows read it by position
 * on every bind, so a replacement needs a notify call before the list redraws.
 */
class SearchSuggestionAdapter(private val context: Context, var suggestions: ArrayList<ProductItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val searchSuggestionViewHolder = viewHolder as SearchSuggestionViewHolder
        val item = suggestions[position]
        // All binding calls use ?., so a null binding leaves the row empty instead of throwing.
        searchSuggestionViewHolder.binding?.setModel(item)
        searchSuggestionViewHolder.binding?.setPresenter(ProductNavigator(context))
        searchSuggestionViewHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated with the parent but not attached; RecyclerView adds it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_suggestion_products, viewGroup, false)
        return SearchSuggestionViewHolder(view)
    }

    companion object {
        class SearchSuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding: RowBaseBinding? = DataBindingUtil.bind(view)
        }
    }
}
