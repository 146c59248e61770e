/*
 * Lists InfoData messages, one delivery_chat_message row each. Rows are bound through
 * ListItemBinding and have no click handling.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.info.InfoData
import app.ui.binding.ListItemBinding
import `in`.sahit.R

/**
 * The messages of a delivery chat: who wrote it, the message and when.
 */
class DeliveryChatAdapter(private val messages: ArrayList<InfoData>) : RecyclerView.Adapter<DeliveryChatAdapter.MessageViewHolder>() {

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This may be null. Every call below goes through ?., so a row without a binding stays as
         * it was inflated.
         */
        val binding: ListItemBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.binding?.setItem(messages[position])
        // Flushes the new message now, so a recycled row does not briefly show the message it held
        // before.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.delivery_chat_message, parent, false)
        return MessageViewHolder(view)
    }
}
