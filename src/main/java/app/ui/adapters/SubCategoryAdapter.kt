/*
 * Shows a list of Category entries, one item_sub_categories row each. It hands the category at a
 * position to the row's data binding, together with a CatalogNavigator built from the adapter's
 * Context. Each holder binds its view once when it is created, and each bind makes a new navigator
 * before applying the bindings at once.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.data.Category
import app.ui.actions.CatalogNavigator
import app.ui.binding.DetailBinding
import `in`.sahit.R

class SubCategoryAdapter(val mContext: Context, val mListData: ArrayList<Category>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only makes this holder type.
        val detailViewHolder = holder as SubCategoryViewHolder
        val subCategory: Category = mListData[position]

        detailViewHolder.binding?.item = subCategory
        detailViewHolder.binding?.detail = CatalogNavigator(mContext)
        detailViewHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_sub_categories, viewGroup, false)

        return SubCategoryViewHolder(view)
    }

    class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: DetailBinding? = DataBindingUtil.bind(itemView)
    }
}
