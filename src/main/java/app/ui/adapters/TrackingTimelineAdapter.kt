package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.order.model.TrackingEvent
import app.ui.binding.OptionBinding
import `in`.sahit.R

/**
 * The events of an item's tracking as a timeline: a dot each, joined by a line to the events before and
 * after it (none above the first, none below the last).
 */
class TrackingTimelineAdapter(private val events: ArrayList<TrackingEvent>, private val context: Context) :
    RecyclerView.Adapter<TrackingTimelineAdapter.TimelineViewHolder>() {

    class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: OptionBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        holder.binding?.setOption(events[position])
        holder.binding?.top?.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        holder.binding?.bottom?.visibility = if (position == events.size - 1) View.INVISIBLE else View.VISIBLE
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.timeline_row, parent, false)
        return TimelineViewHolder(view)
    }
}
