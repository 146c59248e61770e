/*
 * Fills a RecyclerView with a fixed number of pick-up rows. Each row is inflated from the pickup
 * row layout and given a PickUpNavigator built on the hosting activity as its presenter. Rows
 * carry no per-position data.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.PickUpNavigator
import app.ui.binding.SingleItemBinding
import com.lorvilia.mobikul.activities.PickUpActivity
import `in`.sahit.R

class PickUpAdapter(private val activity: PickUpActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            PickUpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pickup_row, parent, false))

    /**
     * Always seven rows, regardless of any data.
     */
    override fun getItemCount(): Int = 7
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is looked up on every bind rather than kept in the holder. The assertion on
        // the next line throws if the row layout has no data binding.
        val binding = DataBindingUtil.bind<SingleItemBinding>((holder as PickUpViewHolder).itemView)
        binding!!.presenter = PickUpNavigator(activity)
    }

    class PickUpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
