/*
 * Shows RatingItem entries in a RecyclerView, one item_rating_data row per item, bound through
 * ContentItemBinding. A holder binds its row once when it is created. Each bind sets the item at
 * that position as the content variable and applies it at once. The list comes from the
 * ReviewDetailsActivity that owns the adapter and is used directly.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.RatingItem
import app.ui.binding.ContentItemBinding
import com.lorvilia.mobikul.activities.ReviewDetailsActivity
import `in`.sahit.R
import java.util.ArrayList

class RatingDataAdapter(private val mContext: ReviewDetailsActivity, private val mListData: ArrayList<RatingItem>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_rating_data, parent, false)
        return RatingDataViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ratingDataViewHolder = holder as RatingDataViewHolder
        val eachData = mListData[position]
        // When the row layout has no data binding, the binding is null and this row stays empty.
        ratingDataViewHolder.binding?.setContent(eachData)
        ratingDataViewHolder.binding?.executePendingBindings()
    }


    class RatingDataViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ContentItemBinding? = DataBindingUtil.bind(itemView)
    }
}
