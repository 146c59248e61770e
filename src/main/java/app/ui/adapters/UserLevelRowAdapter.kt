package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model2.UserLevel
import app.ui.binding.StatusCardBinding
import `in`.sahit.R

/**
 * The cashback levels row of the home screen: the levels reached, the one the customer is on, and
 * the locked ones; a tap opens the levels screen.
 */
class UserLevelRowAdapter(private val levels: ArrayList<UserLevel>, private val clickListener: View.OnClickListener) : RecyclerView.Adapter<UserLevelRowAdapter.LevelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder =
            LevelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_level_row, parent, false))

    override fun getItemCount(): Int = levels.size

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val level = levels[position]
        // A level is reached once amountShopped is at least maxPrice. It is the current one
        // (flagTwo) when it is not reached but amountShopped is at least minPrice. Otherwise it is
        // locked. Example: min 1000, max 5000, shopped 3000 gives flagOne false and flagTwo true.
        val reached = level.amountShopped >= level.maxPrice
        holder.binding.setStatus(level)
        holder.binding.setFlagOne(reached)
        holder.binding.setFlagTwo(!reached && level.amountShopped >= level.minPrice)
        // Every card gets the same listener, so a tap on any level opens the same screen.
        holder.binding.card.setOnClickListener(clickListener)
        holder.binding.executePendingBindings()
    }

    class LevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * !! throws if user_level_row is not a data-binding layout.
         */
        val binding: StatusCardBinding = DataBindingUtil.bind(view)!!
    }
}
