package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.info.InfoData
import app.ui.actions.DeliveryChatSender
import app.ui.adapters.DeliveryChatAdapter
import app.ui.binding.SearchBarBinding
import app.ui.listeners.DeliveryChatListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.lorvilia.mobikul.R

/**
 * The chat with the person delivering an order (extra "deliveryId"), kept in the Realtime Database under
 * deliveryChats/<deliveryId>: the messages as they come, and a field to write one.
 */
class DeliveryChatActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context, deliveryId: String): Intent =
            Intent(context, DeliveryChatActivity::class.java).putExtra("deliveryId", deliveryId)

        /** Shows the message [snapshot] (msg, id and name of its writer, timestamp) at the end of the chat. */
        @JvmStatic
        fun handleMessage(activity: DeliveryChatActivity, snapshot: DataSnapshot) {
            val message = InfoData()
            // A missing child gives null. A value of another type throws ClassCastException; the
            // Realtime Database returns whole numbers as Long, so a timestamp with a fraction
            // would throw.
            message.title = snapshot.child("name").value as String?
            message.label = snapshot.child("msg").value as String?
            val timestamp = snapshot.child("timestamp").value as Long?
            message.footer = if (timestamp == null) "" else DateFormat.format("dd MMM, hh:mm a", timestamp).toString()
            activity.messages.add(message)
            // The message is added at the end and announced at that index, then the list scrolls
            // so the newest message is visible.
            activity.mContentViewBinding.recyclerView.adapter?.notifyItemInserted(activity.messages.size - 1)
            activity.mContentViewBinding.recyclerView.scrollToPosition(activity.messages.size - 1)
        }
    }

    lateinit var mContentViewBinding: SearchBarBinding

    lateinit var mDatabaseReference: DatabaseReference

    private lateinit var mChatListener: DeliveryChatListener

    private val messages = ArrayList<InfoData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_chat)
        supportActionBar?.title = getString(R.string.activity_title_delivery_chat)
        mContentViewBinding.setItemModel(DeliveryChatSender(this))
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.adapter = DeliveryChatAdapter(messages)
        mDatabaseReference = FirebaseDatabase.getInstance()
            .getReference("deliveryChats/" + (intent.getStringExtra("deliveryId") ?: ""))
        mChatListener = DeliveryChatListener(this)
        // A child listener receives each message already stored, one by one, before the new ones.
        mDatabaseReference.addChildEventListener(mChatListener)
    }

    override fun onDestroy() {
        // Removing the listener stops messages arriving into a destroyed screen and releases it.
        // The check covers an onCreate that failed before the listener was set.
        if (::mChatListener.isInitialized) {
            mDatabaseReference.removeEventListener(mChatListener)
        }
        super.onDestroy()
    }
}
