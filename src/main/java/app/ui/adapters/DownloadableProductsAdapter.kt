/*
 * Lists DownloadableProduct entries for MyDownloadableProductsActivity, with each row inflated
 * from item_my_downloadable_products and bound once through TitleBinding when its holder is
 * created. On every bind the row receives the product as infoModel and a
 * DownloadableProductOpenListener built on the activity as itemModel.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.DownloadableProduct
import app.ui.actions.DownloadableProductOpenListener
import app.ui.binding.TitleBinding
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import `in`.sahit.R

/**
 * The list is held by reference, so getItemCount reflects its current size, and changes show only
 * after the adapter is notified.
 */
class DownloadableProductsAdapter(private val mContext: MyDownloadableProductsActivity, private val mListData: ArrayList<DownloadableProduct>) : RecyclerView.Adapter<DownloadableProductsAdapter.DownloadableProductViewHolder>() {

    class DownloadableProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TitleBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: DownloadableProductViewHolder, position: Int) {
        val listItem = mListData[position]
        holder.binding?.infoModel = listItem
        // A new listener is created on each bind and receives only the activity, not the position
        // or item.
        holder.binding?.itemModel = DownloadableProductOpenListener(mContext)
        // Forces the binding to apply now, so the row shows the new product before it is laid out.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadableProductViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_my_downloadable_products, parent, false)
        return DownloadableProductViewHolder(view)
    }
}
