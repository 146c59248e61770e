/*
 * Shows a list of IndexedFlag entries in a RecyclerView, one daily_reward_row per entry.
 * onCreateViewHolder inflates the row and wraps it in a holder that binds the view once.
 * onBindViewHolder then hands the entry at that position to the binding as its model. The list
 * passed in is read directly, so its size and contents decide the rows.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.flags.IndexedFlag
import app.ui.binding.TitleBaseBinding
import `in`.sahit.R

class DailyRewardAdapter(val listOfDailyLoginData: ArrayList<IndexedFlag>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listOfDailyLoginData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder makes only this holder type.
        val eventsViewHolder = holder as DailyRewardViewHolder
        val titleWithSum = listOfDailyLoginData[position]
        eventsViewHolder.getBinding()!!.setModel(titleWithSum)
        eventsViewHolder.getBinding()!!.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(
            R.layout.daily_reward_row,
            parent, false
        )
        return DailyRewardViewHolder(view)
    }

    class DailyRewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: TitleBaseBinding? = DataBindingUtil.bind(itemView)

        fun getBinding(): TitleBaseBinding? {
            return binding
        }
    }
}
