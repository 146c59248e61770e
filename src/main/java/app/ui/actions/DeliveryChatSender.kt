/*
 * Posts a chat message from the delivery chat screen. It trims the text and stores it with the
 * customer's id, name and a server timestamp under a new child of the activity's database
 * reference. Then it clears the input field.
 */
package app.ui.actions

import app.util.DeviceUtils

import com.google.firebase.database.ServerValue
import com.lorvilia.mobikul.activities.DeliveryChatActivity

import java.util.HashMap

class DeliveryChatSender(val context: DeliveryChatActivity) {

    fun sendMessage(messageRaw: String?) {
        val message = messageRaw?.trim()
        // Null, empty or whitespace-only input is dropped, and the field keeps its text.
        if (!message.isNullOrEmpty()) {
            // Each message is stored under a freshly generated push key
            val messageReference = context.mDatabaseReference.child(context.mDatabaseReference.push().key)
            val map = HashMap<String, Any>()
            map["msg"] = message
            map["id"] = DeviceUtils.getCustomerId(context)
            map["name"] = DeviceUtils.getCustomerName(context)
            // ServerValue.TIMESTAMP is a placeholder that the Firebase server replaces with its
            // own time when it writes the record.
            map["timestamp"] = ServerValue.TIMESTAMP
            messageReference.updateChildren(map)
            context.mContentViewBinding.searchEdit.setText("")
        }
    }
}
