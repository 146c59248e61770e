/*
 * Lists ProductOption entries as item_product_create_review_rating rows, one row for each entry of
 * items. Each bind sets the option as the binding's review variable and applies it at once. The
 * list is public and kept directly, so the caller must notify the adapter after changing it.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model2.ProductOption
import app.ui.binding.RatingBinding
import `in`.sahit.R
import java.util.ArrayList

class ReviewRatingAdapter(val context: Context, val items: ArrayList<ProductOption>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_create_review_rating, parent, false)
        return ReviewRatingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reviewRatingViewHolder = holder as ReviewRatingViewHolder
        val eachData = items[position]

        // A null binding, from a layout without data binding, leaves the row unbound.
        reviewRatingViewHolder.binding?.setReview(eachData)
        reviewRatingViewHolder.binding?.executePendingBindings()
    }


    class ReviewRatingViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RatingBinding? = DataBindingUtil.bind(itemView)
    }
}
