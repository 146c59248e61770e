/*
 * Shows one row per OrderItem2 in a RecyclerView. Each row inflates the my-reviews layout and
 * binds the order item together with a new ReviewClickListener on the adapter's context, then
 * applies the bindings at once.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.OrderItem2
import app.ui.actions.ReviewClickListener
import app.ui.binding.ImageItemBinding2
import `in`.sahit.R
import java.util.ArrayList

class ReviewAdapter(private val context: Context, private val reviews: ArrayList<OrderItem2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return reviews.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val reviewViewHolder = viewHolder as ReviewViewHolder
        val reviewItem = reviews[position]
        // All binding calls use ?., so a row whose binding is null stays unbound and does not
        // throw.
        reviewViewHolder.binding?.item = reviewItem
        // A new listener is made on each bind; it holds only the context passed to the adapter.
        reviewViewHolder.binding?.imageState = ReviewClickListener(context)
        reviewViewHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_reviews_list, viewGroup, false)
        return ReviewViewHolder(view)
    }

    companion object {

        class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding: ImageItemBinding2? = DataBindingUtil.bind(itemView)
        }
    }
}
