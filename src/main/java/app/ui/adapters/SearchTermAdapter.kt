/*
 * Renders a TermItem list of search terms using item_search_term rows. Each row receives its
 * TermItem as profile data and a newly constructed SearchNavigator as its profile view model. The
 * binding is flushed immediately after both are set.
 */
package app.ui.adapters

import app.catalog.model.TermItem
import app.ui.actions.SearchNavigator
import app.ui.binding.ProfileBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

class SearchTermAdapter(private val mContext: Context, private val mListData: ArrayList<TermItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_search_term, parent, false)
        return SearchTermViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchTermViewHolder
        val profileData = mListData[position]
        viewHolder.binding?.setProfileData(profileData)
        // SearchNavigator takes no arguments here, so each row gets its own instance that holds no
        // adapter or context reference.
        viewHolder.binding?.setProfileViewModel(SearchNavigator())
        // Executes the bindings synchronously so a recycled row never displays the previous term.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows, and onBindViewHolder is never called.
        return mListData.size
    }

    class SearchTermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated view has no associated binding, which the ?. calls tolerate.
         */
        val binding = DataBindingUtil.bind<ProfileBinding>(itemView)
    }
}
