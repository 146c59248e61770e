/*
 * Lists CatalogProduct entries for comparison, inflating item_compare_products_add_to_cart for
 * each one. Every row gets its product as item and a CardItem viewModel built from the context and
 * the whole list. The row count is read straight from the list the adapter was given.
 */
package app.ui.adapters

import app.catalog.model2.CatalogProduct
import app.ui.actions.CardItem
import app.ui.binding.ItemBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

class CompareProductsAdapter(private val mContext: Context, private val mListData: ArrayList<CatalogProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_compare_products_add_to_cart, parent, false)
        return CompareProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CompareProductViewHolder
        val productModel = mListData[position]
        viewHolder.binding?.item = productModel
        // Builds a fresh CardItem on each bind and passes it the full list rather than only this
        // row's product.
        viewHolder.binding?.viewModel = CardItem(mContext, mListData)
        // Pushes the bound values immediately so a reused row doesn't briefly show another
        // product.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class CompareProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null when the inflated view carries no data binding, and the calls above are
         * then skipped.
         */
        val binding = DataBindingUtil.bind<ItemBinding>(itemView)
    }
}
