/*
 * Shows each NotificationItem as one item_notification_list row through data binding.
 * onCreateViewHolder inflates and binds the row. onBindViewHolder hands the layout the
 * notification as dataModel and a NotificationNavigator as statusModel, then applies both at once.
 */
package app.ui.adapters

import app.catalog.model.NotificationItem
import app.ui.actions.NotificationNavigator
import app.ui.binding.DualTextBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.sahit.R

import java.util.ArrayList

class NotificationListAdapter(val context: Context, val listData: ArrayList<NotificationItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder: NotificationViewHolder = holder as NotificationViewHolder
        val model = listData[position]
        // dataModel is replaced on every bind, so a recycled holder never keeps the notification
        // it showed before.
        myHolder.binding?.dataModel = model
        // Each bind creates its own NotificationNavigator; no navigator is shared between rows or
        // kept by the adapter.
        myHolder.binding?.statusModel = NotificationNavigator()
        myHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_notification_list, parent, false)
        return NotificationViewHolder(view)
    }


    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DualTextBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }
    }
}
