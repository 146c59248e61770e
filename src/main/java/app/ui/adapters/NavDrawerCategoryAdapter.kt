/*
 * Fills the navigation drawer's child-category list from a Category list, inflating
 * item_nav_drawer_child_category for each row. On each bind, the Category becomes the row's
 * viewModel, and a CategoryNavigator2 wrapping the FragmentHost becomes its handler. The host's
 * context is used for inflation, so the host must have a context when rows are created.
 */
package app.ui.adapters

import app.catalog.sort.FragmentHost
import app.home.data.Category
import app.ui.actions.CategoryNavigator2
import app.ui.binding.BaseTitleBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

class NavDrawerCategoryAdapter(
    private val mFragmentContext: FragmentHost,
    private val mListData: ArrayList<Category>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mFragmentContext.context).inflate(
            R.layout.item_nav_drawer_child_category,
            parent,
            false
        )
        return NavDrawerCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NavDrawerCategoryViewHolder
        val category = mListData[position]
        viewHolder.binding?.viewModel = category
        // Each bind creates a new CategoryNavigator2 around the same host instead of sharing one
        // instance across rows.
        viewHolder.binding?.handler = CategoryNavigator2(mFragmentContext)
        // Forces the binding to run now, which keeps recycled drawer rows from showing the old
        // category for a frame.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class NavDrawerCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If the row layout has no binding, this is null and the binds become no-ops.
         */
        val binding = DataBindingUtil.bind<BaseTitleBinding>(itemView)
    }
}
