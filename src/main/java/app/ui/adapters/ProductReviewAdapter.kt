/*
 * Renders Review entries with item_product_review and DataSummaryBinding. The adapter only passes
 * each review into the binding as data and sets no click handler, so everything the row shows
 * comes from the layout's binding expressions.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model2.Review
import app.ui.binding.DataSummaryBinding
import `in`.sahit.R

class ProductReviewAdapter(private val mContext: Context, private val mListData: ArrayList<Review>) : RecyclerView.Adapter<ProductReviewAdapter.ProductReviewViewHolder>() {

    class ProductReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: DataSummaryBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    /**
     * Holders and their bindings are reused across positions, so setData must run on every bind to
     * replace the previous review.
     */
    override fun onBindViewHolder(holder: ProductReviewViewHolder, position: Int) {
        val review = mListData[position]
        holder.binding?.setData(review)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductReviewViewHolder {
        // Inflation uses the constructor's context rather than the parent's.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_product_review, parent, false)
        return ProductReviewViewHolder(view)
    }
}
