/*
 * Shows related CatalogProduct cards inflated from item_related_product through
 * ShimmerCardBinding. Each bind hands the binding three values: the row's position as count, the
 * product at that position, and a CardItem built with the context and the whole product list
 * rather than the single item.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model2.CatalogProduct
import app.ui.actions.CardItem
import app.ui.binding.ShimmerCardBinding
import `in`.sahit.R

class RelatedProductAdapter(private val mContext: Context, private val mListData: ArrayList<CatalogProduct>) : RecyclerView.Adapter<RelatedProductAdapter.RelatedProductViewHolder>() {

    class RelatedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ShimmerCardBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RelatedProductViewHolder, position: Int) {
        val listItem = mListData.get(position)
        // count carries the adapter position; for example, the third card gets 2.
        holder.binding?.count = position
        holder.binding?.listItem = listItem
        // CardItem receives the same list object the adapter displays, and a new CardItem is
        // created on every bind.
        holder.binding?.cart = CardItem(context = mContext, list = mListData)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RelatedProductViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_related_product, viewGroup, false)
        return RelatedProductViewHolder(view)
    }

}
