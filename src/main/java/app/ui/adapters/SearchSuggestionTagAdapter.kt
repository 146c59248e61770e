/*
 * Shows TagItem suggestions under a MaterialSearchView, inflating item_search_suggestion_tags from
 * the search view's mContext. Each row is bound with its TagItem as the status model, plus a
 * SearchViewHolder wrapping the same MaterialSearchView. The tags list is a public var, so the
 * count and bound items come from whatever list it currently holds.
 */
package app.ui.adapters

import app.catalog.model.TagItem
import app.ui.actions.SearchViewHolder
import app.ui.binding.StatusBinding
import app.ui.search.MaterialSearchView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

class SearchSuggestionTagAdapter(
    val mMaterialSearchView: MaterialSearchView,
    var tags: ArrayList<TagItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflation depends on the search view's mContext, not on the parent view's context.
        val view = LayoutInflater.from(mMaterialSearchView.mContext).inflate(
            R.layout.item_search_suggestion_tags,
            viewGroup,
            false
        )
        return SearchSuggestionTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchSuggestionTagViewHolder
        val statusItem = tags[position]
        viewHolder.binding?.setStatusModel(statusItem)
        // A new SearchViewHolder is created on every bind, each pointing at the one shared
        // MaterialSearchView.
        viewHolder.binding?.setStatusItem(SearchViewHolder(mMaterialSearchView))
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // This reads the current tags reference on every call, so a reassigned list changes the
        // count as soon as the RecyclerView asks.
        return tags.size
    }

    class SearchSuggestionTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This may be null when the view lacks a binding, in which case the ?. calls above do
         * nothing.
         */
        val binding = DataBindingUtil.bind<StatusBinding>(itemView)
    }
}
